package com.aldatra.arrows.ui.settings

import androidx.compose.runtime.Composable

/**
 * Empty composable body; invoking it emits no UI.
 */
private val toggleButtonLambda = @Composable {
}
