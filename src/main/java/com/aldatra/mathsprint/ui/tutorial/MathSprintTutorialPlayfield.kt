/*
 * Draws the tutorial's game area in one of two ways. When a PlayfieldFrame is supplied, the whole
 * scene is handed to drawPlayfield on a single Canvas. Without a frame, a fallback scene is
 * stacked in a Box: a cropped background, the play or pause icon, a head badge in the top-end
 * corner, a pixel-art runner and a fading lives image. The runner's pixel position comes from
 * slide, jumpProgress and runnerStep, converted from dp with the current density.
 * MathSprint.paused picks the play icon and MathSprint.speedMultiplier scales the runner's
 * distance from the bottom.
 */
package com.aldatra.mathsprint.ui.tutorial

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.aldatra.mathsprint.MathSprint
import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.domain.model.PlayfieldFrame
import com.aldatra.mathsprint.ui.gameplay.render.drawPlayfield
import com.aldatra.mathsprint.ui.theme.MathSprintTheme
import com.aldatra.mathsprint.ui.theme.currentPalette
import kotlin.math.roundToInt

/**
 * painterResource is composable and cannot be called inside the Canvas draw lambda, so every
 * painter is loaded here first and then handed positionally to drawPlayfield together with frame
 * and hitBoxes.
 */
@Composable
internal fun MathSprintTutorialPlayfield(
    frame: PlayfieldFrame,
    hitBoxes: List<String>,
    modifier: Modifier,
) {
    val textMeasurer = rememberTextMeasurer()
    val manImage = painterResource(R.drawable.ic_man)
    val tileImage = painterResource(R.drawable.ic_play_board)
    val tileBackgroundImage = painterResource(R.drawable.bg_card)
    val runnerImage = painterResource(R.drawable.ic_runner)
    // The filled icon is used while MathSprint.paused is true and the outline icon otherwise; the
    // flag is read when this function composes.
    val playButtonImage = painterResource(if (MathSprint.paused) R.drawable.ic_play_fill else R.drawable.ic_play)
    val backgroundImage = painterResource(R.drawable.bg_main)

    Canvas(modifier = modifier.fillMaxSize()) {
        drawPlayfield(
            frame,
            textMeasurer,
            manImage,
            tileImage,
            tileBackgroundImage,
            hitBoxes,
            runnerImage,
            playButtonImage,
            backgroundImage,
        )
    }
}

/**
 * A non-null frame wins: the early return means none of the fallback scene below is composed or
 * drawn.
 */
@Composable
internal fun MathSprintTutorialFrame(
    jumpProgress: Float,
    runnerStep: Int,
    slide: Float,
    lives: Float,
    frame: PlayfieldFrame?,
    hitBoxes: List<String>,
    modifier: Modifier,
) {
    if (frame != null) {
        MathSprintTutorialPlayfield(frame, hitBoxes, modifier)
        return
    }
    // Pixels per dp, so the sizes below are raw pixels that can be used directly by the Canvas and
    // by offset.
    val density = LocalDensity.current.density

    // Pixels from the bottom edge to the runner's feet: 12dp plus two 10dp gaps plus
    // measureDigitWidth(), all scaled by MathSprint.speedMultiplier. At density 2 and
    // multiplier 1 that is 64 px plus the layout height.
    val runnerBottom = (12 * density + (10 * density * 2 + measureDigitWidth())) * MathSprint.speedMultiplier

    // The sprite has 24 rows, so each sprite pixel is 78.2 / 24, about 3.26 dp; at density 2 the
    // runner is 156.4 px tall and each pixel about 6.5 px.
    val runnerHeight = density * 78.2f

    // Horizontal shift for slide 1: slide 1 moves the runner 25.5 dp right, slide -1 moves it the
    // same distance left, and slide 0 keeps it centred.
    val boxOffset = 25.5f * density

    // Lift at full jumpProgress: at density 2, jumpProgress 1 raises the runner 12 px and 0.5
    // raises it 6 px.
    val boxGap = 6 * density

    // Distance from the bottom edge to 16 dp above the top of a standing runner, so the lives
    // image sits just over the runner's head.
    val shadowYOffset = runnerBottom + runnerHeight + density * 16

    // Children are painted in order, each over the previous one, on top of the palette's
    // fieldBackground colour.
    Box(
        modifier = modifier.fillMaxSize().background(
            color = MathSprintTheme.activePalette().fieldBackground,
            shape = RectangleShape
        ),
    ) {

        // Crop keeps the image's aspect ratio, scales it to cover the whole box and trims what
        // overflows.
        Image(
            painter = painterResource(R.drawable.bg_main),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )

        val playButtonImage = painterResource(if (MathSprint.paused) R.drawable.ic_play_fill else R.drawable.ic_play)

        // FillBounds stretches the icon to exactly 171 by 61 dp, whatever its own aspect ratio.
        Image(
            painter = playButtonImage,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 8.dp)
                .size(171.dp, 61.dp),
            contentScale = ContentScale.FillBounds
        )
        MathSprintTutorialHead(modifier = Modifier.align(Alignment.TopEnd).padding(top = 8.dp, end = 8.dp))

        // The Canvas fills the Box, so size and center here are the box's own, measured from its
        // top-left corner.
        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            // The runner sprite is 16 pixels wide and 24 rows high, head included
            val pixelSize = runnerHeight / 24
            // Moving back by 8 sprite pixels, half of the 16-pixel width, centres the runner; at
            // pixelSize 6.5 and slide 0 the left edge is center.x - 52.
            val runnerLeft = center.x - 8 * pixelSize + boxOffset * slide
            // Screen y grows downward, so subtracting the bottom gap, the runner height and the
            // jump lift moves the top edge up from the box's bottom.
            val runnerTop = size.height - runnerBottom - runnerHeight - boxGap * jumpProgress
            // For non-negative steps, even steps give 0 and odd steps give 1, so the raised leg
            // alternates from step to step.
            val legLift = runnerStep % 2

            // A single Paint serves both passes because drawSpritePixels sets its colour and alpha
            // before every pixel.
            drawIntoCanvas { canvas ->
                val paint = Paint()
                // The left leg gets legLift and the right leg gets its complement, so exactly one
                // leg is one sprite pixel higher. The body rows already start below the head
                // through their parse offset, so both calls use the same top-left.
                drawSpritePixels(runnerLeft, pixelSize, runnerTop, paint, canvas, legLift, 1 - legLift, tutorialPixels)
                drawSpritePixels(runnerLeft, pixelSize, runnerTop, paint, canvas, 0, 0, headPixels)
            }
        }

        // Below 0.01 the image is left out entirely rather than drawn almost invisible; above
        // that, lives doubles as its alpha.
        if (lives > 0.01f) {
            Image(
                painter = painterResource(R.drawable.ic_lives),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset { IntOffset(0, -shadowYOffset.roundToInt()) }
                    .size(253.dp, 41.dp)
                    .alpha(lives),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

/**
 * Draws a 68 dp rounded badge and stacks three tinted icons in a 52.5 by 48 dp area: a base head,
 * a partial fill over its lower part and a pattern on top.
 */
@Composable
internal fun MathSprintTutorialHead(
    modifier: Modifier,
) {
    val headShadow = 4.dp
    val headRadius = 12.dp
    // The shadow comes before the background so it is cast with the same rounded shape that the
    // surface colour then fills.
    Box(
        modifier = modifier
            .size(68.dp)
            .shadow(
                elevation = headShadow,
                shape = RoundedCornerShape(headRadius),
                ambientColor = MathSprintTheme.activePalette().bubbleShadow,
                spotColor = MathSprintTheme.activePalette().bubbleShadow,
            )
            .background(
                color = currentPalette().surface,
                shape = RoundedCornerShape(headRadius)
            ),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier.size(52.5.dp, 48.dp),
        ) {
            // SrcIn keeps the icon's alpha shape and replaces all of its colour with brainBase, so
            // only the silhouette shows.
            Image(
                painter = painterResource(R.drawable.ic_man),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(color = MathSprintTheme.activePalette().brainBase, blendMode = BlendMode.SrcIn)
            )

            // The fraction is fixed at one third, which passes the check below, so the fill layer
            // is always drawn.
            val fillFraction = (1f / 3f).coerceIn(0f, 1f)
            if (fillFraction > 0f) {
                // The clip starts at height * (1 - 1/3); in the 48 dp box it begins 32 dp down, so
                // only the bottom 16 dp of the icon shows in brainFill.
                Image(
                    painter = painterResource(R.drawable.ic_man),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .drawWithContent {
                            // Only the bottom part of the icon is filled
                            clipRect(top = size.height * (1f - fillFraction)) {
                                this@drawWithContent.drawContent()
                            }
                        },
                    contentScale = ContentScale.FillBounds,
                    colorFilter = ColorFilter.tint(color = MathSprintTheme.activePalette().brainFill, blendMode = BlendMode.SrcIn)
                )
            }

            // Drawn last, so its brainPattern tint sits over both the base and the fill layers.
            Image(
                painter = painterResource(R.drawable.ic_play_board),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(color = MathSprintTheme.activePalette().brainPattern, blendMode = BlendMode.SrcIn)
            )
        }
    }
}
