/*
 * Draws the content of the out-of-lives dialog in Compose: an upper-cased title, a decorative
 * illustration and one or two pressable buttons. OutOfLivesDialogScreen reads every color and
 * dimension from resources, then passes them to three private composables that build each button's
 * inner row. Together, isAdReady and isVisible choose between an offer or restore-lives button
 * with a restart button under it, or the restart button alone. None of these composables holds
 * state, so what appears depends only on the parameters and resources, and the two callbacks are
 * wired only to the buttons' onClick.
 */
package com.aldatra.arrows.ui.gameplay.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.aldatra.arrows.R
import com.aldatra.arrows.ui.gameplay.tutorial.PressableUnderlayButton
import com.aldatra.arrows.ui.theme.titleStyle
import com.aldatra.arrows.ui.theme.subtitleStyle

/**
 * Stacks the dialog in one horizontally centered column. The two flags choose the buttons. If an
 * ad is ready and isVisible is true, the get-free button appears above restart. If no ad is ready,
 * the restore-lives button appears above restart, whatever isVisible is. If an ad is ready but
 * isVisible is false, restart appears alone.
 */
@Composable
fun OutOfLivesDialogScreen(
    isAdReady: Boolean,
    isVisible: Boolean,
    onWatchAd: () -> Unit,
    onDismiss: () -> Unit
) {
    // titleLarge's fontFamily is nullable, and the theme may leave it unset. Falling back to
    // FontFamily.Default gives the helpers the non-null FontFamily their parameters require.
    val fontFamily = MaterialTheme.typography.titleLarge.fontFamily ?: FontFamily.Default

    // subtitleColor reads this same color resource, so the title and every button's main label
    // share one color.
    val contentColor = colorResource(R.color.dialog_out_of_lives_logo_text)
    val subtitleColor = colorResource(R.color.dialog_out_of_lives_logo_text)
    // Through the positional arguments below, buttonContentTextColor colors only the get-free
    // button's second line. getFreeButtonContentTextColor colors only its separator bar.
    val buttonContentTextColor = colorResource(R.color.dialog_out_of_lives_button_text)
    val getFreeButtonContentTextColor = colorResource(R.color.dialog_out_of_lives_button_alt_text)
    // Each button takes a pair of colors: the 1 color as its background and the 2 color as its
    // underlay. The main pair styles the upper button and the alt pair styles restart.
    val buttonColorMain1 = colorResource(R.color.dialog_out_of_lives_button_1)
    val buttonColorMain2 = colorResource(R.color.dialog_out_of_lives_button_2)
    val buttonColorAlt1 = colorResource(R.color.dialog_out_of_lives_button_alt_1)
    val buttonColorAlt2 = colorResource(R.color.dialog_out_of_lives_button_alt_2)

    // The padding_top and padding_bottom dimensions become the outer column's top and bottom
    // padding. buttons_spacing is the gap between the two stacked buttons.
    val indentMedium = dimensionResource(R.dimen.out_of_lives_padding_top)
    val indentMicro = dimensionResource(R.dimen.out_of_lives_padding_bottom)
    val imageVerticalPadding = dimensionResource(R.dimen.out_of_lives_image_vertical_padding)
    val indentTinyMedium = dimensionResource(R.dimen.out_of_lives_buttons_spacing)
    val buttonUnderlayOffset = dimensionResource(R.dimen.out_of_lives_button_underlay_offset)
    val mainButtonHorizontalPadding = dimensionResource(R.dimen.out_of_lives_main_button_horizontal_padding)
    // The vertical-padding dimensions are passed to PressableUnderlayButton as its height
    // argument, not as padding.
    val mainButtonVerticalPadding = dimensionResource(R.dimen.out_of_lives_main_button_vertical_padding)
    val altButtonHorizontalPadding = dimensionResource(R.dimen.out_of_lives_alt_button_horizontal_padding)
    val altButtonVerticalPadding = dimensionResource(R.dimen.out_of_lives_alt_button_vertical_padding)
    val buttonCornerRadius = dimensionResource(R.dimen.out_of_lives_button_corner_radius)
    val buttonBorderWidth = dimensionResource(R.dimen.out_of_lives_button_border_width)
    // space_big separates each button's icon from its label. space_intermediate flanks the
    // separator in the get-free content, and space_tiny is the separator's width.
    val indentMediumMediumBig = dimensionResource(R.dimen.space_big)
    val indentTiny = dimensionResource(R.dimen.space_tiny)
    val indentIntermediate = dimensionResource(R.dimen.space_intermediate)

    // wrapContentSize keeps the column only as large as its content. The padding is applied after
    // it, so it adds to that size.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                top = indentMedium,
                bottom = indentMicro,
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Kotlin's uppercase() is locale-invariant, so the title's casing does not follow the
        // device locale. The size is fixed at 20.sp, and only the font family comes from the
        // theme.
        Text(
            text = stringResource(id = R.string.out_of_lives_title).uppercase(),
            color = contentColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center
        )

        // The null contentDescription marks the image as decorative for accessibility services.
        // Its vertical padding spaces it from the title and the buttons.
        Image(
            painter = painterResource(R.drawable.out_of_lives_image),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(vertical = imageVerticalPadding),
        )

        // Only the restart button is left when an ad is ready and isVisible is not set
        if (!(isAdReady && !isVisible)) {
            // IntrinsicSize.Max makes this column as wide as its widest child's max intrinsic
            // width. Both buttons use fillMaxWidth, so they end up sharing that width. Because the
            // labels never wrap, the longer single-line button content sets it.
            Column(
                modifier = Modifier.width(IntrinsicSize.Max),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This button calls onWatchAd whether or not an ad is ready. Only its content
                // switches between the free-life offer and restore lives.
                PressableUnderlayButton(
                    onClick = onWatchAd,
                    backgroundColor = buttonColorMain1,
                    underlayColor = buttonColorMain2,
                    horizontalPadding = mainButtonHorizontalPadding,
                    height = mainButtonVerticalPadding,
                    cornerRadius = buttonCornerRadius,
                    pressOffset = buttonUnderlayOffset,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    if (isAdReady) {
                        // The arguments are positional. subtitleColor becomes the free-life line
                        // color, buttonContentTextColor the watch-video line color and
                        // getFreeButtonContentTextColor the separator color.
                        OutOfLivesGetFreeButtonContent(
                            subtitleColor,
                            buttonContentTextColor,
                            fontFamily,
                            indentMediumMediumBig,
                            indentIntermediate,
                            indentTiny,
                            getFreeButtonContentTextColor
                        )
                    } else {
                        OutOfLivesRestoreLivesButtonContent(
                            subtitleColor,
                            fontFamily,
                            indentMediumMediumBig
                        )
                    }
                }
                Spacer(modifier = Modifier.height(indentTinyMedium))
                PressableUnderlayButton(
                    onClick = onDismiss,
                    backgroundColor = buttonColorAlt1,
                    underlayColor = buttonColorAlt2,
                    horizontalPadding = altButtonHorizontalPadding,
                    height = altButtonVerticalPadding,
                    cornerRadius = buttonCornerRadius,
                    pressOffset = buttonUnderlayOffset,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    OutOfLivesRestartButtonContent(
                        subtitleColor,
                        fontFamily,
                        indentMediumMediumBig
                    )
                }
            }
        } else {
            // This lone restart button has no sibling to match, so it gets no fillMaxWidth and
            // sizes to its own content.
            PressableUnderlayButton(
                onClick = onDismiss,
                backgroundColor = buttonColorAlt1,
                underlayColor = buttonColorAlt2,
                horizontalPadding = altButtonHorizontalPadding,
                height = altButtonVerticalPadding,
                cornerRadius = buttonCornerRadius,
                pressOffset = buttonUnderlayOffset
            ) {
                OutOfLivesRestartButtonContent(
                    subtitleColor,
                    fontFamily,
                    indentMediumMediumBig
                )
            }
        }
    }
}

/**
 * Builds the offer row: the ad icon, two stacked lines (free life over watch video), a thin
 * vertical separator, then the restore-lives icon.
 */
@Composable
private fun OutOfLivesGetFreeButtonContent(
    contentTextColor: Color,
    subtitleTextColor: Color,
    fontFamily: FontFamily,
    indentMediumMediumBig: Dp,
    indentIntermediate: Dp,
    indentTiny: Dp,
    separatorColor: Color
) {
    // IntrinsicSize.Min fixes the row's height to the minimum intrinsic height its children need,
    // not the parent's maximum constraint.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_watch_ad_out_of_lives),
            contentDescription = null,
            modifier = Modifier.wrapContentSize()
        )
        Spacer(modifier = Modifier.width(indentMediumMediumBig))
        // IntrinsicSize.Min gives this inner row the text column's height. The separator's
        // fillMaxHeight then resolves to exactly that height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // softWrap false with maxLines 1 and Clip keeps the label on one line and cuts off
                // overflow with no ellipsis. The unwrapped width is also what the caller's
                // IntrinsicSize.Max column measures.
                Text(
                    stringResource(R.string.free_life).uppercase(),
                    color = contentTextColor,
                    overflow = TextOverflow.Clip,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleStyle.copy(fontFamily = fontFamily)
                )

                Text(
                    stringResource(R.string.watch_video).uppercase(),
                    color = subtitleTextColor,
                    overflow = TextOverflow.Clip,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.subtitleStyle.copy(fontFamily = fontFamily)
                )
            }
            Spacer(modifier = Modifier.width(indentIntermediate))
            // The separator is indentTiny wide and filled with separatorColor. RectangleShape
            // gives it square corners.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(indentTiny)
                    .background(separatorColor, shape = RectangleShape),
            )
        }
        // Both spacers around the separator use indentIntermediate, so the separator sits at equal
        // distances from the text and from the trailing icon.
        Spacer(modifier = Modifier.width(indentIntermediate))
        Image(
            painter = painterResource(R.drawable.ic_restore_lives_out_of_lives),
            contentDescription = null,
            modifier = Modifier.wrapContentSize()
        )
    }
}

/**
 * Draws the restart icon and a single-line restart label. It is used both under the upper button
 * and as the only button.
 */
@Composable
private fun OutOfLivesRestartButtonContent(
    contentTextColor: Color,
    fontFamily: FontFamily,
    indentMediumMediumBig: Dp
) {
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_restart_out_of_lives),
            contentDescription = null,
            modifier = Modifier.wrapContentSize()
        )
        Spacer(modifier = Modifier.width(indentMediumMediumBig))
        Text(
            stringResource(R.string.restart).uppercase(),
            color = contentTextColor,
            overflow = TextOverflow.Clip,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.titleStyle.copy(fontFamily = fontFamily)
        )
    }
}

/**
 * Has the same layout as the restart content, with the restore-lives icon and label. It fills the
 * upper button when no ad is ready, and its icon is the same drawable the get-free content shows
 * at its trailing end.
 */
@Composable
private fun OutOfLivesRestoreLivesButtonContent(
    contentTextColor: Color,
    fontFamily: FontFamily,
    indentMediumMediumBig: Dp
) {
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_restore_lives_out_of_lives),
            contentDescription = null,
            modifier = Modifier.wrapContentSize()
        )
        Spacer(modifier = Modifier.width(indentMediumMediumBig))
        Text(
            stringResource(R.string.restore_lives).uppercase(),
            color = contentTextColor,
            overflow = TextOverflow.Clip,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.titleStyle.copy(fontFamily = fontFamily)
        )
    }
}
