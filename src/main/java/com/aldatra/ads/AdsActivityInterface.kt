/*
 * Lets an activity report whether ad handling should be skipped for it.
 */
package com.aldatra.ads

interface AdsActivityInterface {
    fun shouldSkipAds() : Boolean
}
