package com.aldatra.jscore.fdtutorial

/**
 * The tutorials of the find-differences game.
 */
sealed class FDTutorial(val key: String) {
    data object ZoomTutorial : FDTutorial("fd_zoom_tutorial_showed")
    data object DifferenceTutorial : FDTutorial("fd_difference_tutorial_showed")
}
