/*
 * Renders the bare eraser panel inside the app theme for preview, with a no-op erase callback.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme

@Preview
@Composable private fun EraserModePanelPreview() =
ArrowEscapeTheme {
    EraserModePanel(
        onErase = {}
    )
}
