/*
 * Reports each pinch once, when it begins, through onScale; the scale steps that follow do
 * nothing.
 */
package com.aldatra.utils

import android.view.ScaleGestureDetector

/**
 * Runs [onScale] when a pinch begins.
 */
class GestureListener(private val onScale: () -> Unit) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        onScale()
        return true
    }
}
