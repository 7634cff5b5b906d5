package com.aldatra.arrows.ui.base

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalDensity

/**
 * Returns the bottom navigation-bar padding in dp: the larger of the current inset and
 * [SystemBarHeights.navigationBarHeight]. The remembered value (keyed on the density) only
 * ever grows, so a temporarily smaller inset does not shrink it.
 */
@Composable
fun rememberStableNavigationBarBottomPadding(): Float {
    with(LocalDensity.current) {
        val insets = WindowInsets.navigationBars
            .asPaddingValues()
            .calculateBottomPadding()
        // Converts pixels to dp at the current density, e.g. 63 px at density 2.625 is 24 dp.
        val measured = SystemBarHeights.navigationBarHeight.toDp()
        // Keyed on the density, so a density change starts over from the current value instead of
        // keeping a larger one from another scale.
        val stable = remember(this) {
            mutableStateOf(if (insets < measured) measured else insets)
        }
        val current = if (insets < measured) measured else insets
        // Only growth is written back, e.g. insets of 48 dp then 0 dp still return 48.
        if (current > stable.value) stable.value = current
        return stable.value.value
    }
}

/**
 * Returns the top status-bar padding in dp: the larger of the current inset and
 * [SystemBarHeights.statusBarHeight].
 */
@Composable
fun rememberStableStatusBarTopPadding(): Float {
    with(LocalDensity.current) {
        val insets = WindowInsets.statusBars
            .asPaddingValues()
            .calculateTopPadding()
        val measured = SystemBarHeights.statusBarHeight.toDp()
        return if (insets < measured) measured.value else insets.value
    }
}
