package com.aldatra.arrows.ui.gameplay.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme

/**
 * Rewarded option disabled, nothing loading.
 */
@Composable
@Preview
private fun OutOfLivesDialogScreenNoAdsPreview() {
    ArrowEscapeTheme {
        OutOfLivesDialogScreen(
            isRewardedEnabled = false,
            isDataLoading = false,
            onGoHome = {},
            onWatchAd = {}
        )
    }
}

/**
 * Rewarded option enabled, data already loaded.
 */
@Composable
@Preview
private fun OutOfLivesDialogScreenNoRewardedPreview() {
    ArrowEscapeTheme {
        OutOfLivesDialogScreen(
            isRewardedEnabled = true,
            isDataLoading = false,
            onGoHome = {},
            onWatchAd = {}
        )
    }
}

/**
 * Rewarded option enabled while data is still loading.
 */
@Composable
@Preview
private fun OutOfLivesDialogScreenWithRewardedPreview() {
    ArrowEscapeTheme {
        OutOfLivesDialogScreen(
            isRewardedEnabled = true,
            isDataLoading = true,
            onGoHome = {},
            onWatchAd = {}
        )
    }
}
