/*
 * Draws a drawable centered over a circular glow tinted with the accent color: the outer box takes
 * the caller's modifier, the glow circle fills it, and the image covers a fraction of it.
 */
package com.aldatra.arrows.ui.gameplay.tutorial

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.aldatra.arrows.R

@Composable
fun BoosterTutorialGlowImage(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    sizeFraction: Float = 0.5f,
) {
    // Each gradient stop below reuses this accent color with its own alpha.
    val glowBase = colorResource(R.color.font_accent_color)
    // Dark at the center, brightest at 10% of the radius, then fading to transparent at the edge.
    val glowBrush = Brush.radialGradient(
        colorStops = arrayOf(
            0f to Color.Black.copy(alpha = 0.55f),
            0.1f to glowBase.copy(alpha = 0.95f),
            0.32f to glowBase.copy(alpha = 0.65f),
            0.55f to glowBase.copy(alpha = 0.35f),
            0.78f to glowBase.copy(alpha = 0.14f),
            1f to Color.Transparent,
        ),
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Fills the outer box, so the caller's modifier sets the glow's size.
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .background(
                    brush = glowBrush,
                    shape = CircleShape,
                ),
        )
        // The default 0.5 gives an image half the box's width and height, e.g. 60 dp inside a 120
        // dp box.
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(sizeFraction),
            contentScale = contentScale,
        )
    }
}
