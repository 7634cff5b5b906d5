/*
 * Helpers for drawing the app edge to edge. applyEdgeToEdge sets the bar icons and colours and
 * installs a BottomInsetBackground on the view, along with a listener that copies each new
 * system-bar inset into it and reapplies the padding. The other helpers find that same drawable
 * later by walking up the parent views, or find the activity by unwrapping context wrappers.
 */
package com.aldatra.mathsprint.ui

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window

import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.aldatra.mathsprint.MathSprint
import com.aldatra.mathsprint.ui.theme.MathSprintTheme

internal fun View.applyEdgeToEdge(window: Window) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // Light bar icons are used only while the game is not paused.
    val lightStatusBarAndNavigationIcons = !MathSprint.paused
    WindowInsetsControllerCompat(window, this).apply {
        isAppearanceLightStatusBars = lightStatusBarAndNavigationIcons
        isAppearanceLightNavigationBars = lightStatusBarAndNavigationIcons
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Without this, API 29 and later may draw their own contrast scrim over the navigation
        // bar.
        window.isNavigationBarContrastEnforced = false
    }
    val palette = MathSprintTheme.activePalette()
    val navigationBarColor = palette.surface.toArgb()
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = navigationBarColor
    val insetBackground = BottomInsetBackground(palette.screenBackground.toArgb(), navigationBarColor)
    background = insetBackground
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        insetBackground.insets.left.intValue = systemBars.left
        insetBackground.insets.top.intValue = systemBars.top
        insetBackground.insets.right.intValue = systemBars.right
        insetBackground.insets.bottom.intValue = systemBars.bottom
        insetBackground.applyPadding(view)
        insets
    }
    // Asks the system to dispatch insets now, so the listener runs at least once.
    requestApplyInsets()
}

internal fun Context.findComponentActivity(): ComponentActivity? {
    var current: Context? = this
    // Unwraps ContextWrapper layers until a ComponentActivity is found; a context that is not a
    // wrapper yields null.
    while (current is ContextWrapper) {
        if (current is ComponentActivity) return current
        current = current.baseContext
    }
    return null
}

internal fun View.findBottomInsetView(): View? {
    var current: View? = this
    // Returns the nearest view, starting with itself, whose background is the inset drawable.
    while (current != null) {
        if (current.background is BottomInsetBackground) return current
        current = current.parent as? View
    }
    return null
}

internal fun View.setNavigationBarColor(color: Int) {
    (findBottomInsetView()?.background as? BottomInsetBackground)?.let { background ->
        if (background.navigationBarColor != color) {
            background.navigationBarColor = color
            background.invalidateSelf()
        }
    }
    // The window colour is set even when no inset background is found.
    context.findComponentActivity()?.window?.navigationBarColor = color
}

internal fun View.setBottomInsetsEnabled(enabled: Boolean) {
    val view = findBottomInsetView() ?: return
    val background = view.background as? BottomInsetBackground ?: return
    // An unchanged flag returns early and leaves the padding untouched.
    if (background.applyInsets == enabled) return
    background.applyInsets = enabled
    background.applyPadding(view)
}
