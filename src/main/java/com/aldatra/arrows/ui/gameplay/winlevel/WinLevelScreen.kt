/*
 * Builds the level-complete screen in Compose: a cropped background, a coin counter toolbar, a
 * stars row, a level and heading panel, a coin reward, two bottom buttons, and overlays for flying
 * coins and confetti. Coin rewards move through shared state. processRewardTick and a
 * LaunchedEffect either start a flight, by bumping a tick counter and recording its amount, or
 * park the amount as pending until both ends of the flight are known. The start comes from
 * WinLevelCoinsReward's onCoinTap and the end from the toolbar's onPositioned. The fly overlay
 * receives the tick, amount and ends, and its callbacks add coins to the shown counter and advance
 * to the next level once a flight has started. The buttons fade in only for a new record, and
 * their clicks check the same flag.
 */
package com.aldatra.arrows.ui.gameplay.winlevel

import android.content.Context
import android.media.AudioManager
import androidx.annotation.IntegerRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.base.rememberStableNavigationBarBottomPadding
import com.aldatra.arrows.ui.base.rememberStableStatusBarTopPadding
import com.aldatra.arrows.ui.base.WidthLimitedContentColumn
import com.aldatra.arrows.ui.gameplay.tutorial.PressableUnderlayButton
import com.aldatra.arrows.ui.theme.displayShadowStyle
import java.util.Locale

/**
 * Single-line caption that shrinks in steps from the display shadow style's font size down to 14sp
 * instead of wrapping, so a long label stays on one centered line.
 */
@Composable
private fun WinLevelButtonLabel(text: String, modifier: Modifier = Modifier) {
    val typography =  MaterialTheme.typography
    // This style gives both the base text style and the upper autosize bound, so changing its font
    // size changes the largest caption size.
    val itemModifier = typography.displayShadowStyle
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = colorResource(R.color.arrows_bg_title),
        autoSize = TextAutoSize.StepBased(minFontSize = 14.sp, maxFontSize = itemModifier.fontSize),
        fontFamily = MaterialTheme.typography.bodyLarge.fontFamily,
        textAlign = TextAlign.Center,
        softWrap = false,
        maxLines = 1,
        style = itemModifier,
    )
}

/**
 * Fills spare column height in proportion to an integer resource, so the gaps between sections
 * scale together. For example, weights 1 and 3 split 200dp of spare space into 50dp and 150dp.
 * Weight comes from ColumnScope, so this only works inside a Column.
 */
@Composable
private fun ColumnScope.WinLevelProportionalSpacer(@IntegerRes weightId: Int) {
    val weight = integerResource(weightId)
    Spacer(
        modifier = Modifier.weight(
            weight = weight.toFloat(),
            fill = true,
        )
    )
}

@Composable
fun WinLevelScreen(
    levelNumber: Int,
    starCount: Int,
    coinCount: Int,
    totalLevels: Int,
    modifier: Modifier = Modifier,
    difficulty: Int = 0,
    isNewRecord: Boolean = false,
    isLastLevel: Boolean = true,
    onNextLevel: () -> Unit = {},
    onReplay: () -> Unit,
    onExit: () -> Unit,
) {
    val statusBarTopPadding = rememberStableStatusBarTopPadding().dp
    val navigationBarBottomPadding = rememberStableNavigationBarBottomPadding().dp
    val toolbarTopPadding = dimensionResource(R.dimen.win_level_toolbar_top_padding)
    val contentSpacing = dimensionResource(R.dimen.win_level_content_spacing)
    val progressRadius = dimensionResource(R.dimen.win_level_progress_underline_radius)
    val progressCircleBgColor = colorResource(R.color.progress_circle_bg)
    val progressUnderlayColor = colorResource(R.color.progress_underline_bg)
    val progressUnderlayBorder = colorResource(R.color.progress_underline_border)
    val progressUnderlayShadow = colorResource(R.color.progress_underline_shadow)
    val buttonCenter = colorResource(R.color.tutorial_button_center)
    val buttonEdge = colorResource(R.color.tutorial_button_edge)
    val buttonPadding = dimensionResource(R.dimen.tutorial_button_edge_padding)
    val buttonMinWidth = dimensionResource(R.dimen.tutorial_button_min_width)
    val buttonOffset = dimensionResource(R.dimen.tutorial_button_edge_offset)
    val buttonBaseDepth = dimensionResource(R.dimen.tutorial_button_edge_height)
    // Face height stacks the edge height, the edge offset and a fixed 28dp. For example, 6dp + 4dp
    // + 28dp gives 38dp.
    val buttonHeight = buttonBaseDepth + buttonOffset + 28.dp
    val buttonSpacing = dimensionResource(R.dimen.win_level_button_spacing)
    val buttonShadowElevation = 4.dp
    // Used as the fade-in duration, not a delay: the tween below has delayMillis 0.
    val buttonsAppearDelayMs =
        integerResource(R.integer.win_level_buttons_appear_delay_ms)
    val bodyFontFamily = MaterialTheme.typography.bodyLarge.fontFamily
    val context = LocalContext.current
    // Toolbar counter starts at levelNumber minus coinCount and is re-created when either key
    // changes. For example, level 12 with 5 coins starts it at 7, and each amount the overlay
    // reports is then added on top.
    var displayedCoins by remember(levelNumber, coinCount) {
        mutableIntStateOf(levelNumber -coinCount)
    }
    // Count of coin flights started. The overlay's next-level callback only fires while this is
    // above zero, and processRewardTick only advances directly while it is zero.
    val rewardAwardTick = remember { mutableIntStateOf(0) }
    // Coin amount of the most recent flight, handed to the overlay.
    val lastRewardCoins = remember { mutableIntStateOf(0) }
    // Coins waiting for both flight ends to be positioned; zero means nothing is waiting.
    val pendingRewardCoins = remember { mutableIntStateOf(0) }
    var buttonsVisible by remember { mutableStateOf(false) }
    var confettiVisible by remember { mutableStateOf(true) }
    // Set by WinLevelCoinsReward's onTap and passed to the stars row; Unspecified until that
    // happens.
    val rewardTarget = remember { mutableStateOf(Offset.Unspecified) }
    // Flight start and end, both Unspecified at first. A flight only begins once neither is
    // Unspecified.
    val coinsFlyFrom = remember { mutableStateOf(Offset.Unspecified) }
    val coinsFlyTo = remember { mutableStateOf(Offset.Unspecified) }

    // buttonsVisible is only ever set true here, so without a new record the buttons stay fully
    // transparent. Because it is remembered, it then stays true for this composition.
    LaunchedEffect(isNewRecord) {
        if (isNewRecord) {
            buttonsVisible = true
        }
    }

    // Runs on first composition and whenever difficulty changes. For a positive difficulty it
    // starts or parks a reward of coinCount.
    LaunchedEffect(difficulty) {
        if (difficulty > 0) {
            processRewardTick(
                coinCount,
                rewardAwardTick,
                lastRewardCoins,
                pendingRewardCoins,
                coinsFlyFrom,
                coinsFlyTo,
                onNextLevel,
            )
        }
    }

    // Finishes a parked reward. It restarts whenever either end or the pending amount changes, and
    // once both ends are known it moves the pending amount into lastRewardCoins and bumps the
    // tick. Example: with 5 pending, the toolbar placed but no coin tapped, it waits; when
    // onCoinTap sets the start, lastRewardCoins becomes 5, the tick goes 0 to 1, and pending goes
    // to 0.
    LaunchedEffect(coinsFlyFrom.value, coinsFlyTo.value, pendingRewardCoins.intValue) {
        // With nothing parked, offset updates end here, so a moved toolbar or a repeated coin tap
        // starts no extra flight.
        if (pendingRewardCoins.intValue <= 0) return@LaunchedEffect
        val start = coinsFlyFrom.value
        val end = coinsFlyTo.value
        if (start != Offset.Unspecified && end != Offset.Unspecified) {
            lastRewardCoins.intValue = pendingRewardCoins.intValue
            rewardAwardTick.intValue += 1
            // Pending is also a key, so the restart this causes returns at the guard above instead
            // of counting the same coins twice.
            pendingRewardCoins.intValue = 0
        }
    }

    // Fades the button row from 0 to 1 once buttonsVisible turns true.
    val buttonsAlpha by animateFloatAsState(
        targetValue = if (buttonsVisible) 1f else 0f,
        animationSpec = tween(
            durationMillis = buttonsAppearDelayMs,
            delayMillis = 0,
        ),
        label = "winLevelButtonsAlpha",
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.winlevel_bg)),
    ) {
        // Crop fills the whole screen without distortion, trimming edges when the aspect ratio
        // differs.
        Image(
            painter = painterResource(R.drawable.winlevel_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        WidthLimitedContentColumn(
            backgroundColor = Color.Unspecified,
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Keeps the content below the status bar plus the toolbar's own top padding.
            Spacer(modifier = Modifier.height(statusBarTopPadding + toolbarTopPadding))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = contentSpacing),
            ) {
                // Reports the toolbar position as the flight end, which can release a parked
                // reward.
                WinLevelCoinToolbar(
                    coins = displayedCoins,
                    modifier = Modifier.align(Alignment.CenterStart),
                    onPositioned = { coinsFlyTo.value = it },
                )
            }

            // Takes all height left between the toolbar and the buttons; the proportional spacers
            // inside share whatever the content does not use.
            Column(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                WinLevelProportionalSpacer(R.integer.win_level_top_spacer_weight)
                // The third argument plays the system click sound when an AudioManager is
                // available. The fourth runs the same reward step as the difficulty effect with
                // coinCount, so each call that finds both ends known adds one more flight.
                WinLevelStarsRow(
                    totalLevels,
                    rewardTarget.value,
                    {
                        (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
                            ?.playSoundEffect(AudioManager.FX_KEY_CLICK)
                    },
                    {
                        processRewardTick(
                            coinCount,
                            rewardAwardTick,
                            lastRewardCoins,
                            pendingRewardCoins,
                            coinsFlyFrom,
                            coinsFlyTo,
                            onNextLevel,
                        )
                    },
                )
                WinLevelProportionalSpacer(
                    weightId = R.integer.win_level_mid_spacer_weight,
                )
                Column(
                    modifier = Modifier
                        .background(progressCircleBgColor, RoundedCornerShape(progressRadius))
                        .border(1.dp, SolidColor(progressUnderlayColor), RoundedCornerShape(progressRadius))
                        .padding(
                            horizontal = dimensionResource(R.dimen.win_level_content_padding),
                            vertical = dimensionResource(R.dimen.win_level_content_padding_vertical),
                        ),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.win_level_content_spacing_small)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The level string is formatted with starCount and uppercased with
                    // Locale.ROOT, so casing does not follow the device locale (for example,
                    // Turkish dotted i).
                    Text(
                        text = stringResource(R.string.main_screen_level, starCount).uppercase(Locale.ROOT),
                        color = colorResource(R.color.arrows_bg_title),
                        fontFamily = bodyFontFamily,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            shadow = Shadow(
                                color = Color(0x40000000),
                                offset = Offset(0f, 1f),
                                blurRadius = 1f,
                            ),
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                    WinLevelGoldGradientText(
                        stringResource(R.string.win_level_heading).uppercase(Locale.ROOT),
                        MaterialTheme.typography.titleLarge.copy(
                            fontSize = 28.sp,
                            fontWeight = FontWeight.ExtraBold,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                }
                WinLevelProportionalSpacer(
                    weightId = R.integer.win_level_button_gap_spacer_weight,
                )

                // onTap stores rewardTarget for the stars row. onCoinTap stores the flight start,
                // which may release a parked reward through the effect above.
                WinLevelCoinsReward(
                    coinCount,
                    onTap = { rewardTarget.value = it },
                    onCoinTap = { coinsFlyFrom.value = it },
                )

                WinLevelProportionalSpacer(
                    weightId = R.integer.win_level_bottom_spacer_weight,
                )
            }

            // Alpha hides the row but keeps its layout, so its height, including the navigation
            // bar padding, is reserved before the fade-in and the middle column does not jump.
            Row(
                modifier = Modifier
                    .alpha(buttonsAlpha)
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.win_level_buttons_side_padding))
                    .padding(bottom = dimensionResource(R.dimen.win_level_buttons_bottom_padding) + navigationBarBottomPadding),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.win_level_button_horizontal_spacing)),
            ) {
                // Taps do nothing unless isNewRecord, the same flag that makes the row visible.
                PressableUnderlayButton(
                    onClick = { if (isNewRecord) onReplay() },
                    modifier = Modifier
                        .weight(1f)
                        .shadow(buttonShadowElevation, RoundedCornerShape(buttonPadding), clip = false),
                    backgroundColor = progressUnderlayBorder,
                    underlayColor = progressUnderlayShadow,
                    pressOffset = 4.dp,
                    height = buttonHeight,
                    minWidth = buttonMinWidth,
                    cornerRadius = buttonPadding,
                    horizontalPadding = buttonSpacing,
                ) {
                    WinLevelButtonLabel(stringResource(R.string.challenge))
                }
                // The second button exists only when isLastLevel; otherwise weight gives the first
                // button the whole width.
                if (isLastLevel) {
                    PressableUnderlayButton(
                        onClick = { if (isNewRecord) onExit() },
                        modifier = Modifier
                            .weight(1f)
                            .shadow(buttonShadowElevation, RoundedCornerShape(buttonPadding), clip = false),
                        backgroundColor = buttonCenter,
                        underlayColor = buttonEdge,
                        pressOffset = 4.dp,
                        height = buttonHeight,
                        minWidth = buttonMinWidth,
                        cornerRadius = buttonPadding,
                        horizontalPadding = buttonSpacing,
                    ) {
                        WinLevelButtonLabel(stringResource(R.string.home))
                    }
                }
            }
        }

        // The overlay receives the tick, amount and both ends. Its callbacks add an amount to the
        // shown counter, call onNextLevel only once a flight has started, and play the click
        // sound.
        WinLevelCoinsFlyToToolbarOverlay(
            rewardAwardTick.intValue,
            lastRewardCoins.intValue,
            coinsFlyFrom.value,
            coinsFlyTo.value,
            { displayedCoins += it },
            { if (rewardAwardTick.intValue > 0) onNextLevel() },
            {
                (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
                    ?.playSoundEffect(AudioManager.FX_KEY_CLICK)
            },
        )
        // After onFinished clears the remembered flag, the confetti leaves the composition and
        // does not return on recomposition.
        if(confettiVisible) {
            WinLevelConfettiOverlay(
                onFinished = {confettiVisible = false},
            )
        }
    }
}

/**
 * Starts a coin flight for [coinsToAdd] when both flight ends are known, otherwise keeps the coins pending.
 * Without coins, moves on to the next level if no flight has been started.
 */
private fun processRewardTick(coinsToAdd: Int, drawRewardSteps: MutableIntState,
                              stepAmount: MutableIntState, pendingRewardCoins: MutableIntState, coinsFlyFrom: MutableState<Offset>, coinsFlyTo: MutableState<Offset>, onNextLevel: () -> Unit
) {
    // A zero or negative reward has nothing to fly.
    if (coinsToAdd <= 0) {
        // Advances at once only if no flight has started. After a flight, advancing goes through
        // the overlay callback that checks the tick.
        if (drawRewardSteps.intValue == 0) onNextLevel()
        return
    }

    // Set before the branch, so lastRewardCoins already holds the amount even when it is parked.
    // The deferred effect later writes the same value again.
    stepAmount.intValue = coinsToAdd

    val start = coinsFlyFrom.value
    val end = coinsFlyTo.value
    // Both ends are known, so the flight starts now. Clearing pending stops the deferred effect
    // from starting a second flight for the same coins.
    if (start != Offset.Unspecified && end != Offset.Unspecified) {
        drawRewardSteps.intValue += 1
        pendingRewardCoins.intValue = 0
    } else {
        // Parks the amount until the effect keyed on the offsets sees both ends. A second call
        // before then overwrites the amount rather than adding to it.
        pendingRewardCoins.intValue= coinsToAdd
    }

}
