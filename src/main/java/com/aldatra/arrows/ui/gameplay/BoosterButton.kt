/*
 * Draws a booster button with an optional count badge and, while the booster is locked, a tooltip
 * naming its unlock level. BoosterButton derives the icon, dimming and enabled state from unlocked
 * and clickable, then passes the tooltip, button and badge slots to two layout composables. A tap
 * on an unlocked button calls onClick, while a tap on a locked one bumps a counter. That counter
 * restarts a coroutine that pops the button and fades the tooltip in and out. BoosterCountBadge
 * draws the count as outlined text under filled text, on a circle over a shadow circle.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.aldatra.arrows.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * unlocked picks the icon and decides whether a tap calls onClick or shows the tooltip; clickable
 * only matters once unlocked, and showCountBadge only then shows the badge.
 */
@Composable
fun BoosterButton(
    @DrawableRes enabledIcon: Int,
    @DrawableRes disabledIcon: Int,
    @StringRes descriptionRes: Int,
    badgeCount: Int,
    unlockLevel: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    unlocked: Boolean = true,
    clickable: Boolean = true,
    showCountBadge: Boolean = true,
    tooltipModifier: Modifier = Modifier,
) {
    // Sizes come from dimension resources, so each screen configuration can tune them without code
    // changes.
    val buttonSize = dimensionResource(R.dimen.booster_button_size)
    val iconSize = dimensionResource(R.dimen.icon_size)
    val cornerRadius = dimensionResource(R.dimen.booster_button_corner_radius)
    val badgeSize = dimensionResource(R.dimen.booster_badge_size)
    val badgeShadowOffset = dimensionResource(R.dimen.booster_badge_shadow_offset)
    val badgeStrokeWidth = dimensionResource(R.dimen.booster_badge_stroke_width)
    val tooltipSpacing = dimensionResource(R.dimen.booster_tooltip_spacing)
    // The badge overlaps the button by a quarter of its size
    val badgeOverlap = badgeSize / 4f
    val shape = RoundedCornerShape(cornerRadius)
    val iconRes = if (unlocked) enabledIcon else disabledIcon
    // Only an unlocked but unclickable button is dimmed; a locked button stays fully opaque so its
    // disabled icon reads clearly.
    val alpha = if (unlocked && !clickable) 0.45f else 1f
    // A locked button stays enabled even when clickable is false, because its taps must still
    // reach the tooltip logic; e.g. unlocked=true, clickable=false gives alpha 0.45 and
    // enabled=false.
    val enabled = !unlocked || clickable
    // The unlock level is formatted into the string resource, so the tooltip text changes with
    // unlockLevel.
    val tooltipText = stringResource(R.string.level_unlocked, unlockLevel)
    val context = LocalContext.current
    var showTooltip by remember { mutableStateOf(false) }
    // Incremented on each locked tap; its value only serves as the effect key.
    var tapCount by remember { mutableIntStateOf(0) }
    
    // Remembered so running animations keep their values across recompositions.
    val buttonScale = remember { Animatable(1f) }
    val tooltipAlpha = remember { Animatable(0f) }
    // Multiplied with tooltipAlpha at draw time, so the tooltip disappears when either reaches
    // zero.
    val tooltipTextAlpha = remember { Animatable(1f) }
    
    // Each new tapCount cancels the running sequence and starts a fresh one, and the check skips
    // the first composition where tapCount is 0.
    LaunchedEffect(tapCount) {
        if (tapCount != 0) {
            // Snapping everything back first lets a tap in mid-animation restart from a clean
            // state instead of continuing from half-faded values.
            showTooltip = false
            tooltipAlpha.snapTo(0f)
            tooltipTextAlpha.snapTo(1f)
            buttonScale.snapTo(1f)
            showTooltip = true
            // Fade the tooltip in while the button pops up
            coroutineScope {
                launch {
                    tooltipAlpha.animateTo(1f, tween(250, easing = FastOutSlowInEasing))
                }
                buttonScale.animateTo(1.12f, tween(250, easing = FastOutSlowInEasing))
            }
            buttonScale.animateTo(1f, tween(250, easing = FastOutSlowInEasing))
            // Full sequence: 250 ms pop with fade-in, 250 ms scale back, 1500 ms hold, 250 ms
            // fade-out, about 2.25 s in all.
            delay(1500L)
            coroutineScope {
                launch {
                    tooltipAlpha.animateTo(0f, tween(250, easing = FastOutSlowInEasing))
                }
                tooltipTextAlpha.animateTo(0f, tween(250, easing = FastOutSlowInEasing))
            }
            // The tooltip leaves composition only after its fade, and the values are reset so the
            // next tap starts from them.
            showTooltip = false
            tooltipAlpha.snapTo(0f)
            tooltipTextAlpha.snapTo(1f)
        }
    }
    
    BoosterButtonBadgeHostLayout(
        buttonSize,
        badgeOverlap,
        {
            BoosterUnlockTooltipAnchorLayout(
                buttonSize,
                tooltipSpacing,
                {
                    if (showTooltip) {
                        BoosterUnlockTooltip(
                            tooltipText,
                            Modifier.graphicsLayer { 
                                // Reading the animated values inside the graphicsLayer block keeps
                                // each frame to a layer update.
                                this.alpha = tooltipAlpha.value * tooltipTextAlpha.value
                            },
                        )
                    }
                },
                {
                    // The Surface is transparent and fills the slot; the background image and icon
                    // inside it draw the visible button.
                    Surface(
                        onClick = { 
                            if (unlocked) {
                                onClick()
                            } else {
                                // onClick is never called while locked; the tap only triggers the
                                // tooltip effect.
                                tapCount++
                            }
                        },
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(alpha),
                        enabled = enabled,
                        shape = shape,
                        color = Color.Transparent,
                    ) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.booster_button_bg),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop,
                            )
                            Box(
                                modifier = Modifier.size(iconSize),
                                contentAlignment = Alignment.Center,
                            ) {
                                Image(
                                    painter = painterResource(iconRes),
                                    contentDescription = stringResource(descriptionRes),
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Fit,
                                )
                            }
                        }
                    }
                },
            )
        },
        {
            // The badge takes the same dimming alpha as the button, so a non-clickable booster's
            // badge fades with it.
            if (unlocked && showCountBadge) {
                BoosterCountBadge(
                    count = badgeCount,
                    badgeSize = badgeSize,
                    shadowOffset = badgeShadowOffset,
                    strokeWidth = badgeStrokeWidth,
                    alpha = alpha,
                )
            }
        },
        modifier
            .graphicsLayer {
                // The scale applies to the whole host, so badge and tooltip pop together with the
                // button.
                scaleX = buttonScale.value
                scaleY = buttonScale.value
            }
            .then(tooltipModifier),
    )
}

@Composable
private fun BoosterCountBadge(
    count: Int,
    badgeSize: Dp,
    shadowOffset: Dp,
    strokeWidth: Dp,
    alpha: Float,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = colorResource(R.color.booster_badge_background)
    val shadowColor = colorResource(R.color.booster_badge_shadow)
    val textColor = colorResource(R.color.booster_badge_text)
    val strokeColor = colorResource(R.color.booster_badge_stroke)
    // Line height equal to the font size, no font padding and trimming on both sides keep the
    // digits vertically centred in the small circle.
    val textStyle = MaterialTheme.typography.labelMedium.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 14.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both,
        ),
    )
    // A count of zero or less shows "+" instead of a number.
    val text = if (count > 0) count.toString() else "+"
    // Stroke takes its width in pixels, so the Dp value is converted with the current density.
    val strokeWidthPx = with(LocalDensity.current) { strokeWidth.toPx() }
    
    // The extra shadowOffset in height leaves room for the shifted shadow circle; the offscreen
    // layer renders the stacked circles and texts as one image before the alpha modifier applies,
    // so under alpha 0.45 the shadow does not show through the badge.
    Box(
        modifier = modifier
            .width(badgeSize)
            .height(badgeSize + shadowOffset)
            .alpha(alpha)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
    ) {
        // Shadow circle below the badge
        Box(
            modifier = Modifier
                .size(badgeSize)
                .offset(y = shadowOffset)
                .background(shadowColor, CircleShape),
        )
        Box(
            modifier = Modifier
                .size(badgeSize)
                .background(backgroundColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The inner Box stacks both Text calls at the same centre, so the filled glyphs land
            // exactly over their outlines.
            Box(contentAlignment = Alignment.Center) {
                // Outlined text drawn under the filled text
                Text(
                    text = text,
                    color = strokeColor,
                    style = textStyle.copy(
                        drawStyle = Stroke(width = strokeWidthPx, join = StrokeJoin.Round),
                    ),
                )
                // Drawn last, the fill covers the inner half of the stroke, leaving only an
                // outline around each glyph.
                Text(
                    text = text,
                    color = textColor,
                    style = textStyle,
                )
            }
        }
    }
}
