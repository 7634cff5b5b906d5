/*
 * Declares a member-less interface, marked deprecated in favour of PersonalisedConsentManager.
 */
package com.aldatra.privacy.adpersonalization

@Deprecated("Has bugs. Use com.aldatra.privacy.adpersonalization.PersonalisedConsentManager")
interface IConsentManagerInterface
