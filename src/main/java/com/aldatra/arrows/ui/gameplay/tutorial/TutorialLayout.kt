/*
 * Composable helpers return a modifier paired with the last-known root position or bounds of the
 * element it is attached to. Each keeps the value in remembered state, written by
 * onGloballyPositioned. The returned value therefore comes from an earlier layout pass, and it
 * holds its initial value until the element is first placed.
 */
package com.aldatra.arrows.ui.gameplay.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot

/** Scale of the tutorial overlay canvas about its centre; 1 draws it at full size. */
const val TUTORIAL_OVERLAY_CANVAS_SCALE = 1f

@Composable
fun rememberBoundsInRoot(): Pair<Modifier, Rect> {
    // Bounds read Rect.Zero until the first placement.
    val state = remember { mutableStateOf(Rect.Zero) }
    val modifier = Modifier.onGloballyPositioned { state.value = it.boundsInRoot() }
    return modifier to state.value
}

@Composable
fun rememberPositionInRoot(): Pair<Modifier, Offset> {
    val state = remember { mutableStateOf(Offset.Zero) }
    val modifier = Modifier.onGloballyPositioned { state.value = it.positionInRoot() }
    return modifier to state.value
}

@Composable
fun rememberGameplayOverlayOriginInRoot(): Pair<Modifier, Offset> {
    // The origin starts Unspecified, which keeps the finger overlay hidden until the first
    // measurement.
    val state = remember { mutableStateOf(Offset.Unspecified) }
    val modifier = Modifier.onGloballyPositioned { coordinates ->
        val size = coordinates.size
        // A zero-sized layout leaves the previous origin in place.
        if (size.width <= 0 || size.height <= 0) return@onGloballyPositioned
        // The inset moves the origin to the top-left of a canvas scaled about its centre. At scale
        // 1 it is zero; at 0.8 with width 1000 it would be 100.
        val inset = Offset(
            x = size.width * (1f - TUTORIAL_OVERLAY_CANVAS_SCALE) / 2f,
            y = size.height * (1f - TUTORIAL_OVERLAY_CANVAS_SCALE) / 2f,
        )
        state.value = coordinates.positionInRoot() + inset
    }
    return modifier to state.value
}
