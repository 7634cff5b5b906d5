package de.dralelia.multiplication.table.utils

/**
 * Ads can be switched off for a while (until a deadline kept in the preferences).
 */
object DisableAdsManager {

    private const val DISABLE_ADS_UNTIL_MILLIS = "disable_ads_until_millis"

    /** How long a watched video switches ads off: 30 minutes, chosen here (the code names no length). */
    private const val DISABLE_ADS_DURATION_MILLIS = 30 * 60 * 1000L

    @JvmStatic
    fun isAdsDisabled(): Boolean =
        System.currentTimeMillis() < PreferenceUtils.getLong(DISABLE_ADS_UNTIL_MILLIS)

    /** Switches ads off from now for [DISABLE_ADS_DURATION_MILLIS]. */
    @JvmStatic
    fun disableAds() =
        PreferenceUtils.putLong(System.currentTimeMillis() + DISABLE_ADS_DURATION_MILLIS, DISABLE_ADS_UNTIL_MILLIS)
}
