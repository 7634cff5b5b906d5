package com.aldatra.blockpuzzle.util

import android.view.View

/** Haptic feedback of the game screen, played on [view]. */
class GameFeedback(val view: View)
