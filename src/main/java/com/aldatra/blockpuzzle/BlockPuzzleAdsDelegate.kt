/*
 * Declares an empty callback type that observeAdsInit passes on ads init.
 */
package com.aldatra.blockpuzzle

interface BlockPuzzleAdsDelegate {

    interface RewardedCallback {

    }
}
