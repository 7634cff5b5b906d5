/*
 * Renders the dialog content inside the app theme for the IDE preview, with no-op button
 * callbacks.
 */
package com.aldatra.mathsprint.ui.dialog.win

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.aldatra.mathsprint.ui.theme.MathSprintTheme

@Preview
@Composable
private fun DialogContentPreview() {
    MathSprintTheme.Theme {
        MathSprintWinDialogContent({}, {}, {})
    }
}
