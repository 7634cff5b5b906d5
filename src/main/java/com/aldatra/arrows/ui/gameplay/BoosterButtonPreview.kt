/*
 * Renders booster buttons as Compose previews in count, zero-count, two-digit and locked states.
 * Each preview wraps the button in ArrowEscapeTheme over a surface_deep background with 16 dp
 * padding. Every callback is an empty lambda, so the previews show only appearance. A private
 * helper composable lays out a locked booster with its unlock tooltip through
 * BoosterUnlockTooltipAnchorLayout, taking resource ids and scale factors as parameters.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.aldatra.arrows.R
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme

/**
 * Unlocked hint booster with a remaining count of 3, enabled, drawn without gold styling and with
 * an unspecified icon tint.
 */
@Preview
@Composable
private fun BoosterButtonWithCountPreview() = ArrowEscapeTheme {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.surface_deep))
            .padding(16.dp),
    ) {
        BoosterButton(
            icon = BoosterIcon(R.drawable.ic_hint),
            contentDescription = stringResource(R.string.booster_hint),
            state = BoosterButtonState(remainingCount = BoosterRemainingCount(3), enabled = true),
            useGoldStyle = false,
            iconTint = Color.Unspecified,
            onClick = {},
        )
    }
}

/**
 * LockedBoosterButton on its own, stretched by fillMaxSize to the preview box.
 */
@Preview
@Composable
private fun BoosterButtonLockedPreview() = ArrowEscapeTheme {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.surface_deep))
            .padding(16.dp),
    ) {
        LockedBoosterButton(modifier = Modifier.fillMaxSize())
    }
}

/**
 * Locked hint booster: the count is null, boosterType is HINT and a locked-click callback is
 * supplied alongside the normal click.
 */
@Preview
@Composable
private fun BoosterButtonLockedInteractivePreview() = ArrowEscapeTheme {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.surface_deep))
            .padding(16.dp),
    ) {
        BoosterButton(
            icon = BoosterIcon(R.drawable.ic_hint),
            contentDescription = stringResource(R.string.booster_hint),
            state = BoosterButtonState(
                remainingCount = null,
                enabled = true,
                locked = true,
            ),
            useGoldStyle = false,
            iconTint = Color.Unspecified,
            boosterType = BoosterType.HINT,
            onClick = {},
            onLockedUnlockProgressClick = {},
        )
    }
}

/**
 * The same locked setup for the magic booster with the magic wand icon and MAGIC type.
 */
@Preview
@Composable
private fun BoosterButtonLockedTooltipPeakPreview() = ArrowEscapeTheme {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.surface_deep))
            .padding(16.dp),
    ) {
        BoosterButton(
            icon = BoosterIcon(R.drawable.ic_magic_wand),
            contentDescription = stringResource(R.string.booster_magic),
            state = BoosterButtonState(
                remainingCount = null,
                enabled = true,
                locked = true,
            ),
            useGoldStyle = false,
            iconTint = Color.Unspecified,
            boosterType = BoosterType.MAGIC,
            onClick = {},
            onLockedUnlockProgressClick = {},
        )
    }
}

/**
 * The same locked setup for the remove booster with the trash icon and REMOVE type.
 */
@Preview
@Composable
private fun BoosterRemoveLockedTooltipPeakPreview() = ArrowEscapeTheme {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.surface_deep))
            .padding(16.dp),
    ) {
        BoosterButton(
            icon = BoosterIcon(R.drawable.ic_trash),
            contentDescription = stringResource(R.string.booster_remove),
            state = BoosterButtonState(
                remainingCount = null,
                enabled = true,
                locked = true,
            ),
            useGoldStyle = false,
            iconTint = Color.Unspecified,
            boosterType = BoosterType.REMOVE,
            onClick = {},
            onLockedUnlockProgressClick = {},
        )
    }
}

/**
 * Magic booster with a count of zero while still enabled.
 */
@Preview
@Composable
private fun BoosterButtonMagicPreview() = ArrowEscapeTheme {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.surface_deep))
            .padding(16.dp),
    ) {
        BoosterButton(
            icon = BoosterIcon(R.drawable.ic_magic_wand),
            contentDescription = stringResource(R.string.booster_magic),
            state = BoosterButtonState(remainingCount = BoosterRemainingCount(0), enabled = true),
            useGoldStyle = false,
            iconTint = Color.Unspecified,
            onClick = {},
        )
    }
}

/**
 * Remove booster with a zero count and isInfinite passed as false explicitly.
 */
@Preview
@Composable
private fun BoosterButtonEmptyCountPreview() = ArrowEscapeTheme {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.surface_deep))
            .padding(16.dp),
    ) {
        BoosterButton(
            icon = BoosterIcon(R.drawable.ic_trash),
            contentDescription = stringResource(R.string.booster_remove),
            state = BoosterButtonState(remainingCount = BoosterRemainingCount(0), enabled = true),
            useGoldStyle = false,
            iconTint = Color.Unspecified,
            isInfinite = false,
            onClick = {},
        )
    }
}

/**
 * A count of 10 shows how the button draws a two-digit number.
 */
@Preview
@Composable
private fun BoosterButtonDoubleDigitPreview() = ArrowEscapeTheme {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.surface_deep))
            .padding(16.dp),
    ) {
        BoosterButton(
            icon = BoosterIcon(R.drawable.ic_hint),
            contentDescription = stringResource(R.string.booster_hint),
            state = BoosterButtonState(remainingCount = BoosterRemainingCount(10), enabled = true),
            useGoldStyle = false,
            iconTint = Color.Unspecified,
            onClick = {},
        )
    }
}

/**
 * Draws a locked booster with its unlock tooltip. unlockLevel fills the placeholder in the remove
 * unlock message, lockedIconRes and lockedTextRes pick the icon and its accessibility text, and
 * the two scales resize the layout and the tooltip.
 */
@Composable
private fun LockedBoosterWithTooltipPreviewContent(
    unlockLevel: Int,
    lockedIconRes: Int,
    lockedTextRes: Int,
    iconScale: Float,
    tooltipScale: Float,
    modifier: Modifier = Modifier,
) {
    // Button and tooltip anchor sizes come from dimension resources; the anchor reuses the undo
    // button size.
    val buttonSize = dimensionResource(R.dimen.booster_button_size)
    val tooltipAnchorSize = dimensionResource(R.dimen.gameplay_undo_button_size)
    val tooltipTopGap = dimensionResource(R.dimen.booster_tooltip_top_gap)
    Box(
        modifier = modifier
            .background(colorResource(R.color.surface_deep), RectangleShape)
            .padding(start = 16.dp, top = 48.dp, end = 16.dp, bottom = 16.dp),
    ) {
        // iconScale is applied to the whole anchor layout, so the tooltip is scaled by it too, and
        // tooltipScale then scales the tooltip again on top of that.
        BoosterUnlockTooltipAnchorLayout(
            buttonSize = buttonSize,
            tooltipAnchorSize = tooltipAnchorSize,
            modifier = Modifier.graphicsLayer { scaleX = iconScale; scaleY = iconScale },
            tooltip = {
                BoosterUnlockTooltip(
                    text = stringResource(R.string.booster_remove_unlock_message, unlockLevel),
                    modifier = Modifier.graphicsLayer { scaleX = tooltipScale; scaleY = tooltipScale },
                )
            },
            buttonContent = {
                // Button background with the locked booster icon drawn on top
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The background has a null content description, so accessibility reads only
                    // the icon's text; FillBounds stretches it to the button size without keeping
                    // its aspect ratio.
                    Image(
                        painter = painterResource(R.drawable.booster_button_background),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                    )
                    // Drawn second and centered by the Box, so the icon sits over the background
                    // at its own intrinsic size.
                    Image(
                        painter = painterResource(lockedIconRes),
                        contentDescription = stringResource(lockedTextRes),
                    )
                }
            },
        )
    }
}
