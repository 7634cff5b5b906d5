package de.dralelia.multiplication.table.ui.brainover.gameplay

/** The Brain Over screen an interstitial is shown for; the ad listener pays its JS reward through it. */
class InterstitialClient(val fragment: GamePlayFragment)
