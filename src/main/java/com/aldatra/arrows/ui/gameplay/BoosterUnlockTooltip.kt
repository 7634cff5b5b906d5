/*
 * Renders a rounded label bubble whose width follows its text, with room reserved below the label
 * for a tail. Dimension resources are read once and converted to pixels, then fed into
 * `BoosterTooltipShapeMetrics` and a `BoosterTooltipDrawer`, which `drawBehind` runs behind the
 * column. The label is measured with `TextMeasurer` to pick the column width before layout. Inside
 * the column, the `Text` sits on top and two spacers extend the bounds downward by the tail height
 * plus the tip bleed.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.aldatra.arrows.R

@Composable
fun BoosterUnlockTooltip(text: String, modifier: Modifier = Modifier) {
    val borderRadius = dimensionResource(R.dimen.CornerRadiusMD)
    val horizontalPadding = dimensionResource(R.dimen.SpaceMD)
    val verticalPadding = dimensionResource(R.dimen.SpaceSM)
    val tailWidth = dimensionResource(R.dimen.WidthXL)
    val tailHeight = dimensionResource(R.dimen.HeightMD)
    val tailTipBleed = dimensionResource(R.dimen.HeightSM)

    val tooltipBorderOffsetY = dimensionResource(R.dimen.HeightXS)
    val minimumTooltipWidth = dimensionResource(R.dimen.HeightXXL)

    val density = LocalDensity.current
    val tailTipBleedPx = with(density) { tailTipBleed.toPx() }
    // Metrics hold pixel values, so they are rebuilt whenever density changes as well as when any
    // dimension changes.
    val metrics = remember(borderRadius, tailWidth, tailHeight, tailTipBleedPx, density) {
        with(density) {
            BoosterTooltipShapeMetrics(
                borderRadius.toPx(),
                tailWidth.toPx(),
                tailHeight.toPx(),
                tailTipBleedPx
            )
        }
    }
    val borderColor = colorResource(R.color.TextTertiary)
    val backgroundColor = colorResource(R.color.ColorSubcard)
    val textColor = colorResource(R.color.TextPrimary)
    val tooltipBorderOffsetPx = with(density) { tooltipBorderOffsetY.toPx() }

    // A line height equal to the font size, with `Trim.Both`, removes the extra space above the
    // first line and below the last, so the vertical padding alone sets the gap around the glyphs.
    val labelTextStyle = MaterialTheme.typography.bodyMedium.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 14.sp,
        platformStyle = PlatformTextStyle(),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        ),
    )
    // This is the ceiling for step-based auto-sizing, so the label never grows past the style's
    // 14sp.
    val labelMaxFontSize = labelTextStyle.fontSize

    val textMeasurer = rememberTextMeasurer()
    // Wide enough for the text plus horizontal padding, but never narrower than the minimum width.
    val adaptiveTooltipWidth = remember(text, labelTextStyle, minimumTooltipWidth, horizontalPadding, density) {
        // The text is measured at the full 14sp with no width limit, giving its single-line width
        // in pixels.
        val textWidthPx = textMeasurer.measure(text, labelTextStyle).size.width
        with(density) {
            // Example: with 12px padding on each side and 50px of text the need is 74px, so a 96px
            // minimum wins; with 150px of text the width is 174px.
            val widthPx = maxOf(
                minimumTooltipWidth.toPx(),
                horizontalPadding.toPx() * 2f + textWidthPx,
            )
            widthPx.toDp()
        }
    }
    // The drawer is remembered on its inputs, so recomposition reuses the same instance unless a
    // metric, offset or color changes.
    val drawer = remember(metrics, tooltipBorderOffsetPx, backgroundColor, borderColor) {
        BoosterTooltipDrawer(metrics, tooltipBorderOffsetPx, backgroundColor, borderColor)
    }

    Column(
        modifier = modifier
            .width(adaptiveTooltipWidth)
            .graphicsLayer {
                // Offscreen compositing draws the content into its own layer first, so any blend
                // mode the drawer uses acts only on this layer's pixels.
                compositingStrategy = CompositingStrategy.Offscreen
            }
            .drawBehind(drawer),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The width normally fits the text at full size, so step-based shrinking toward 8sp
        // happens only when outer constraints clamp the width; below 8sp the single line is
        // ellipsized.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            text = text,
            color = textColor,
            autoSize = TextAutoSize.StepBased(
                minFontSize = 8.sp,
                maxFontSize = labelMaxFontSize
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = labelTextStyle,
        )
        // These spacers make the column tall enough to cover the tail height and tip bleed passed
        // into the metrics, so `drawBehind` has bounds that include that area.
        Spacer(Modifier.height(tailHeight))
        Spacer(Modifier.height(tailTipBleed))
    }
}
