package com.aldatra.privacy.adpersonalization

/**
 * Built in reportResult from the consent information read at report time.
 */
data class PersonalisedConsentResult(
    /** Request was performed outside of EEA. */
    val isNonEeaZone: Boolean,
    /** Is ad request can be performed safety.
     * @see [ConsentInformation.canRequestAds]
     * */
    val canRequestAds: Boolean
)
