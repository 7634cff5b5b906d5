/*
 * Names booster tutorial stages; the view model sets NONE or INTRO.
 */
package com.aldatra.arrows.ui.gameplay

enum class BoosterTutorialPhase {
    NONE,
    INTRO,
    FOCUS,
}
