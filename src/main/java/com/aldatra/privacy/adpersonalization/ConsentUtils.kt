/*
 * Declares the ConsentUtils class, marked deprecated in favour of PersonalisedConsentManager.
 */
package com.aldatra.privacy.adpersonalization

@Deprecated("Has bugs. Use com.aldatra.privacy.adpersonalization.PersonalisedConsentManager")
class ConsentUtils
