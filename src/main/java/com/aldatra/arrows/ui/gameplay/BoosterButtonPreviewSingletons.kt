/*
 * Defines preview content for the booster button as top-level composable lambdas, one per state to
 * inspect. Most wrap a BoosterButton in a Box with the dark background and 16 dp padding, aligned
 * top-start. Those vary only the icon pair, label, count, requiredLevel and enabled. Two others
 * call LockedBoosterButtonPreview with a level, locked icon and label instead. Every onClick is
 * empty, so tapping changes nothing.
 */
package com.aldatra.arrows.ui.gameplay

import com.aldatra.arrows.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

/**
 * Bomb button with count 0 and requiredLevel 8; the Eight in the name follows requiredLevel.
 */
internal val boosterButtonEightLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.dark_background))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        BoosterButton(
            icon = R.drawable.ic_bb_bomb_white,
            lockedIcon = R.drawable.ic_bb_bomb,
            label = R.string.bb_bomb_label,
            count = 0,
            requiredLevel = 8,
            onClick = {}
        )
    }
}

/**
 * Tip button with count 3 and requiredLevel 6, so Six in the name follows requiredLevel here as
 * well.
 */
internal val boosterButtonSixLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.dark_background))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        BoosterButton(
            icon = R.drawable.ic_bb_tip_white,
            lockedIcon = R.drawable.ic_bb_tip,
            label = R.string.bb_tip_label,
            count = 3,
            requiredLevel = 6,
            onClick = {}
        )
    }
}

/**
 * Eraser button with count 10 and requiredLevel 4; unlike the two above, Ten in the name follows
 * count, not requiredLevel.
 */
internal val boosterButtonTenLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.dark_background))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        BoosterButton(
            icon = R.drawable.ic_bb_eraser_white,
            lockedIcon = R.drawable.ic_bb_eraser,
            label = R.string.bb_eraser_label,
            count = 10,
            requiredLevel = 4,
            onClick = {}
        )
    }
}

/**
 * Uses the same eraser arguments as the default preview, but sets enabled = false and uses 48 dp
 * of top padding instead of 16 dp, leaving extra room above the button.
 */
internal val boosterButtonPaddedLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.dark_background))
            .padding(start = 16.dp, top = 48.dp, end = 16.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        BoosterButton(
            icon = R.drawable.ic_bb_eraser_white,
            lockedIcon = R.drawable.ic_bb_eraser,
            label = R.string.bb_eraser_label,
            count = 3,
            requiredLevel = 4,
            onClick = {},
            enabled = false,
        )
    }
}

/**
 * Baseline eraser case with count 3 and requiredLevel 4, with enabled left at BoosterButton's
 * default.
 */
internal val boosterButtonDefaultLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.dark_background))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        BoosterButton(
            icon = R.drawable.ic_bb_eraser_white,
            lockedIcon = R.drawable.ic_bb_eraser,
            label = R.string.bb_eraser_label,
            count = 3,
            requiredLevel = 4,
            onClick = {}
        )
    }
}

/**
 * Skips the Box wrapper, so any background or padding comes from LockedBoosterButtonPreview
 * itself; shows the eraser icon and label at level 4.
 */
internal val boosterButtonFrameLambda: @Composable () -> Unit = {
    LockedBoosterButtonPreview(
        requiredLevel = 4,
        lockedIcon = R.drawable.ic_bb_eraser,
        label = R.string.bb_eraser_label
    )
}

/**
 * Same as the frame preview above, but with the bomb icon and label at level 8.
 */
internal val boosterButtonFrameEightLambda: @Composable () -> Unit = {
    LockedBoosterButtonPreview(
        requiredLevel = 8,
        lockedIcon = R.drawable.ic_bb_bomb,
        label = R.string.bb_bomb_label
    )
}

/**
 * Matches boosterButtonPaddedLambda argument for argument, except that it uses uniform 16 dp
 * padding.
 */
internal val boosterButtonPlainLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.dark_background))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        BoosterButton(
            icon = R.drawable.ic_bb_eraser_white,
            lockedIcon = R.drawable.ic_bb_eraser,
            label = R.string.bb_eraser_label,
            count = 3,
            requiredLevel = 4,
            onClick = {},
            enabled = false
        )
    }
}
