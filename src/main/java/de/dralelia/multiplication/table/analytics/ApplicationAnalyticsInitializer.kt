/*
 * Declares an empty class with no members, and suppresses unused-symbol warnings for it.
 */
package de.dralelia.multiplication.table.analytics

@Suppress("unused")
class ApplicationAnalyticsInitializer
