/*
 * Draws a button whose face sits on an underlay that is permanently shifted down by pressOffset,
 * and pressing the button animates the face down onto it. One MutableInteractionSource ties the
 * clickable face to the pressed state, and that state drives an animated offset. The outer Box
 * reserves height plus pressOffset so the shifted underlay has room to show. Each click goes
 * through context.withUiSound before reaching onClick.
 */
package com.aldatra.arrows.ui.gameplay.tutorial

import com.aldatra.arrows.ui.base.withUiSound

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

@Composable
fun PressableUnderlayButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    underlayColor: Color,
    height: Dp,
    pressOffset: Dp,
    cornerRadius: Dp,
    minWidth: Dp = 0.dp,
    horizontalPadding: Dp = 0.dp,
    fillParentSize: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Надежное описание паттерна: состояние "нажато" управляет визуальным смещением поверхности,
    // а слой-подложка остается на месте и создает эффект физического нажатия.
    val interactionSource = remember { MutableInteractionSource() }
    // This is true only while the face Surface, which gets this same interactionSource, reports a
    // press.
    val isPressed by interactionSource.collectIsPressedAsState()
    val context = LocalContext.current

    // The offset animates over 80 ms between 0 and pressOffset. For example, with a pressOffset of
    // 4.dp the face slides 4dp down and covers the strip of underlay that was visible below it.
    val pressProgressOffset = animateDpAsState(
        targetValue = if (isPressed) pressOffset else 0.dp,
        animationSpec = tween(durationMillis = 80),
        label = "PressableUnderlayButtonOffset",
    )

    val shape = RoundedCornerShape(cornerRadius)
    // The outer box, the inner box and the face all reuse this modifier, so they agree on filling
    // the parent or wrapping the content.
    val buttonSizeModifier = if (fillParentSize) {
        Modifier.fillMaxSize()
    } else {
        Modifier.wrapContentSize()
    }

    // Общая высота контейнера включает смещение подложки.
    Box(
        modifier = modifier
            .height(height + pressOffset)
            .then(buttonSizeModifier)
            .defaultMinSize(minWidth = minWidth),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The inner box is exactly height tall. The underlay matches this size and is then offset
        // into the extra pressOffset space that the outer box reserves.
        Box(
            modifier = buttonSizeModifier
                .defaultMinSize(minWidth = minWidth)
                .height(height),
            contentAlignment = Alignment.TopStart,
        ) {
            // Подложка, постоянно сдвинутая вниз на pressOffset.
            Surface(
                modifier = Modifier
                    .matchParentSize()
                    .offset(y = pressOffset),
                shape = shape,
                color = underlayColor,
            ) {}

            // The key is context and onClick, so the sound wrapper is rebuilt only when one of
            // them changes, not on every recomposition.
            val soundedOnClick = remember(context, onClick) {
                context.withUiSound(onClick)
            }
            // Основная поверхность при нажатии опускается на подложку.
            Surface(
                modifier = buttonSizeModifier
                    .defaultMinSize(minWidth = minWidth)
                    .fillMaxSize()
                    .offset { IntOffset(x = 0, y = pressProgressOffset.value.roundToPx()) },
                onClick = soundedOnClick,
                shape = shape,
                color = backgroundColor,
                interactionSource = interactionSource,
            ) {
                // The horizontal padding is applied inside the face, around the content, which is
                // centered.
                Box(
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    contentAlignment = Alignment.Center,
                    content = { content() },
                )
            }
        }
    }
}
