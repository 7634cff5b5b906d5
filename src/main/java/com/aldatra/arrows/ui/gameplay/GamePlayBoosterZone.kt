/*
 * Lays out the bottom zone of the gameplay screen as a vertical stack: a fixed-height row of three
 * booster buttons, an optional banner ad container, and an empty spacer at the bottom. The caller
 * supplies every count, callback and flag, and this composable only renders them. Each button
 * reads its unlocked and clickable state from the matching overlayState fields. isEnabled only
 * controls whether count badges appear, so clicks depend on overlayState alone. The banner's host
 * FrameLayout reaches the caller through onBannerAdContainerSet, which is passed to
 * GamePlayBannerAdContainer as its onViewCreated callback.
 */
package com.aldatra.arrows.ui.gameplay

import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.aldatra.arrows.R

/**
 * boosterZoneHeight sizes only the banner container, not the whole zone. The booster row takes its
 * height from a dimension resource. The total height is the row height, plus boosterZoneHeight
 * when showBanner is true, plus bannerSpacerHeight. With the previews' 72dp values, that is the
 * row height plus 144dp, or plus 72dp with the banner hidden.
 */
@Composable
internal fun GamePlayBoosterZone(
    hammerCount: Int,
    skipLevelCount: Int,
    infinityLivesCount: Int,
    onHammerClick: () -> Unit,
    onSkipLevelClick: () -> Unit,
    onInfinityLivesClick: () -> Unit,
    boosterZoneHeight: Dp,
    onBannerAdContainerSet: (FrameLayout) -> Unit,
    bannerSpacerHeight: Dp,
    modifier: Modifier = Modifier,
    overlayState: GamePlayBoostersUiState = GamePlayBoostersUiState(),
    isEnabled: Boolean = true,
    showBanner: Boolean = true,
    hammerButtonModifier: Modifier = Modifier,
    skipLevelButtonModifier: Modifier = Modifier,
    infinityLivesButtonModifier: Modifier = Modifier
) {
    // Reading the height from a dimension resource lets resource qualifiers change the row height
    // without changing this code.
    val boosterRowHeight = dimensionResource(R.dimen.booster_row_height)
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // With clipping off, children can draw beyond the fixed row height instead of being cut at
        // the Box bounds.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(boosterRowHeight)
                .graphicsLayer { clip = false },
            contentAlignment = Alignment.Center
        ) {
            // The booster buttons keep their left-to-right order in every locale
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // The Row is also unclipped, because content that overflows the Row would
                // otherwise still be cut here even though the outer Box allows it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .graphicsLayer { clip = false },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // There are four equal-weight spacers around three buttons, so the leftover
                    // width is split evenly. The gaps at both edges match the gaps between the
                    // buttons.
                    Spacer(modifier = Modifier.weight(1f))
                    // Each button passes its own unlock level (4, 8, 6), and its state comes from
                    // the matching overlayState fields.
                    BoosterButton(
                        enabledIcon = R.drawable.booster_hint_enabled,
                        disabledIcon = R.drawable.booster_hint_disabled,
                        descriptionRes = R.string.booster_hint_label,
                        badgeCount = hammerCount,
                        unlockLevel = 4,
                        onClick = onHammerClick,
                        unlocked = overlayState.hintUnlocked,
                        clickable = overlayState.hintEnabled,
                        showCountBadge = isEnabled,
                        modifier = hammerButtonModifier
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    BoosterButton(
                        enabledIcon = R.drawable.booster_remove_enabled,
                        disabledIcon = R.drawable.booster_remove_disabled,
                        descriptionRes = R.string.booster_remove_label,
                        badgeCount = skipLevelCount,
                        unlockLevel = 8,
                        onClick = onSkipLevelClick,
                        unlocked = overlayState.removeUnlocked,
                        clickable = overlayState.removeEnabled,
                        showCountBadge = isEnabled,
                        modifier = skipLevelButtonModifier
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    BoosterButton(
                        enabledIcon = R.drawable.booster_magic_enabled,
                        disabledIcon = R.drawable.booster_magic_disabled,
                        descriptionRes = R.string.booster_magic_label,
                        badgeCount = infinityLivesCount,
                        unlockLevel = 6,
                        onClick = onInfinityLivesClick,
                        unlocked = overlayState.magicUnlocked,
                        clickable = overlayState.magicEnabled,
                        showCountBadge = isEnabled,
                        modifier = infinityLivesButtonModifier
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
        // When showBanner is false, the container is never composed and onBannerAdContainerSet is
        // not called from here. The zone then shrinks by boosterZoneHeight.
        if (showBanner) {
            GamePlayBannerAdContainer(
                height = boosterZoneHeight,
                onViewCreated = onBannerAdContainerSet,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // This spacer is always present, whether or not the banner is shown.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(bannerSpacerHeight)
        )
    }
}
