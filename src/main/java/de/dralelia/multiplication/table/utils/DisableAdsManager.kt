package de.dralelia.multiplication.table.utils

/**
 * Ads can be switched off for a while (until a deadline kept in the preferences).
 */
object DisableAdsManager {

    private const val DISABLE_ADS_UNTIL_MILLIS = "disable_ads_until_millis"

    @JvmStatic
    fun isAdsDisabled(): Boolean =
        System.currentTimeMillis() < PreferenceUtils.getLong(DISABLE_ADS_UNTIL_MILLIS)
}
