/*
 * Declares an empty interface with no members to implement.
 */
package com.aldatra.ads.fullscreen.base

interface InterstitialStatusCallback
