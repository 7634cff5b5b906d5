/*
 * Previews the booster unlock tooltip on the dark background with 24 dp padding. Each tooltip's
 * text comes from formatting game_play_booster_tooltip_unlock with a level number through
 * stringResource. Two previews show a single tooltip, and the third stacks several so they can be
 * compared.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.aldatra.arrows.R

/**
 * Single tooltip with level 8 passed as the format argument.
 */
internal val tooltipEightPreview: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.dark_background))
            .padding(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        BoosterUnlockTooltip(
            text = stringResource(R.string.game_play_booster_tooltip_unlock, 8)
        )
    }
}

/**
 * Single tooltip with level 4, otherwise identical to tooltipEightPreview.
 */
internal val tooltipFourPreview: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.dark_background))
            .padding(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        BoosterUnlockTooltip(
            text = stringResource(R.string.game_play_booster_tooltip_unlock, 4)
        )
    }
}

/**
 * A Column with 16 dp spacing stacks tooltips for levels 4, 6 and 8 in that order, aligned to the
 * start, so differing text lengths line up on one edge.
 */
internal val tooltipColumnPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.dark_background))
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        BoosterUnlockTooltip(
            text = stringResource(R.string.game_play_booster_tooltip_unlock, 4)
        )
        BoosterUnlockTooltip(
            text = stringResource(R.string.game_play_booster_tooltip_unlock, 6)
        )
        BoosterUnlockTooltip(
            text = stringResource(R.string.game_play_booster_tooltip_unlock, 8)
        )
    }
}
