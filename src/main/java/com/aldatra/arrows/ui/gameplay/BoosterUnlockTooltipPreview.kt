/*
 * Shows the tooltip inside the app theme with 16dp padding: once each for the "Level 4" and "Level
 * 8" labels, and once with both stacked in a column to compare their adaptive widths.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme

@Preview
@Composable
private fun BoosterUnlockTooltipLevel4Preview() {
    ArrowEscapeTheme {
        Box(Modifier.padding(16.dp)) {
            BoosterUnlockTooltip("Level 4")
        }
    }
}

@Preview
@Composable
private fun BoosterUnlockTooltipLevel8Preview() {
    ArrowEscapeTheme {
        Box(Modifier.padding(16.dp)) {
            BoosterUnlockTooltip("Level 8")
        }
    }
}

@Preview
@Composable
private fun BoosterUnlockTooltipAllLevelsPreview() {
    ArrowEscapeTheme {
        Column(Modifier.padding(16.dp)) {
            // Each tooltip is followed by a 24dp spacer, so the column also ends with a trailing
            // gap after the last one.
            listOf(4, 8).forEach { level ->
                BoosterUnlockTooltip("Level $level")
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}
