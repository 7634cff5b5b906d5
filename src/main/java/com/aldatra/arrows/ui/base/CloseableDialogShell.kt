/*
 * Draws a rounded, bordered dialog card with a round close button overlapping its top-right
 * corner; it is sized by the optional width and maxWidth. A full-width outer box with 24dp side
 * margins centres an inner box. The inner box allows closeRadius more width than the card and
 * starts closeRadius lower. The card holds the caller's content. The close button is placed at the
 * inner box's top end and then shifted right and up by closeRadius, so it sticks out past the card
 * edge.
 */
package com.aldatra.arrows.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.aldatra.arrows.R

@Composable
fun CloseableDialogShell(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp? = null,
    maxWidth: Dp? = null,
    content: @Composable () -> Unit,
) {
    val closeBorder = dimensionResource(R.dimen.dialog_close_border_width)
    val closeSize = dimensionResource(R.dimen.dialog_close_size)
    // This is a quarter of the button size, not its radius. For example, closeSize 40dp gives
    // 10dp, the distance the button is pushed outward and the extra room reserved for it.
    val closeRadius = closeSize / 4f
    val cornerRadius = dimensionResource(R.dimen.dialog_corner_radius)
    val skipHeader = dimensionResource(R.dimen.dialog_skip_header)
    val shape = RoundedCornerShape(cornerRadius)
    val surfaceColor = colorResource(R.color.dialog_surface)
    val surfaceBorder = colorResource(R.color.dialog_surface_border)
    val closeBorderColor = colorResource(R.color.dialog_close_border)
    // Without maxWidth the cap comes from screenContentMaxWidth, so the card is always limited,
    // even when width is given.
    val resolvedMaxWidth = maxWidth ?: screenContentMaxWidth()

    Box(
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .then(
                    if (width != null) {
                        // The inner box's limits are the card's limits plus closeRadius. For
                        // example, width 300dp, resolvedMaxWidth 400dp and closeRadius 10dp give
                        // 310–410dp here and 300–400dp for the card.
                        Modifier.widthIn(min = width + closeRadius, max = resolvedMaxWidth + closeRadius)
                    } else {
                        Modifier.widthIn(max = resolvedMaxWidth + closeRadius)
                    }
                )
                .padding(top = closeRadius),
            contentAlignment = Alignment.TopCenter
        ) {
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .then(
                        if (width != null) {
                            Modifier.widthIn(min = width, max = resolvedMaxWidth)
                        } else {
                            Modifier.widthIn(max = resolvedMaxWidth)
                        }
                    )
                    .border(closeBorder, surfaceBorder, shape)
                    .background(surfaceColor, shape)
                    .padding(start = 24.dp, top = skipHeader, end = 24.dp, bottom = 24.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                content()
            }

            // Declared after the card, so in this Box it is drawn above the card and receives
            // touches first where they overlap.
            Surface(
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = closeRadius, y = -closeRadius)
                    .size(closeSize),
                shape = CircleShape,
                color = closeBorderColor
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_cross),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
