/*
 * Shows a full-screen tutorial overlay that announces an unlocked booster, with a title, an icon,
 * a subtitle and an OK button. The whole overlay fades in on first composition, and the icon fades
 * in on its own, more slowly. A back press and the button both go through one dismiss path, which
 * fades the overlay out and only then calls the caller's callback. Padding and icon size come from
 * resources but are clamped against the available height so the layout still fits on short
 * screens. A private helper draws the button label and shrinks it to fit on one line.
 */
package com.aldatra.arrows.ui.gameplay.tutorial

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.theme.displayShadowStyle
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Must be called inside a BoxScope because it aligns itself to the centre of the parent Box.
 * onDismissed runs at most once, after the 250 ms fade-out ends.
 */
@Composable
fun BoxScope.BoosterUnlockIntroOverlay(
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    @DrawableRes iconRes: Int,
    onDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This scope is tied to the composition, so if the overlay leaves composition mid-fade the
    // coroutine is cancelled and onDismissed is never reached.
    val scope = rememberCoroutineScope()
    // Drives the opacity of the whole overlay, scrim included, and starts at 0 so the first frame
    // is invisible.
    val alpha = remember { Animatable(0f) }
    val iconAlpha = remember { Animatable(0f) }
    // Remembered across recompositions, so repeated back presses or taps during the fade-out do
    // not start a second animation.
    var dismissing by remember { mutableStateOf(false) }

    // Fades the overlay out only once, then reports the dismissal.
    fun requestDismiss() {
        // The flag is set before the coroutine launches, so a second call in the same frame
        // already returns here.
        if (dismissing) return
        dismissing = true
        scope.launch {
            // A new animateTo on the same Animatable cancels any fade-in still running, so
            // dismissing during the fade-in still fades out from the current value.
            alpha.animateTo(0f, animationSpec = tween(250))
            onDismissed()
        }
    }

    // Keyed on Unit, so this runs once per entry into composition. The overlay fade runs in a
    // child coroutine alongside the icon fade: the scrim is fully opaque at 300 ms, while the icon
    // needs 1500 ms.
    LaunchedEffect(Unit) {
        launch { alpha.animateTo(1f, animationSpec = tween(300)) }
        iconAlpha.animateTo(1f, animationSpec = tween(1_500))
    }

    // Consumes back presses while the overlay is shown, so back dismisses the overlay instead of
    // reaching the screen below.
    BackHandler {
        requestDismiss()
    }

    val scrimBackground = colorResource(R.color.boosterUnlockIntroScrim)
    val screenHorizontalPadding = dimensionResource(R.dimen.boosterUnlockIntroHorizontalPadding)
    val titleTopPadding = dimensionResource(R.dimen.boosterUnlockIntroTitleTopPadding)
    val buttonBottomPadding = dimensionResource(R.dimen.boosterUnlockIntroButtonBottomPadding)
    val iconTopOffset = dimensionResource(R.dimen.boosterUnlockIntroIconSpacing)

    val iconPainter = painterResource(iconRes)
    // Can be Size.Unspecified for drawables without a fixed size; the aspect-ratio step below
    // handles that case.
    val intrinsicSize = iconPainter.intrinsicSize

    val density = LocalDensity.current
    val resources = LocalResources.current

    // Trims the extra space above the first line and below the last, so a text block is only as
    // tall as its lines.
    val lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)

    val okButtonCornerRadius = dimensionResource(R.dimen.boosterUnlockIntroOkButtonCornerRadius)
    val okButtonMinHeight = dimensionResource(R.dimen.boosterUnlockIntroOkButtonMinHeight)
    val okButtonMaxHeight = dimensionResource(R.dimen.boosterUnlockIntroOkButtonMaxHeight)
    val okButtonBorderWidth = dimensionResource(R.dimen.boosterUnlockIntroOkButtonBorderWidth)
    val okButtonPressedOffset = dimensionResource(R.dimen.boosterUnlockIntroOkButtonPressedOffset)
    val okButtonUnderlayOffset = dimensionResource(R.dimen.boosterUnlockIntroOkButtonUnderlayOffset)
    val okButtonColor = colorResource(R.color.boosterUnlockIntroOkButton)
    val okButtonUnderlayColor = colorResource(R.color.boosterUnlockIntroOkButtonUnderlay)
    val textColor = colorResource(R.color.boosterUnlockIntroText)
    val fontFamily = MaterialTheme.typography.bodyLarge.fontFamily

    // getDimension returns pixels, which are turned into sp through the current density so they
    // can serve as a TextStyle lineHeight.
    val titleLineHeight = with(density) { resources.getDimension(R.dimen.boosterUnlockIntroTitleLineHeight).toSp() }
    val subtitleLineHeight = with(density) { resources.getDimension(R.dimen.boosterUnlockIntroSubtitleLineHeight).toSp() }

    val titleTextStyle = TextStyle(
        fontSize = 38.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = titleLineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = lineHeightStyle,
    )
    val subtitleTextStyle = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        lineHeight = subtitleLineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = lineHeightStyle,
    )

    // The alpha layer sits before the background, so the scrim colour fades together with the
    // content.
    Box(
        modifier = modifier
            .fillMaxSize()
            .align(Alignment.Center)
            .graphicsLayer { this.alpha = alpha.value }
            .background(scrimBackground),
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Caps the resource padding at 14% of the height, then floors it at 48dp; the floor
            // wins on conflict. Example: with maxHeight 600dp the cap is 84dp, so 120dp becomes
            // 84dp; with 300dp the cap is 42dp, which is raised to 48dp.
            val titleTop = titleTopPadding.coerceAtMost(maxHeight * 0.14f).coerceAtLeast(48.dp)
            val buttonBottom = buttonBottomPadding.coerceAtMost(maxHeight * 0.14f).coerceAtLeast(48.dp)

            // Width to height ratio of the icon, 1 when the drawable has no usable size.
            val iconSize = if (intrinsicSize == Size.Unspecified || intrinsicSize.height <= 0f) {
                1f
            } else {
                // Example: a 200 by 100 drawable gives 2, so the icon is twice as wide as it is
                // tall.
                intrinsicSize.width / intrinsicSize.height
            }

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = titleTop)
                        .padding(horizontal = screenHorizontalPadding),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = titleTextStyle,
                )

                // weight(1f) gives this block all the height left after the title and the button
                // area, so maxHeight inside it is that leftover height.
                BoxWithConstraints(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Space taken below the icon by the spacer and three subtitle lines.
                    val subtitleBlockHeight = with(density) {
                        // The height budget assumes exactly three subtitle lines at the fixed line
                        // height.
                        val subtitleHeight = subtitleLineHeight.toPx() * 3f
                        (iconTopOffset.toPx() + subtitleHeight).toDp()
                    }
                    val iconMaxSize = dimensionResource(R.dimen.boosterUnlockIntroIconMaxSize)
                    // Example: 400dp left minus a 100dp subtitle block gives 300dp, which is then
                    // capped at iconMaxSize and floored at 72dp.
                    val iconHeightLimit = (maxHeight - subtitleBlockHeight)
                        .coerceAtMost(iconMaxSize)
                        .coerceAtLeast(72.dp)

                    // The icon first takes 72% of the width, with its height from the ratio. If
                    // that is too tall, the height is set to the limit and the width is scaled to
                    // keep the ratio. Example: maxWidth 360dp gives 259.2dp wide; with ratio 1 and
                    // a 200dp limit it ends at 200 by 200dp.
                    var iconWidth = maxWidth * 0.72f
                    var iconHeight = iconWidth / iconSize
                    if (iconHeight > iconHeightLimit) {
                        iconWidth = iconHeightLimit * iconSize
                        iconHeight = iconHeightLimit
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = screenHorizontalPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The icon's own alpha layer sits inside the overlay's layer, so its
                        // visible opacity is the product of the two fades.
                        BoosterTutorialGlowImage(
                            iconRes,
                            Modifier
                                .size(iconWidth, iconHeight)
                                .graphicsLayer { this.alpha = iconAlpha.value },
                            ContentScale.Fit,
                        )

                        Spacer(modifier = Modifier.height(iconTopOffset))

                        Text(
                            text = stringResource(subtitleRes),
                            color = textColor,
                            textAlign = TextAlign.Center,
                            style = subtitleTextStyle,
                        )
                    }
                }

                // Keeps 16dp above the button and uses the same height-clamped bottom padding rule
                // as the title's top padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = buttonBottom)
                        .padding(horizontal = screenHorizontalPadding),
                    contentAlignment = Alignment.Center,
                ) {
                    // The click goes through requestDismiss, so it shares the once-only guard with
                    // the back handler.
                    PressableUnderlayButton(
                        { requestDismiss() },
                        Modifier
                            .fillMaxWidth()
                            .heightIn(okButtonMinHeight, okButtonMaxHeight),
                        okButtonColor,
                        okButtonUnderlayColor,
                        okButtonCornerRadius,
                        okButtonUnderlayOffset,
                        okButtonPressedOffset,
                        okButtonMinHeight,
                        okButtonBorderWidth,
                        true,
                    ) {
                        BoosterUnlockIntroButtonLabel(
                            text = stringResource(R.string.tutorial_ok).uppercase(Locale.ROOT),
                            fontFamily = fontFamily,
                            color = textColor,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the label on a single line. Step-based auto-size picks the largest size between 14sp and
 * the theme style's size that fits the width. Text that is still too wide at 14sp is clipped.
 */
@Composable
private fun BoosterUnlockIntroButtonLabel(
    text: String,
    fontFamily: FontFamily?,
    color: Color,
) {
    val baseStyle = MaterialTheme.typography.displayShadowStyle
    // copy keeps everything else from the theme's display style and replaces only the colour and
    // the font family.
    val autoSizeStyle = baseStyle.copy(
        color = color,
        fontFamily = fontFamily,
    )

    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        autoSize = TextAutoSize.StepBased(14.sp, baseStyle.fontSize),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Clip,
        softWrap = false,
        maxLines = 1,
        style = autoSizeStyle,
    )
}
