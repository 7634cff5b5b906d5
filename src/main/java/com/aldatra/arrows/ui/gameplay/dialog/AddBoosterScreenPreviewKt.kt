/*
 * Renders AddBoosterScreen in the IDE preview once for each of the HINT, MAGIC and REMOVE booster
 * types, passing empty click callbacks so the buttons do nothing.
 */
package com.aldatra.arrows.ui.gameplay.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.aldatra.arrows.ui.gameplay.BoosterType
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme

@Preview
@Composable
private fun AddBoosterScreenHintPreview() {
    // The theme wrapper lets the preview pick up the app's theme rather than defaults.
    ArrowEscapeTheme {
        AddBoosterScreen(type = BoosterType.HINT, onClick = {}, onMaybeLaterClick = {})
    }
}

@Preview
@Composable
private fun AddBoosterScreenMagicPreview() {
    ArrowEscapeTheme {
        AddBoosterScreen(type = BoosterType.MAGIC, onClick = {}, onMaybeLaterClick = {})
    }
}

@Preview
@Composable
private fun AddBoosterScreenRemovePreview() {
    ArrowEscapeTheme {
        AddBoosterScreen(type = BoosterType.REMOVE, onClick = {}, onMaybeLaterClick = {})
    }
}
