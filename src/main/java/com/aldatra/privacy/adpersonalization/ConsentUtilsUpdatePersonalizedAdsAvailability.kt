/*
 * Declares an internal suspend extension on ConsentUtils, callable only from coroutines.
 */
package com.aldatra.privacy.adpersonalization

internal suspend fun ConsentUtils.updatePersonalizedAdsAvailability() {


}
