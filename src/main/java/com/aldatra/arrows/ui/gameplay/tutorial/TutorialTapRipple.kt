/*
 * Draws a tutorial ring that shrinks from the full radius to nothing over 500 ms each time count
 * changes to a nonzero value. The animated progress drives both the ring size and the shared
 * PulseDrawAction. Once the ring has shrunk to zero, nothing is emitted.
 */
package com.aldatra.arrows.ui.gameplay.tutorial

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.aldatra.arrows.R
import unnamed.PulseDrawAction
import unnamed.ShadowOffsetFunction

/** Pulsing ring that ripples outward from a tutorial tap cell. */
@Composable
fun TutorialTapRipple(
  center: Offset,
  count: Int,
  radius: Float,
  modifier: Modifier = Modifier,
) {
  // A non-positive radius returns before any state or effect is set up.
  if (radius <= 0f) return

  val density = LocalDensity.current
  val strokePx = with(density) { dimensionResource(R.dimen.tutorial_tap_ripple_radius).toPx() }
  // The pixel size is converted back to dp because size() takes dp; the canvas spans twice this
  // value.
  val strokeDp = with(density) { strokePx.toDp() }
  val stroke = colorResource(R.color.neo_brutal_stroke)
  val shadow = colorResource(R.color.neo_brutal_shadow)
  val progress = remember { Animatable(0f) }

  // This is keyed on count, so each new count restarts from 0. While count is 0, progress stays at
  // 0, so the ring sits at full radius without animating.
  LaunchedEffect(count) {
    if (count == 0) return@LaunchedEffect
    progress.snapTo(0f)
    progress.animateTo(
      targetValue = 1f,
      animationSpec = tween(durationMillis = 500),
    )
  }

  // For example, with radius 40 and progress 0.25, the ring radius is 0.75 × 40 = 30.
  val rippleRadius = (1f - progress.value).coerceIn(0f, 1f) * radius
  // When progress reaches 1 the radius becomes 0, and the canvas leaves composition.
  if (rippleRadius <= 0f) return

  Canvas(
    modifier = modifier
      .offset(ShadowOffsetFunction(center, strokePx))
      .size(strokeDp * 2f),
    onDraw = PulseDrawAction(strokePx, progress, rippleRadius, stroke, shadow)
  )
}
