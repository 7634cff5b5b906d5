/*
 * Marker interface that adds nothing to InterstitialStatusCallback but a distinct type.
 */
package de.dralelia.multiplication.table.ads

import com.aldatra.ads.fullscreen.base.InterstitialStatusCallback

interface InterstitialOpenListener : InterstitialStatusCallback
