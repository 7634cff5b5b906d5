/*
 * Declares ConsentManager with a companion object, deprecated in favour of
 * PersonalisedConsentManager.
 */
package com.aldatra.privacy.adpersonalization

@Deprecated("Has bugs. Use com.aldatra.privacy.adpersonalization.PersonalisedConsentManager")
class ConsentManager {

    companion object
}
