package com.aldatra.arrows.ui.gameplay

/**
 * Layout slot identifiers for [BoosterUnlockTooltipAnchorLayout] child composables.
 */
internal data object BoosterUnlockTooltipLayoutIds {
    /**
     * These must match the layoutId values set in the anchor layout; a mismatch makes first()
     * throw during measuring.
     */
    const val TOOLTIP: String = "tooltip"
    const val ANCHOR: String = "anchor"
}
