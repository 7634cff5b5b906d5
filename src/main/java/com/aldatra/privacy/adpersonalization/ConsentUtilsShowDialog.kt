/*
 * Internal suspend extension on ConsentUtils that builds an explicitly typed
 * ConsentRequestParameters with default builder settings.
 */
package com.aldatra.privacy.adpersonalization

import com.google.android.ump.ConsentRequestParameters

internal suspend fun ConsentUtils.showDialog() {

    val params: ConsentRequestParameters = ConsentRequestParameters
        .Builder()
        .build()

}
