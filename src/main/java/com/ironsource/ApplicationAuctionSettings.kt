/*
 * Holds auction data as a string, which is empty when none is given.
 */
package com.ironsource

data class ApplicationAuctionSettings(
    val auctionData: String = ""
)
