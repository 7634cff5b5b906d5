/*
 * Previews MathSprintTutorialScreen on a tablet device for every theme supplied by
 * themePreviewProvider, wrapped in PreviewContent with a click handler that does nothing.
 */
package com.aldatra.mathsprint.ui.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

@Preview(device = Devices.PIXEL_TABLET, )
@Composable
private fun MathSprintTutorialScreenPreview(
    @PreviewParameter(themePreviewProvider::class) theme: AppThemes,
) {
    // The theme parameter sets the palette the tutorial screen is drawn with, and isTablet is true
    // to match the tablet device.
    PreviewContent(theme = theme) {
        MathSprintTutorialScreen(
            onClick = {},
            isTablet = true
        )
    }
}
