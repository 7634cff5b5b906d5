/*
 * Sets the auto-started-on-first-launch flag to true inside a MutablePreferences edit.
 */
package com.aldatra.arrows.ui.gameplay.data

import androidx.datastore.preferences.core.MutablePreferences

private fun MutablePreferences.markAutoStartedGameplayOnFirstLaunchEdit() {
    this[ArrowsDataSourceRepository.Keys.autoStartedGameplayOnFirstLaunch] = true
}
