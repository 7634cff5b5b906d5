/*
 * Builds the gameplay screen in Compose. GamePlayScreen reads the view model's LiveData into a
 * GamePlayUiState and a board config. It also turns booster taps into view model calls, a
 * navigation to the add-booster dialog, or posted events, depending on the level, the tutorial
 * phase and the board state. GamePlayScreenContent stacks the board, header, eraser panel, booster
 * zone with banner, and tutorial overlays in one full-screen Box, and derives the board insets
 * from the system bar padding, header, banner and booster dimensions. The ArrowsBoardView the
 * board reports is kept in remembered state so the finger overlays can use it, and visibility
 * flags keep tutorial overlays composed until their fades finish.
 */
package com.aldatra.arrows.ui.gameplay

import android.widget.FrameLayout
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.aldatra.arrows.R
import com.aldatra.arrows.analytics.monitoring.MonitoringAction
import com.aldatra.arrows.ui.base.rememberStableNavigationBarBottomPadding
import com.aldatra.arrows.ui.base.rememberStableStatusBarTopPadding
import com.aldatra.arrows.ui.gameplay.tutorial.BoosterTutorialFocusLayer
import com.aldatra.arrows.ui.gameplay.tutorial.BoosterUnlockIntroOverlay
import com.aldatra.arrows.ui.gameplay.tutorial.EraserTutorialFingerOverlay
import com.aldatra.arrows.ui.gameplay.tutorial.FirstLevelTutorialExitHint
import com.aldatra.arrows.ui.gameplay.tutorial.FirstLevelTutorialFingerOverlay
import com.aldatra.arrows.ui.gameplay.tutorial.rememberBoardPositionInRoot
import com.aldatra.arrows.ui.gameplay.tutorial.rememberBoosterTutorialFocusProgress
import com.aldatra.arrows.ui.gameplay.tutorial.rememberBoundsInRoot
import com.aldatra.arrows.ui.gameplay.tutorial.rememberGameplayOverlayOriginInRoot
import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView
import com.aldatra.utils.Event
import com.unity3d.mediation.LevelPlayAdSize
import de.dralelia.multiplication.table.config.ConfigRepository
import kotlinx.coroutines.launch

@Composable
fun GamePlayScreen(
    model: GamePlayViewModel,
    loading: Boolean,
    onBackClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onBoardViewCreated: (ArrowsBoardView) -> Unit,
    onAdContainerCreated: (FrameLayout) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each observeAsState returns its initial value until the LiveData first emits: level 0, no
    // stars, zero counts, both tutorial alphas 0, phase NONE, type null and default booster and
    // eraser states.
    val levelNumber by model.levelNumberData.observeAsState(0)
    val stars by model.starsData.observeAsState(emptyList())
    val attemptsRemaining by model.attemptsRemainingData.observeAsState(0)
    val hintsRemaining by model.hintsRemainingData.observeAsState(0)
    val removesRemaining by model.removesRemainingData.observeAsState(0)
    val magicRemaining by model.magicRemainingData.observeAsState(0)
    val boostersUiState by model.boostersUiState.observeAsState(GamePlayBoostersUiState())
    val firstLevelTutorialAlpha by model.tutorialAlphaData.observeAsState(0f)
    val boosterTutorialAlpha by model.tutorialDimData.observeAsState(0f)
    val boosterTutorialPhase by model.tutorialPhaseData.observeAsState(BoosterTutorialPhase.NONE)
    // A null type means no booster tutorial: no intro overlay is chosen below, and the focus
    // bounds fall back to Rect.Zero.
    val boosterTutorialType by model.tutorialTypeData.observeAsState(null)
    val eraserModeUiState by model.eraserModeUiState.observeAsState(EraserModeUiState())
    // Starts as null until the board reports its view through onBoardViewCreated; setting it
    // triggers a recomposition that passes the view to the tutorial finger overlays.
    var boardView by remember { mutableStateOf<ArrowsBoardView?>(null) }
    // The banner is hidden while loading; otherwise ConfigRepository decides per level, including
    // level 0 before levelNumberData has emitted.
    val isBannerVisible = !loading && ConfigRepository.isBannerEnabledForLevel(levelNumber)
    // Rebuilt on every recomposition from the observed values; isAlternativeLogic is always false
    // here.
    val uiState = GamePlayUiState(
        levelNumber = levelNumber,
        lifeItems = stars,
        attemptsRemaining = attemptsRemaining,
        hintsRemaining = hintsRemaining,
        removesRemaining = removesRemaining,
        magicRemaining = magicRemaining,
        isAlternativeLogic = false,
        isPremiumUser = loading,
        isBannerVisible = isBannerVisible,
        showBoosterCount = model.isFeatureEnabled(),
        boostersUiState = boostersUiState,
        firstLevelTutorialAlpha = firstLevelTutorialAlpha,
        boosterTutorialAlpha = boosterTutorialAlpha,
        boosterTutorialPhase = boosterTutorialPhase,
        boosterTutorialType = boosterTutorialType,
        eraserMode = eraserModeUiState
    )
    val boardViewConfig = GamePlayBoardViewConfig(
        animSpeedPxPerSec = model.animSpeedPxPerSec,
        isCollisionDefaultLogicEnabled = model.isCollisionDefaultLogicEnabled
    )
    GamePlayScreenContent(
        state = uiState,
        config = boardViewConfig,
        onBackClick = onBackClick,
        onSettingsClick = onSettingsClick,
        onHintClick = onHintClick@ {
            // A hint tap goes through at most one branch; if neither matches, the tap does
            // nothing.
            when {
                // During the hint tutorial's FOCUS phase, the tutorial is dismissed and an arrow
                // is removed directly, with no monitoring and no check of the hint count.
                model.boosterTutorialActive && model.boosterTutorialType == BoosterTutorialType.HINT && model.tutorialPhaseData.value == BoosterTutorialPhase.FOCUS -> {
                    model.dismissBoosterTutorialIfNeeded()
                    if (model.isBoardIdle() && model.findNextRemovableArrow() != null && !model.hasAvailableArrows()) {
                        model.removeNextArrow()
                    }
                }
                // levelIndex is zero-based, so hints start at levelIndex 3; at levelIndex 2, 2 + 1
                // = 3 < 4 and the tap is ignored. The board must be idle, a removable arrow must
                // exist and hasAvailableArrows must be false.
                model.levelIndex + 1 >= 4 &&
                    model.isBoardIdle() && model.findNextRemovableArrow() != null && !model.hasAvailableArrows() -> {
                    // Sent before the count check, so a tap that leads to the purchase dialog is
                    // logged too.
                    model.sendMonitoring(MonitoringAction.BoosterHintUsed)
                    // With the feature off, the arrow is removed without consuming a count, and
                    // the return ends the lambda.
                    if (!model.isFeatureEnabled()) {
                        model.removeNextArrow()
                        return@onHintClick
                    }
                    // A null count is treated as 0, which opens the add-booster dialog for HINT.
                    if ((model.hintsRemainingData.value ?: 0) > 0) {
                        model.onHintClick()
                    } else {
                        model.navigate(
                            GamePlayFragmentDirections.actionGamePlayFragmentToAddBoosterDialogFragment(BoosterType.HINT)
                        )
                    }
                }
            }
        },
        onRemoveClick = onRemoveClick@ {
            // The guard comes before the tutorial branch, so a remove tap is ignored during eraser
            // or booster mode even in the remove tutorial.
            if (model.eraserModeActive || model.boosterModeActive) return@onRemoveClick
            when {
                model.boosterTutorialActive && model.boosterTutorialType == BoosterTutorialType.REMOVE && model.tutorialPhaseData.value == BoosterTutorialPhase.FOCUS -> {
                    // This is the only call that passes true; the normal path below passes false.
                    // Unlike the hint and magic branches, this one does not dismiss the tutorial.
                    model.startEraserMode(true)
                }
                // Remove starts at levelIndex 7 (level 8), and only on an idle board that still
                // has arrows.
                model.levelIndex + 1 >= 8 &&
                    model.isBoardIdle() && model.arrows.isNotEmpty() -> {
                    // With the feature off, eraser mode starts with no count check; with it on, a
                    // positive remove count is required, and a null or zero count opens the
                    // dialog.
                    if (!model.isFeatureEnabled()) {
                        model.startEraserMode(false)
                    } else {
                        if ((model.removesRemainingData.value ?: 0) > 0) {
                            model.startEraserMode(false)
                        } else {
                            model.navigate(
                                GamePlayFragmentDirections.actionGamePlayFragmentToAddBoosterDialogFragment(BoosterType.REMOVE)
                            )
                        }
                    }
                }
            }
        },
        onMagicClick = {
            when {
                // The magic tutorial's FOCUS phase dismisses the tutorial and posts magicEvent
                // directly, bypassing the count and board checks.
                model.boosterTutorialActive && model.boosterTutorialType == BoosterTutorialType.MAGIC && model.tutorialPhaseData.value == BoosterTutorialPhase.FOCUS -> {
                    model.dismissBoosterTutorialIfNeeded()
                    model.magicEvent.value = Event(Unit)
                }
                // Magic starts at levelIndex 5 (level 6).
                model.levelIndex + 1 >= 6 -> {
                    when {
                        // While magic is active, another tap posts levelFinishedData instead of
                        // starting magic again.
                        model.magicActive -> {
                            model.levelFinishedData.value = Event(Unit)
                        }
                        // Otherwise magic needs an idle board with hasAvailableArrows false; in
                        // any other state the tap does nothing.
                        !model.hasAvailableArrows() && model.isBoardIdle() -> {
                            model.sendMonitoring(MonitoringAction.BoosterMagicUsed)
                            if (!model.isFeatureEnabled()) {
                                model.magicEvent.value = Event(Unit)
                            } else {
                                // A null count counts as 0 and opens the add-booster dialog for
                                // MAGIC.
                                if ((model.magicRemainingData.value ?: 0) > 0) {
                                    model.onMagicClick()
                                } else {
                                    model.navigate(
                                        GamePlayFragmentDirections.actionGamePlayFragmentToAddBoosterDialogFragment(BoosterType.MAGIC)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        },
        onBoosterTutorialIntroDismissed = {
            if (model.tutorialPhaseData.value == BoosterTutorialPhase.INTRO) {
                // Advances only from INTRO, so a repeated dismissal in any other phase leaves the
                // phase unchanged.
                model.tutorialPhaseData.value = BoosterTutorialPhase.FOCUS
            }
        },
        onEraserModeCloseClick = {
            if (model.eraserModeActive && !model.boosterModeActive) {
                // Eraser mode is cancelled only when booster mode is not also active.
                model.cancelEraserMode()
            }
        },
        onBoardViewCreated = {
            boardView = it
            onBoardViewCreated(it)
        },
        onAdContainerCreated = onAdContainerCreated,
        modifier = modifier,
        boardView = boardView
    )
}

/**
 * Stateless apart from remembered visibility flags, animations and measured bounds; every action
 * is delegated to the callbacks. boardView stays null until the board has been created.
 */
@Composable
fun GamePlayScreenContent(
    state: GamePlayUiState,
    config: GamePlayBoardViewConfig,
    onBackClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onHintClick: () -> Unit,
    onRemoveClick: () -> Unit,
    onMagicClick: () -> Unit,
    onBoosterTutorialIntroDismissed: () -> Unit,
    onEraserModeCloseClick: () -> Unit,
    onBoardViewCreated: (ArrowsBoardView) -> Unit,
    onAdContainerCreated: (FrameLayout) -> Unit,
    modifier: Modifier = Modifier,
    boardView: ArrowsBoardView? = null
) {
    val density = LocalDensity.current
    val inspectionMode = LocalInspectionMode.current
    // In inspection mode (previews), system bar paddings are 0 and the banner height comes from
    // LevelPlayAdSize.BANNER instead of a dimension resource.
    val statusBarTopPadding = if (inspectionMode) 0.dp else rememberStableStatusBarTopPadding().dp
    val navigationBarBottomPaddingDp = if (inspectionMode) 0.dp else rememberStableNavigationBarBottomPadding().dp
    val headerHeight = dimensionResource(id = R.dimen.game_header_height)
    val gamePlayBoosterPadding = dimensionResource(id = R.dimen.game_play_booster_padding)
    val defaultAdHeight = if (inspectionMode) LevelPlayAdSize.BANNER.height.dp else dimensionResource(id = R.dimen.ad_banner_height)
    // A hidden banner contributes 0 dp, so the board insets and the booster zone shrink with it.
    val effectiveBannerHeight = if (state.isBannerVisible) defaultAdHeight else 0.dp
    val gamePlayBoosterZoneHeight = dimensionResource(id = R.dimen.game_play_booster_zone_height)
    val gamePlayBoosterBottomPadding = dimensionResource(id = R.dimen.game_play_booster_bottom_padding)
    // The bottom inset in pixels is header + banner + navigation bar, recomputed only when one of
    // its keys changes. For example, 56 + 50 + 24 = 130 dp at density 2 gives 260 px.
    val boardInsetBottomPx = remember(density, navigationBarBottomPaddingDp, headerHeight, effectiveBannerHeight) {
        with(density) { (headerHeight + effectiveBannerHeight + navigationBarBottomPaddingDp).roundToPx() }
    }
    // The top inset is status bar + booster zone height + booster bottom padding, rounded once.
    // For example, 24 + 80 + 8 = 112 dp at density 3 gives 336 px.
    val boardInsetTopPx = with(density) { (statusBarTopPadding + gamePlayBoosterZoneHeight + gamePlayBoosterBottomPadding).roundToPx() }
    // Used only as the finger-avoid offset of the first-level exit hint.
    val boardBottomSpaceDp = navigationBarBottomPaddingDp + effectiveBannerHeight + headerHeight + gamePlayBoosterPadding
    // Each pair is a modifier that measures a layout and the origin it reports in root
    // coordinates. The board origin can be null before layout, so it is later read with ?:
    // Offset.Zero.
    val (boardPositionModifier, boardOrigin) = rememberBoardPositionInRoot()
    val (overlayOriginModifier, overlayOrigin) = rememberGameplayOverlayOriginInRoot()
    val layoutDirection = LocalLayoutDirection.current

    // The overlay stays composed until its fade-out animation has finished.
    var firstLevelVisible by remember { mutableStateOf(false) }
    // The overlay appears as soon as the target alpha goes above 0, before the fade-in has
    // progressed.
    LaunchedEffect(state.firstLevelTutorialAlpha) {
        if (state.firstLevelTutorialAlpha > 0f) firstLevelVisible = true
    }
    val animatedFirstLevelAlpha by animateFloatAsState(
        targetValue = state.firstLevelTutorialAlpha,
        animationSpec = tween(250, easing = FastOutSlowInEasing),
        label = "firstLevelTutorialAlpha"
    )
    // The overlay is hidden only when both the animated value and the target are 0. Checking the
    // target as well keeps the overlay if a new fade-in starts just as the old fade-out lands on
    // 0.
    LaunchedEffect(animatedFirstLevelAlpha, state.firstLevelTutorialAlpha) {
        if (animatedFirstLevelAlpha == 0f && state.firstLevelTutorialAlpha == 0f) {
            firstLevelVisible = false
        }
    }

    // Same show-then-hide-after-fade pattern as the first-level overlay, driven by the booster
    // tutorial dim alpha.
    var boosterTutorialVisible by remember { mutableStateOf(false) }
    LaunchedEffect(state.boosterTutorialAlpha) {
        if (state.boosterTutorialAlpha > 0f) boosterTutorialVisible = true
    }
    val animatedBoosterTutorialAlpha by animateFloatAsState(
        targetValue = state.boosterTutorialAlpha,
        animationSpec = tween(250, easing = FastOutSlowInEasing),
        label = "boosterTutorialAlpha"
    )
    LaunchedEffect(animatedBoosterTutorialAlpha, state.boosterTutorialAlpha) {
        if (animatedBoosterTutorialAlpha == 0f && state.boosterTutorialAlpha == 0f) {
            boosterTutorialVisible = false
        }
    }
    // Progress is driven by the raw target alpha only in the FOCUS phase; in INTRO or NONE it gets
    // 0.
    val focusProgress = rememberBoosterTutorialFocusProgress(
        alpha = if (state.boosterTutorialPhase == BoosterTutorialPhase.FOCUS) state.boosterTutorialAlpha else 0f,
        fingerAlpha = animatedBoosterTutorialAlpha
    )
    // The focus highlight only appears once the focus transition is complete.
    val boosterFocusAlpha = if (focusProgress >= 1f) animatedBoosterTutorialAlpha else 0f

    // Each modifier is attached to one booster button in GamePlayBoosterZone, and the matching
    // bounds read back its rectangle in root coordinates.
    val (hintButtonModifier, hintButtonBounds) = rememberBoundsInRoot()
    val (removeButtonModifier, removeButtonBounds) = rememberBoundsInRoot()
    val (magicButtonModifier, magicButtonBounds) = rememberBoundsInRoot()
    val focusBounds = when (state.boosterTutorialType) {
        BoosterTutorialType.HINT -> hintButtonBounds
        BoosterTutorialType.REMOVE -> removeButtonBounds
        BoosterTutorialType.MAGIC -> magicButtonBounds
        null -> Rect.Zero
    }
    // Finishing the focus layer runs the same handler as tapping the real button, which then takes
    // that handler's tutorial branch. A null type falls back to onHintClick.
    val focusOnClick = when (state.boosterTutorialType) {
        BoosterTutorialType.HINT -> onHintClick
        BoosterTutorialType.REMOVE -> onRemoveClick
        BoosterTutorialType.MAGIC -> onMagicClick
        null -> onHintClick
    }

    // Animates 0 to 1 over 480 ms when eraser mode turns on, and back again when it ends. It
    // scales the header's maxHeight: with a 56 dp header and 24 dp status bar, the halfway value
    // 0.5 gives 40 dp.
    val eraserToolbarAlpha by animateFloatAsState(
        targetValue = if (state.eraserMode.isActive) 1f else 0f,
        animationSpec = tween(
            durationMillis = 480,
            easing = FastOutSlowInEasing
        ),
        label = "eraserToolbarSlide"
    )

    // Children are drawn in order, each above the previous: board, first-level finger, header,
    // eraser panel, eraser finger, exit hint, booster zone, then booster tutorial overlays.
    Box(
        modifier = modifier
            .fillMaxSize()
            .then(overlayOriginModifier)
    ) {
        Box(
            modifier = boardPositionModifier.fillMaxSize()
        ) {
            // Receives the two inset pixel values; onBoardReady hands the view up so
            // GamePlayScreen can store it in boardView.
            GamePlayBoard(
                config = config,
                boardWidth = boardInsetTopPx,
                boardHeight = boardInsetBottomPx,
                onBoardReady = onBoardViewCreated,
                modifier = Modifier.fillMaxSize()
            )
        }
        // The overlay gets boardView, which may still be null when the tutorial first shows.
        if (firstLevelVisible) {
            FirstLevelTutorialFingerOverlay(
                boardView = boardView,
                boardPositionInRoot = boardOrigin ?: Offset.Zero,
                overlayOrigin = overlayOrigin,
                tutorialFingerVisibility = animatedFirstLevelAlpha,
                layoutDirection = layoutDirection
            )
        }

        // onFirstClick opens settings and onSecondClick goes back.
        GamePlayHeaderBar(
            state = state,
            onFirstClick = onSettingsClick,
            onSecondClick = onBackClick,
            minHeight = statusBarTopPadding,
            modifier = Modifier.align(Alignment.TopCenter),
            maxHeight = (headerHeight + statusBarTopPadding) * eraserToolbarAlpha
        )

        // The panel's erase action is wired to the close handler, which cancels eraser mode only
        // outside booster mode.
        EraserModePanelHost(
            isActive = state.eraserMode.isActive,
            onErase = onEraserModeCloseClick,
            topOffset = statusBarTopPadding,
            modifier = Modifier.align(Alignment.TopCenter)
        )

        // Has no fade of its own: visible is fixed to true, and the finger leaves at once when
        // eraser mode ends or showTutorialFinger turns false.
        if (state.eraserMode.isActive && state.eraserMode.showTutorialFinger) {
            EraserTutorialFingerOverlay(
                view = boardView,
                boardOffset = boardOrigin ?: Offset.Zero,
                overlayOffset = overlayOrigin,
                visible = true,
                layoutDirection = layoutDirection
            )
        }

        // Fades with the same animated alpha as the first-level finger.
        if (firstLevelVisible) {
            FirstLevelTutorialExitHint(
                exitHintX = 0.dp,
                fingerAvoidOffset = boardBottomSpaceDp,
                modifier = Modifier.align(Alignment.BottomCenter).alpha(animatedFirstLevelAlpha)
            )
        }

        // Hint, remove and magic counts and handlers map to the hammer, skip-level and
        // infinity-lives parameters. The banner height is passed as boosterZoneHeight, and the
        // navigation bar padding as the spacer below the banner.
        GamePlayBoosterZone(
            hammerCount = state.hintsRemaining,
            skipLevelCount = state.removesRemaining,
            infinityLivesCount = state.magicRemaining,
            onHammerClick = onHintClick,
            onSkipLevelClick = onRemoveClick,
            onInfinityLivesClick = onMagicClick,
            boosterZoneHeight = effectiveBannerHeight,
            onBannerAdContainerSet = onAdContainerCreated,
            bannerSpacerHeight = navigationBarBottomPaddingDp,
            modifier = Modifier.align(Alignment.BottomCenter),
            overlayState = state.boostersUiState,
            isEnabled = state.showBoosterCount,
            showBanner = state.isBannerVisible,
            hammerButtonModifier = hintButtonModifier,
            skipLevelButtonModifier = removeButtonModifier,
            infinityLivesButtonModifier = magicButtonModifier
        )

        // The intro overlay is picked by tutorial type and shown only in the INTRO phase; its
        // dismissal advances the phase to FOCUS.
        if (boosterTutorialVisible) {
            if (state.boosterTutorialPhase == BoosterTutorialPhase.INTRO) {
                when (state.boosterTutorialType) {
                    BoosterTutorialType.HINT -> {
                        BoosterUnlockIntroOverlay(
                            titleRes = R.string.booster_hint_unlock_title,
                            subtitleRes = R.string.booster_hint_unlock_message,
                            iconRes = R.drawable.img_button_hint,
                            onDismissed = onBoosterTutorialIntroDismissed
                        )
                    }
                    BoosterTutorialType.REMOVE -> {
                        BoosterUnlockIntroOverlay(
                            titleRes = R.string.booster_remove_unlock_title,
                            subtitleRes = R.string.booster_remove_unlock_message,
                            iconRes = R.drawable.img_button_remove,
                            onDismissed = onBoosterTutorialIntroDismissed
                        )
                    }
                    BoosterTutorialType.MAGIC -> {
                        BoosterUnlockIntroOverlay(
                            titleRes = R.string.booster_magic_unlock_title,
                            subtitleRes = R.string.booster_magic_unlock_message,
                            iconRes = R.drawable.img_button_magic_action,
                            onDismissed = onBoosterTutorialIntroDismissed
                        )
                    }
                    null -> {}
                }
            }
            // Hidden while eraser mode is active, so once the remove tutorial starts eraser mode
            // the spotlight goes away even though the phase is still FOCUS.
            if (state.boosterTutorialPhase == BoosterTutorialPhase.FOCUS &&
                !state.eraserMode.isActive
            ) {
                // The horizontal radius follows focus progress and the vertical radius follows the
                // animated alpha. The highlight alpha stays 0 until progress reaches 1.
                BoosterTutorialFocusLayer(
                    bounds = focusBounds,
                    rawPosition = overlayOrigin,
                    tutorialType = state.boosterTutorialType,
                    radiusX = focusProgress,
                    radiusY = animatedBoosterTutorialAlpha,
                    alpha = boosterFocusAlpha,
                    onFinished = focusOnClick
                )
            }
        }
    }
}
