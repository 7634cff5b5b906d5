/*
 * Provides two composable pieces of the win-level screen: the uppercased title label and the coin
 * reward row. The row pairs a plus-coin image with a group holding the reward label and the coin
 * icon from WinLevelButtonCoinIcon.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.aldatra.arrows.R

import java.util.Locale

/**
 * Locale.ROOT keeps the uppercasing independent of the device language. Without it, rules such as
 * Turkish dotted i would change the letters.
 */
private val titleContent: @Composable () -> Unit = {
    WinLevelButtonLabel(
        text = stringResource(id = R.string.win_level_title).uppercase(Locale.ROOT),
    )
}

/**
 * The outer row spaces the image and the label-and-icon group by d32. Both rows center their
 * children vertically.
 */
private val coinRowContent: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.d32)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the height is set, so the width follows the drawable's proportions.
        Image(
            painter = painterResource(id = R.drawable.bg_win_level_coin_plus),
            contentDescription = null,
            modifier = Modifier.height(dimensionResource(id = R.dimen.d160))
        )

        // The inner row uses tighter d16 spacing to keep the label close to its coin.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.d16)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 56dp minimum height keeps short label text from collapsing the row.
            WinLevelButtonLabel(
                text = stringResource(id = R.string.win_level_coins_reward),
                modifier = Modifier.defaultMinSize(minHeight = 56.dp)
            )

            // With the default factor 1.4, the coin is drawn at its intrinsic size divided by 1.4.
            WinLevelButtonCoinIcon()
        }
    }
}
