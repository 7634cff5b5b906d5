package com.aldatra.arrows.ui.gameplay.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme

/**
 * The two previews cover both branches of rewardedAvailable; the callbacks are empty because a
 * preview has nothing to dismiss.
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
