/*
 * Shows the lose dialog content alone in the IDE preview with no-op callbacks, without the Dialog
 * window or view model.
 */
package com.aldatra.mathsprint.ui.dialog.lose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = false, showSystemUi = true)
@Composable
private fun MathSprintLoseDialogPreview() {
    MathSprintLoseDialogContent(
        onPrimaryClick = { },
        onSecondaryClick = { },
        onCloseClick = { },
    )
}
