package com.aldatra.arrows.ui.gameplay.dialog

import androidx.compose.runtime.Composable
import com.aldatra.arrows.ui.base.CloseableDialogShell

/**
 * This preview and the next one differ only in showIcon, covering both of its values. Callbacks
 * are no-ops.
 */
@AdaptivePreview
@Composable
private fun renderOutOfAttemptsDialogTrue() {
    CloseableDialogShell(
        onDismissRequest = {},
    ) {
        OutOfAttemptsDialogScreen(
            showIcon = true,
            onAdsClick = {},
            onCloseClick = {},
        )
    }
}

@AdaptivePreview
@Composable
private fun renderOutOfAttemptsDialogFalse() {
    CloseableDialogShell(
        onDismissRequest = {},
    ) {
        OutOfAttemptsDialogScreen(
            showIcon = false,
            onAdsClick = {},
            onCloseClick = {},
        )
    }
}
