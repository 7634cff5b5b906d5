/*
 * Renders the win-level screen in Android Studio previews under fixed states, so its layout can be
 * checked without playing a level. Each preview wraps the screen in ArrowEscapeTheme, or in one
 * case only the gameplay toolbar, and builds a WinLevelUiState by hand. The click callbacks do
 * nothing, so no preview navigates or changes data. The variants differ in star count, hint
 * reward, level-number length, canvas size and locale. In all of them mode stays null and gems
 * stay at 10.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme

/**
 * Three-star baseline on a phone-sized 360 by 640 canvas. Here, as in every preview, nextLevel is
 * one above currentLevel so the pair stays consistent.
 */
@Preview(showBackground = true, widthDp = 360, heightDp = 640)
@Composable
private fun WinLevelScreenThreeStarsPreview() {
    ArrowEscapeTheme {
        WinLevelScreen(
            state = WinLevelUiState(
                currentLevel = 210,
                nextLevel = 211,
                stars = 3,
                hintsReward = 4,
                coins = WINLEVEL_COINS_BALANCE,
                mode = null,
                gems = 10,
            ),
            onNextLevelClick = {},
            onHomeClick = {},
            onShopClick = {},
        )
    }
}

/**
 * Uses the same canvas as the baseline with two stars and a hint reward of 2, for comparing the
 * screen at a lower result.
 */
@Preview(showBackground = true, widthDp = 360, heightDp = 640)
@Composable
private fun WinLevelScreenTwoStarsPreview() {
    ArrowEscapeTheme {
        WinLevelScreen(
            state = WinLevelUiState(
                currentLevel = 420,
                nextLevel = 421,
                stars = 2,
                hintsReward = 2,
                coins = WINLEVEL_COINS_BALANCE,
                mode = null,
                gems = 10,
            ),
            onNextLevelClick = {},
            onHomeClick = {},
            onShopClick = {},
        )
    }
}

/**
 * Single-star case with a reward of 1, the lowest star count these previews cover.
 */
@Preview(showBackground = true, widthDp = 360, heightDp = 640)
@Composable
private fun WinLevelScreenOneStarPreview() {
    ArrowEscapeTheme {
        WinLevelScreen(
            state = WinLevelUiState(
                currentLevel = 630,
                nextLevel = 631,
                stars = 1,
                hintsReward = 1,
                coins = WINLEVEL_COINS_BALANCE,
                mode = null,
                gems = 10,
            ),
            onNextLevelClick = {},
            onHomeClick = {},
            onShopClick = {},
        )
    }
}

/**
 * Shows the toolbar alone with showShop on, so the shop entry is drawn next to the coin and gem
 * balances.
 */
@Preview(showBackground = true, widthDp = 360, heightDp = 640)
@Composable
private fun WinLevelCoinToolbarPreview() {
    ArrowEscapeTheme {
        // Padding by the safe-drawing insets keeps the toolbar clear of system bars and cutouts,
        // as it would be on a device.
        GameplayToolbar(
            mode = null,
            level = 248,
            coins = WINLEVEL_COINS_BALANCE,
            gems = 10,
            showShop = true,
            onHomeClick = {},
            onShopClick = {},
            modifier = Modifier.padding(WindowInsets.safeDrawing.asPaddingValues()),
        )
    }
}
/**
 * Uses a four-digit level number with three stars, to check that longer level labels still fit the
 * layout.
 */
@Preview(showBackground = true, widthDp = 360, heightDp = 640)
@Composable
private fun WinLevelScreenHighRewardPreview() {
    ArrowEscapeTheme {
        WinLevelScreen(
            state = WinLevelUiState(
                currentLevel = 1234,
                nextLevel = 1235,
                stars = 3,
                hintsReward = 2,
                coins = WINLEVEL_COINS_BALANCE,
                mode = null,
                gems = 10,
            ),
            onNextLevelClick = {},
            onHomeClick = {},
            onShopClick = {},
        )
    }
}

/**
 * Uses the smallest canvas, 320 by 480, with a one-digit level and a six-digit coin balance
 * written out instead of the shared constant, to check crowding at both extremes.
 */
@Preview(showBackground = true, widthDp = 320, heightDp = 480)
@Composable
private fun WinLevelScreenCompactPreview() {
    ArrowEscapeTheme {
        WinLevelScreen(
            state = WinLevelUiState(
                currentLevel = 7,
                nextLevel = 8,
                stars = 3,
                hintsReward = 4,
                coins = 125_400,
                mode = null,
                gems = 10,
            ),
            onNextLevelClick = {},
            onHomeClick = {},
            onShopClick = {},
        )
    }
}

/**
 * Renders the baseline state in the Spanish (US) locale, to check translated text in the same
 * layout.
 */
@Preview(
    showBackground = true,
    widthDp = 360,
    heightDp = 640,
    name = "es-rUS Win Level",
    locale = "es-rUS",
)
@Composable
private fun WinLevelScreenSpanishPreview() {
    ArrowEscapeTheme {
        WinLevelScreen(
            state = WinLevelUiState(
                currentLevel = 210,
                nextLevel = 211,
                stars = 3,
                hintsReward = 4,
                coins = WINLEVEL_COINS_BALANCE,
                mode = null,
                gems = 10,
            ),
            onNextLevelClick = {},
            onHomeClick = {},
            onShopClick = {},
        )
    }
}

/**
 * Renders the baseline state in an Arabic locale; the preview name marks it as the right-to-left
 * check of the screen's mirroring.
 */
@Preview(
    showBackground = true,
    widthDp = 360,
    heightDp = 640,
    name = "ar-rEG Win Level RTL",
    locale = "ar-rEG",
)
@Composable
private fun WinLevelScreenArabicPreview() {
    ArrowEscapeTheme {
        WinLevelScreen(
            state = WinLevelUiState(
                currentLevel = 210,
                nextLevel = 211,
                stars = 3,
                hintsReward = 4,
                coins = WINLEVEL_COINS_BALANCE,
                mode = null,
                gems = 10,
            ),
            onNextLevelClick = {},
            onHomeClick = {},
            onShopClick = {},
        )
    }
}
