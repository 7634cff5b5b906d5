/*
 * Keeps status and navigation bar heights in pixels as shared mutable state that measure fills in
 * from a window. It prefers the decor view's root insets and falls back to the platform dimen
 * resources, looked up by name, when no insets are available. Readers see 0 until measure has run.
 */
package com.aldatra.arrows.ui.base

import android.content.Context
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Status and navigation bar heights in pixels, read from the window's root insets or,
 * when those are not available yet, from the system `dimen` resources.
 */
object SystemBarHeights {
    var statusBarHeight = 0
    var navigationBarHeight = 0

    fun measure(window: Window) {
        val context: Context = window.context
        val density = context.resources.displayMetrics.density
        // Null while the decor view is not attached or has no insets yet, which selects the
        // resource fallback below.
        val insets = ViewCompat.getRootWindowInsets(window.decorView)

        if (insets != null) {
            // Type masks: 1 = status bars, 2 = navigation bars
            statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // The insets path always overwrites both fields, even with 0.
            navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        } else {
            val statusBarResId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeightPx = if (statusBarResId > 0) {
                context.resources.getDimensionPixelSize(statusBarResId)
            } else {
                0
            }

            // A missing or zero resource keeps the earlier value, so a height read earlier is not
            // cleared.
            if (statusBarHeightPx > 0) {
                statusBarHeight = statusBarHeightPx
            }

            val navigationBarResId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeightPx = if (navigationBarResId > 0) {
                context.resources.getDimensionPixelSize(navigationBarResId)
            } else {
                0
            }

            if (navigationBarHeightPx > 0) {
                navigationBarHeight = navigationBarHeightPx
            }
        }
    }
}
