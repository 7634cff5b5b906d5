/*
 * Shows the add-time dialog content alone in the IDE preview, with amount 15, enabled set and
 * no-op callbacks, without the Dialog window or view model.
 */
package com.aldatra.mathsprint.ui.dialog.add.time

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = false, showSystemUi = true)
@Composable
private fun MathSprintAddTimeDialogPreview() {
    MathSprintAddTimeDialogContent(
        amount = 15,
        onConfirm = { },
        onDismiss = { },
        onCancel = { },
        enabled = true,
    )
}
