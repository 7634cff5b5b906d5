/*
 * Previews OutOfAttemptsDialogScreen for both values of rewardedAvailable in two ways: wrapped in
 * CloseableDialogShell under AdaptivePreview, and bare inside ArrowEscapeTheme under the standard
 * Preview annotation. The shell previews pass no width, so they rely on the shell's defaults.
 */
package com.aldatra.arrows.ui.gameplay.dialog

import androidx.compose.runtime.Composable
import com.aldatra.arrows.ui.base.CloseableDialogShell
import androidx.compose.ui.tooling.preview.Preview
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme

/**
 * This preview and the next one differ only in rewardedAvailable, covering both of its values. Callbacks
 * are no-ops.
 */
@AdaptivePreview
@Composable
private fun renderOutOfAttemptsDialogTrue() {
    CloseableDialogShell(
        onDismissRequest = {},
    ) {
        OutOfAttemptsDialogScreen(
            rewardedAvailable = true,
            onWatchAd = {},
            onClose = {},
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
            rewardedAvailable = false,
            onWatchAd = {},
            onClose = {},
        )
    }
}

/**
 * The theme-only previews leave out the dialog shell, so the content's own layout can be checked
 * apart from the shell's sizing and close control.
 */
@Preview
@Composable
private fun OutOfAttemptsDialogScreenNoRewardedPreview() {
    ArrowEscapeTheme {
        OutOfAttemptsDialogScreen(
            rewardedAvailable = false,
            onWatchAd = {},
            onClose = {},
        )
    }
}

@Preview
@Composable
private fun OutOfAttemptsDialogScreenWithRewardedPreview() {
    ArrowEscapeTheme {
        OutOfAttemptsDialogScreen(
            rewardedAvailable = true,
            onWatchAd = {},
            onClose = {},
        )
    }
}
