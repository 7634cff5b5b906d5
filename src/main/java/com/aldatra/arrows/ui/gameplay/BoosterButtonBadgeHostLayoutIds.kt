/*
 * Tags used to mark and then find the button and badge children.
 */
package com.aldatra.arrows.ui.gameplay

internal object BoosterButtonBadgeHostLayoutIds {
    const val BUTTON = "button"
    const val BADGE = "badge"
}
