/*
 * Common contract for anything that reports whether its ads are enabled.
 */
package com.aldatra.ads

interface BaseAdsInterface {
    fun isAdsEnabled() : Boolean
}
