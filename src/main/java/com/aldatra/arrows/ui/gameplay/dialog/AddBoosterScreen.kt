/*
 * Renders a dialog that offers extra boosters of one type for watching an ad, with an underlined
 * "maybe later" link below. AddBoosterScreen reads its colors and dimensions from resources, then
 * stacks a title, a hero image, a stock line, a pressable reward button and the link in one
 * column. The two callbacks go straight to the button and the link; nothing else here reacts to
 * taps. Private helpers draw the link with its pressed color, the small booster icon with a count
 * badge, and the hero image sized from its drawable's aspect ratio. The fixed reward count of 2
 * feeds both the stock line and the badge text.
 */
package com.aldatra.arrows.ui.gameplay.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.aldatra.arrows.R
import com.aldatra.arrows.ui.gameplay.AddBoosterRewardCounts
import com.aldatra.arrows.ui.gameplay.BoosterType
import com.aldatra.arrows.ui.gameplay.tutorial.BoosterTutorialGlowImage
import com.aldatra.arrows.ui.gameplay.tutorial.PressableUnderlayButton
import com.aldatra.arrows.ui.theme.shadowedTitleStyle
import com.aldatra.arrows.ui.theme.titleStyle

/**
 * Stateless dialog body: type picks the hero and small icon drawables, onClick fires when the
 * reward button is tapped and onMaybeLaterClick when the link is tapped, so the caller decides
 * what each tap does and when the dialog closes.
 */
@Composable
internal fun AddBoosterScreen(
    type: BoosterType,
    onClick: () -> Unit,
    onMaybeLaterClick: () -> Unit,
    ) {
    // Runs on every composition, before any resource is read or anything is drawn.
    AddBoosterRewardCounts.validateBoosterType(type)
    // Number of boosters granted for watching an ad
    val rewardCount = 2

    // Falls back to FontFamily.Default when the bodyLarge style sets no family, so every Text
    // below and the link helper get a non-null family.
    val fontFamily = MaterialTheme.typography.bodyLarge.fontFamily ?: FontFamily.Default
    val titleColor = colorResource(R.color.complete_dialog_text_primary)
    val subtitleColor = colorResource(R.color.comics_dialog_text_secondary)
    val buttonTextColor = colorResource(R.color.complete_dialog_text_primary)
    val rewardTextColor = colorResource(R.color.comics_dialog_text_highlight)
    val rewardSubtitleColor = colorResource(R.color.comics_dialog_button_secondary)
    val maybeLaterColor = colorResource(R.color.comics_dialog_maybe_later)
    val maybeLaterPressedColor = colorResource(R.color.comics_dialog_maybe_later_pressed)
    val buttonFaceColor = colorResource(R.color.comics_dialog_button_face)
    val buttonUnderlayColor = colorResource(R.color.comics_dialog_button_underlay)
    val buttonCornerRadius = dimensionResource(R.dimen.add_booster_underlay_button_corner_radius)
    val rewardInnerSpacing = dimensionResource(R.dimen.add_booster_reward_inner_spacing)
    val rewardContentSpacing = dimensionResource(R.dimen.add_booster_reward_content_spacing)
    val rewardPadding = dimensionResource(R.dimen.add_booster_reward_padding)
    val shadowOffsetY = dimensionResource(R.dimen.add_booster_underlay_button_shadow_offset_y)
    val rewardSeparatorWidth = dimensionResource(R.dimen.add_booster_reward_separator_width)
    val rewardSeparatorSpacing = dimensionResource(R.dimen.add_booster_reward_separator_spacing)
    val rewardButtonSpacing = dimensionResource(R.dimen.add_booster_reward_button_spacing)
    val outerPaddingTop = dimensionResource(R.dimen.dialog_outer_padding_top)
    val outerPaddingBottom = dimensionResource(R.dimen.dialog_outer_padding_bottom)
    val contentSpacing = dimensionResource(R.dimen.add_booster_content_spacing)
    val heroToPriceButtonSpacing = dimensionResource(R.dimen.add_booster_hero_to_price_button_spacing)
    val descriptionToRewardButtonSpacing = dimensionResource(R.dimen.add_booster_description_to_reward_button_spacing)
    val rewardButtonToLaterSpacing = dimensionResource(R.dimen.add_booster_reward_to_later_spacing)

    // Remembered so the same lambda instance reaches graphicsLayer on each recomposition;
    // Offscreen compositing renders the whole column into its own layer before it is drawn on
    // screen.
    val dialogLayer: GraphicsLayerScope.() -> Unit = remember {
        { compositingStrategy = CompositingStrategy.Offscreen }
    }

    // The padding comes after graphicsLayer, so the padded area is inside the offscreen layer too.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .graphicsLayer(dialogLayer)
            .padding(
                top = outerPaddingTop,
                bottom = outerPaddingBottom,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Kotlin's uppercase() is locale-invariant, so a translated title is uppercased with
        // root-locale rules.
        Text(
            text = stringResource(R.string.add_booster_title).uppercase(),
            color = titleColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(contentSpacing))

        // A when expression with no else branch, so adding a BoosterType value will not compile
        // until it gets a case here and in the small-icon mapping below.
        val imageResId = when (type) {
            BoosterType.HINT -> R.drawable.ic_booster_hint
            BoosterType.REMOVE -> R.drawable.ic_booster_brush
            BoosterType.MAGIC -> R.drawable.ic_booster_magic
        }
        AddBoosterHeroImage(imageRes = imageResId)

        Spacer(Modifier.height(heroToPriceButtonSpacing))

        // The format argument is rewardCount, so with the fixed count the string is formatted with
        // 2.
        Text(
            text = stringResource(R.string.add_booster_in_stock, rewardCount),
            color = subtitleColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Black,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(descriptionToRewardButtonSpacing))

        // The button height comes from rewardInnerSpacing and its side padding from rewardPadding;
        // pressOffset is the shadow offset resolved above.
        PressableUnderlayButton(
            onClick = onClick,
            backgroundColor = buttonFaceColor,
            underlayColor = buttonUnderlayColor,
            cornerRadius = buttonCornerRadius,
            pressOffset = shadowOffsetY,
            horizontalPadding = rewardPadding,
            height = rewardInnerSpacing,
        ) {
            // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic
            // height, instead of stretching to whatever height the button offers.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Decorative: a null contentDescription leaves it out of accessibility services.
                Image(
                    modifier = Modifier.wrapContentSize(),
                    painter = painterResource(R.drawable.ic_ad),
                    contentDescription = null,
                )

                Spacer(Modifier.width(dimensionResource(R.dimen.add_booster_icon_to_amount_spacing)))

                // Here IntrinsicSize.Min is what gives the separator's fillMaxHeight a finite
                // target: the bar grows to the height of the two stacked texts.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // One line, no soft wrap and Clip overflow: a long translation is cut at
                        // the edge rather than wrapping and making the button taller.
                        Text(
                            text = stringResource(R.string.add_booster_reward_boosters_text)
                                .uppercase(),
                            color = buttonTextColor,
                            style = MaterialTheme.typography.shadowedTitleStyle
                                .copy(fontFamily = fontFamily),
                            maxLines = 1,
                            softWrap = false,
                            overflow = TextOverflow.Clip
                        )

                        Text(
                            text = stringResource(R.string.add_booster_reward_boosters_bigger)
                                .uppercase(),
                            color = rewardTextColor,
                            style = MaterialTheme.typography.titleStyle
                                .copy(fontFamily = fontFamily),
                            maxLines = 1,
                            softWrap = false,
                            overflow = TextOverflow.Clip
                        )
                    }

                    // The same separator spacing sits before the bar and after this inner row, so
                    // the bar has equal gaps toward the texts and the icon.
                    Spacer(Modifier.width(rewardSeparatorSpacing))

                    // Empty box drawn as a vertical bar rewardSeparatorWidth wide, filling the
                    // row's intrinsic height.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(rewardSeparatorWidth)
                            .background(rewardSubtitleColor, shape = RectangleShape)
                    )
                }

                Spacer(Modifier.width(rewardSeparatorSpacing))

                // Small-icon counterpart of the hero mapping above, also exhaustive over
                // BoosterType.
                val iconResId = when (type) {
                    BoosterType.HINT -> R.drawable.ic_booster_hint_small
                    BoosterType.REMOVE -> R.drawable.ic_booster_brush_small
                    BoosterType.MAGIC -> R.drawable.ic_booster_magic_small
                }

                // The icon box is sized by rewardButtonSpacing, and the badge shows the same
                // rewardCount as the stock line.
                AddBoosterRewardIcon(
                    iconRes = iconResId,
                    count = rewardCount,
                    size = rewardButtonSpacing
                )
            }
        }

        Spacer(Modifier.height(rewardButtonToLaterSpacing))

        // The link color is chosen inside the helper from its own press state, so the caller
        // passes both colors.
        AddBoosterMaybeLaterText(
            text = stringResource(R.string.add_booster_maybe_later),
            color = maybeLaterColor,
            pressedColor = maybeLaterPressedColor,
            fontFamily = fontFamily,
            onClick = onMaybeLaterClick,
        )
    }
}

/**
 * Underlined text that acts as a button; it shows no ripple, so the color swap on press is its
 * only visual feedback.
 */
@Composable
private fun AddBoosterMaybeLaterText(
    text: String,
    color: Color,
    pressedColor: Color,
    fontFamily: FontFamily,
    onClick: () -> Unit,
) {
    // One remembered source is shared by clickable and the press-state collector, so isPressed
    // follows this text's own touches and is kept across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    Text(
        modifier = Modifier
            .wrapContentSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        text = text,
        color = if (isPressed) pressedColor else color,
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        textDecoration = TextDecoration.Underline,
    )
}

/**
 * Draws a booster icon in a square of the given size, with a round count badge hanging off its
 * bottom-end corner.
 */
@Composable
private fun AddBoosterRewardIcon(
    iconRes: Int,
    count: Int,
    size: Dp,
) {
    val badgeSize = dimensionResource(R.dimen.add_booster_reward_badge_size)
    val badgeCenterSpacing = dimensionResource(R.dimen.add_booster_reward_badge_center_spacing)
    val badgeBackgroundColor = colorResource(R.color.comics_dialog_reward_badge_background)
    val badgeBorderColor = colorResource(R.color.comics_dialog_reward_badge_border)
    val badgeTextColor = colorResource(R.color.complete_dialog_text_primary)
    // This formatted string is drawn as the badge's visible text; it is not attached as semantics.
    val badgeContentDescription = stringResource(R.string.add_booster_reward_badge_content_description, count)
    // A 9sp font with a 9sp line height, font padding off and the line height trimmed at both
    // ends, so the glyphs sit centered in the small circle without extra space above or below.
    val badgeTextStyle = MaterialTheme.typography.labelSmall.copy(
        fontSize = 9.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 9.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both
        )
    )
    // A quarter of the badge diameter; for example a 16dp badge gives 4dp of end and bottom
    // padding.
    val iconSpacing = badgeSize / 4f
    val badgeOffsetX = dimensionResource(R.dimen.add_booster_reward_badge_offset_x)
    val badgeOffsetY = dimensionResource(R.dimen.add_booster_reward_badge_offset_y)

    // The end and bottom padding reserve room for the badge's overhang, because offset moves
    // content without changing the measured size of the box.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                end = iconSpacing,
                bottom = iconSpacing,
            ),
        contentAlignment = Alignment.Center
    ) {
        // The icon is scaled with Fit into a fixed square, so drawables of any aspect ratio keep
        // their shape and stay inside it.
        Box(
            modifier = Modifier
                .size(size),
            contentAlignment = Alignment.Center
        ) {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(iconRes),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
        // Aligned to the bottom-end of the padded area and then shifted by the offsets; offset
        // does not change layout, so neighbors in the button row do not move.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(x = badgeOffsetX, y = badgeOffsetY),
            contentAlignment = Alignment.TopCenter
        ) {
            // Lower circle shifted down to give the badge a raised look
            Box(
                modifier = Modifier
                    .size(badgeSize)
                    .offset(y = badgeCenterSpacing)
                    .background(badgeBorderColor, shape = CircleShape)
            )
            // Declared after the lower circle, so it is drawn on top; only the strip shifted down
            // by badgeCenterSpacing shows from the circle beneath.
            Box(
                modifier = Modifier
                    .size(badgeSize)
                    .background(badgeBackgroundColor, shape = CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = badgeContentDescription,
                    color = badgeTextColor,
                    style = badgeTextStyle
                )
            }
        }
    }
}

/**
 * Shows a booster image at a fixed height, with its width taken from the drawable's own
 * proportions, through the tutorial glow image.
 */
@Composable
private fun AddBoosterHeroImage(
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
) {
    val painter = painterResource(imageRes)
    // Size.Unspecified when the painter has no intrinsic size, which the check below handles.
    val intrinsicSize = painter.intrinsicSize
    val imageSize = dimensionResource(R.dimen.add_booster_hero_image_size)
    // Falls back to 0.75 when the size is unspecified or the height is zero, which also avoids
    // dividing by zero; a 300×400 drawable gives 300 / 400 = 0.75 too.
    val aspectRatio = if (
        intrinsicSize != Size.Unspecified &&
        intrinsicSize.height > 0f
    ) {
        // For example a 200×100 drawable gives 2.0, so the image is twice as wide as imageSize is
        // tall.
        intrinsicSize.width / intrinsicSize.height
    } else {
        0.75f
    }
    // Same remembered offscreen layer as the dialog column, applied here to the hero image on its
    // own.
    val heroLayer: GraphicsLayerScope.() -> Unit = remember {
        { compositingStrategy = CompositingStrategy.Offscreen }
    }
    // The width is imageSize × aspectRatio and the height is imageSize; sizeFraction is passed to
    // the glow image as 0.66.
    BoosterTutorialGlowImage(
        resId = imageRes,
        modifier = modifier
            .size(
                width = imageSize * aspectRatio,
                height = imageSize
            )
            .graphicsLayer(heroLayer),
        sizeFraction = 0.66f,
    )
}
