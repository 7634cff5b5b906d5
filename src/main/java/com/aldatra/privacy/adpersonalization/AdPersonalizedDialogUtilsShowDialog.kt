/*
 * Internal suspend extension on AdPersonalizedDialogUtils that builds ConsentRequestParameters
 * with default builder settings.
 */
package com.aldatra.privacy.adpersonalization

import com.google.android.ump.ConsentRequestParameters

internal suspend fun AdPersonalizedDialogUtils.showDialog() {


    val params = ConsentRequestParameters
        .Builder()
        .build()

}
