/*
 * Wraps screen content in a background that fills the space given, while capping the inner content
 * at a width taken from a dimen resource. On screens wider than the cap, the content sits centered
 * with background showing on both sides. All three wrappers share one two-layer pattern: an outer
 * Box paints the background and centers, and the inner layout applies widthIn before filling.
 */
package com.aldatra.arrows.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.aldatra.arrows.R

/**
 * Resolved through the resources on each composition, so the value follows the current
 * configuration.
 */
@Composable
fun screenContentMaxWidth(): Dp = dimensionResource(R.dimen.screen_content_max_width)

/**
 * Fills the available space with [backgroundColor] and places [content] in a box
 * no wider than [screenContentMaxWidth].
 */
@Composable
fun WidthLimitedContentBox(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment = Alignment.TopCenter,
    content: @Composable BoxScope.() -> Unit,
) {
    // The outer box takes all the space given and paints it. Its alignment decides where the
    // narrower inner box sits when the screen is wider than the cap.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = horizontalAlignment,
    ) {
        // widthIn comes before fillMaxSize, so the box fills only up to the cap. For example, with
        // a 600dp cap it is 600dp wide on a 900dp screen and 400dp wide on a 400dp screen. The
        // same alignment also positions the content inside it.
        Box(
            modifier = Modifier
                .widthIn(max = screenContentMaxWidth())
                .fillMaxSize(),
            contentAlignment = horizontalAlignment,
            content = content,
        )
    }
}

/**
 * Fills the available space with [backgroundColor] and places [content] in a column
 * no wider than [screenContentMaxWidth].
 */
@Composable
fun WidthLimitedContentColumn(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Always centered horizontally here, whatever horizontalAlignment is; that parameter only
    // aligns children inside the column.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Fills the full height and up to the capped width, stacking children from the top.
        Column(
            modifier = Modifier
                .widthIn(max = screenContentMaxWidth())
                .fillMaxHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalAlignment,
            content = content,
        )
    }
}

/**
 * Full-width strip with [backgroundColor] whose [content] is limited to [screenContentMaxWidth].
 */
@Composable
fun WidthLimitedToolbarContainer(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Only the width is filled, so the strip's height comes from its content rather than from the
    // available space.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The capped area stays centered in the strip, while its content starts at its top-start
        // corner.
        Box(
            modifier = Modifier
                .widthIn(max = screenContentMaxWidth())
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}
