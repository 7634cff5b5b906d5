/*
 * Previews OutOfLivesDialogScreen in two groups. The AdaptivePreview functions wrap it in
 * CloseableDialogShell, sized by the out_lives width and minimum-height dimension resources, and
 * cover the canBuy/canAds pairs true/true, true/false and false/false. The Preview functions
 * render it inside ArrowEscapeTheme without the shell and use the isRewardedEnabled/isDataLoading
 * parameter set instead. Every callback in the file is a no-op.
 */
package com.aldatra.arrows.ui.gameplay.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.base.CloseableDialogShell
import androidx.compose.ui.tooling.preview.Preview
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme

@AdaptivePreview
@Composable
private fun renderOutOfLivesDialogTrueTrue() {
    // Unlike the booster previews, these also pass contentMinHeight, so every flag combination is
    // drawn with at least the same shell height.
    CloseableDialogShell(
        onDismissRequest = {},
        contentWidth = dimensionResource(R.dimen.out_lives_dialog_width),
        contentMinHeight = dimensionResource(R.dimen.out_lives_dialog_min_height),
    ) {
        OutOfLivesDialogScreen(
            canBuy = true,
            canAds = true,
            onBuyClick = {},
            onAdsClick = {},
        )
    }
}

@AdaptivePreview
@Composable
private fun renderOutOfLivesDialogTrueFalse() {
    // Only ads are turned off here, which shows the layout with the buy option alone.
    CloseableDialogShell(
        onDismissRequest = {},
        contentWidth = dimensionResource(R.dimen.out_lives_dialog_width),
        contentMinHeight = dimensionResource(R.dimen.out_lives_dialog_min_height),
    ) {
        OutOfLivesDialogScreen(
            canBuy = true,
            canAds = false,
            onBuyClick = {},
            onAdsClick = {},
        )
    }
}

@AdaptivePreview
@Composable
private fun renderOutOfLivesDialogFalseFalse() {
    // Both options are off, which shows the dialog with neither the buy path nor the ads path
    // available.
    CloseableDialogShell(
        onDismissRequest = {},
        contentWidth = dimensionResource(R.dimen.out_lives_dialog_width),
        contentMinHeight = dimensionResource(R.dimen.out_lives_dialog_min_height),
    ) {
        OutOfLivesDialogScreen(
            canBuy = false,
            canAds = false,
            onBuyClick = {},
            onAdsClick = {},
        )
    }
}

/**
 * Sets isRewardedEnabled and isDataLoading both to false.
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
 * Rewarded enabled and not loading, which is the plain state with an ad offer.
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
 * The only preview that sets isDataLoading to true, shown with rewarded also enabled.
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
