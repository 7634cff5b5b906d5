/*
 * Draws the gameplay header: a nine-patch bar with the formatted level title on the left, an
 * attempts counter or a row of heart icons in the middle, and help and settings icon buttons on
 * the right. GamePlayHeaderBar reads its sizes from dimension resources and hands parts of
 * GamePlayUiState down to the private composables below. Button taps go through
 * unnamed.SoundActionRunner, built from the context, the caller's callback and 0, before reaching
 * the caller. The whole bar can be slid upward by maxHeight, capped at its own full height.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.base.draw9Patch

/**
 * minHeight pushes the bar down from the top of its slot. maxHeight is how far it is then moved
 * up; its default of 0.dp means no shift.
 */
@Composable
fun GamePlayHeaderBar(
    state: GamePlayUiState,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    minHeight: Dp,
    modifier: Modifier = Modifier,
    maxHeight: Dp = 0.dp
) {
    val barHeight = dimensionResource(R.dimen.game_header_bar_height)
    val barTopOffset = dimensionResource(R.dimen.game_header_top_offset)
    val barHorizontalPadding = dimensionResource(R.dimen.game_header_horizontal_padding)
    val contentHorizontalPadding = dimensionResource(R.dimen.game_header_content_padding)
    val buttonsEndPadding = dimensionResource(R.dimen.game_header_buttons_end_padding)
    val buttonsSpacing = dimensionResource(R.dimen.game_header_button_spacing)
    val buttonIconSize = dimensionResource(R.dimen.game_header_icon_size)
    val buttonSize = dimensionResource(R.dimen.game_header_button_size)
    // This is the distance from the top of the slot's padding area to the bar's bottom edge, and
    // it caps the upward shift.
    val barFullHeight = barTopOffset + barHeight
    val context = LocalContext.current
    val density = LocalDensity.current

    // The bar's top sits at minHeight + barTopOffset, so a shift of barFullHeight leaves its
    // bottom edge exactly at minHeight. For example, with barTopOffset 8dp, barHeight 56dp and
    // maxHeight 100dp, the shift is min(100, 64) = 64dp. graphicsLayer moves only the drawing, so
    // the Box keeps its laid-out space.
    Box(modifier = modifier
        .fillMaxWidth()
        .graphicsLayer {
            // Slides the bar up by the given offset, at most by its full height.
            translationY = -with(density) { minOf(maxHeight, barFullHeight).toPx() }
        }
        .padding(top = minHeight + barTopOffset)
        .padding(horizontal = barHorizontalPadding)
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(barHeight)
            .draw9Patch(R.drawable.bg_9_game_play_header_bottom_notch)
        ) {
            // The unweighted centre Box is measured first and the two weight-1 side boxes split
            // the remaining width equally. This keeps the centre content horizontally centred in
            // the bar, whatever the side contents need.
            Row(
                modifier = Modifier.fillMaxSize(fraction = 1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .fillMaxHeight()
                        .padding(start = contentHorizontalPadding),
                    contentAlignment = Alignment.CenterStart
                ) {
                    GamePlayHeaderLevelTitle(
                        levelNumber = state.levelNumber,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                Box(
                    modifier = Modifier
                        .padding(horizontal = contentHorizontalPadding),
                    contentAlignment = Alignment.Center
                ) {
                    GamePlayHeaderCenterContent(state)
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(end = buttonsEndPadding),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The left button (help icon) fires onSecondClick and the right button
                        // (settings icon) fires onFirstClick. A new SoundActionRunner is built on
                        // each tap and invoked at once.
                        GamePlayHeaderIconButton(
                            iconRes = R.drawable.ic_help_circle,
                            buttonSize = buttonSize,
                            iconSize = buttonIconSize,
                            onClick = { unnamed.SoundActionRunner(context, onSecondClick, 0).invoke() }
                        )
                        Spacer(modifier = Modifier.width(buttonsSpacing))
                        GamePlayHeaderIconButton(
                            iconRes = R.drawable.ic_settings_circle,
                            buttonSize = buttonSize,
                            iconSize = buttonIconSize,
                            onClick = { unnamed.SoundActionRunner(context, onFirstClick, 0).invoke() }
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun GamePlayHeaderCenterContent(
    state: GamePlayUiState,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        // In alternative mode the number of attempts left is shown as text; otherwise each
        // lifeItems entry becomes one heart image.
        if (state.isAlternativeLogic) {
            // At 3 or fewer the count turns yellow, so 3 is yellow and 4 uses the theme's
            // onBackground colour.
            val attemptsColor = if (state.attemptsRemaining <= 3) {
                colorResource(R.color.yellow)
            } else {
                MaterialTheme.colorScheme.onBackground
            }

            Text(
                text = state.attemptsRemaining.toString(),
                color = attemptsColor,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // true draws a full heart and false a cracked one, so [true, true, false] shows
                // two full hearts and then a cracked one. An empty list leaves an empty row.
                state.lifeItems.forEach { isAlive ->
                    Image(
                        painter = painterResource(
                            id = if (isAlive) R.drawable.ic_heart else R.drawable.ic_crack_heart
                        ),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

@Composable
private fun GamePlayHeaderLevelTitle(
    levelNumber: Int,
    modifier: Modifier = Modifier
) {
    // The 20sp size set here is also the upper bound for the step-based auto-sizing below.
    val style = MaterialTheme.typography.titleMedium.copy(
        fontSize = 20.sp,
        fontWeight = FontWeight.ExtraBold
    )

    // Shrinks the title down to 12sp so it stays on one line.
    Text(
        text = stringResource(R.string.game_placeholder_level, levelNumber),
        modifier = modifier,
        color = MaterialTheme.colorScheme.onBackground,
        autoSize = TextAutoSize.StepBased(minFontSize = 12.sp, maxFontSize = style.fontSize),
        maxLines = 1,
        style = style
    )
}

@Composable
private fun GamePlayHeaderIconButton(
    @DrawableRes iconRes: Int,
    buttonSize: Dp,
    iconSize: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The source is remembered so the same instance survives recomposition and keeps reporting
    // press state from the clickable.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The icon shrinks slightly while pressed.
    val scale = if (isPressed) 0.88f else 1f

    Box(
        modifier = modifier.size(width = iconSize, height = buttonSize),
        contentAlignment = Alignment.Center
    ) {
        // indication is null, so there is no ripple, and the scale change is the only visible
        // press feedback.
        Box(
            modifier = Modifier
                .size(buttonSize)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            // Scaling inside graphicsLayer changes only how the icon is drawn, so pressing never
            // shifts the layout around it.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                    }
            )
        }
    }
}
