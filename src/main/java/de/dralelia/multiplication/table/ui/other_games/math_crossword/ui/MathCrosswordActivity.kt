/*
 * Hosts the math crossword game screen: it wires a custom game view to a view model, passes the
 * view's callbacks (wrong digits, play-state changes, undo depth, puzzle completion) to the view
 * model, and answers the view model's LiveData events by opening dialogs, ads, the finish screen
 * or an error overlay. When the tutorial flag is on, it waits for the ad SDK's init state and then
 * creates a rewarded video manager whose rewards skip a level, start a hint or restore a life.
 * Each session the view model emits is loaded into the game view, and any saved board JSON it
 * carries is restored through restorePlayState; onPause writes the current play state back. Button
 * enablement and the out-of-lives dialog are recomputed after every change that can block input.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieDrawable
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.aldatra.core.adapter.submitList
import com.aldatra.utils.AppUtils
import com.aldatra.utils.Event
import com.aldatra.utils.bindings.setRoundedBackground
import com.aldatra.utils.extensions.EventResumedObserver
import com.unity3d.mediation.rewarded.LevelPlayReward
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.TableApplication
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.base.activities.BaseActivity
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.databinding.ActivityMathCrosswordBinding
import de.dralelia.multiplication.table.ui.other_games.core.adapter.OtherGamesLivesAdapter
import de.dralelia.multiplication.table.ui.other_games.math_crossword.model.MathCrosswordInputAnswerStub
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.DialogMathCrosswordOutOfLives
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.DialogMathCrosswordPause
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.MathCrosswordTutorialBottomSheetFragment
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish.MathCrosswordFinishActivity
import org.json.JSONObject

@AndroidEntryPoint
class MathCrosswordActivity : BaseActivity(R.layout.activity_math_crossword) {

    companion object {
        /**
         * Tag under which the out-of-lives dialog is shown and later looked up, so
         * refreshOutOfLivesDialog never stacks a second copy and can dismiss the one already
         * shown.
         */
        private const val DIALOG_TAG = "DialogMathCrosswordOutOfLives"

        fun start(context: Context) {
            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of this
            // screen instead of stacking another game screen on top.
            context.startActivity(Intent(context, MathCrosswordActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
    }

    val viewModel: MathCrosswordViewModel by viewModels()

    /**
     * The binding is taken from the view with id container inside the layout passed to
     * BaseActivity; it is not inflated here.
     */
    private val viewBinding: ActivityMathCrosswordBinding by viewBinding(ActivityMathCrosswordBinding::bind, R.id.container)

    private val livesAdapter = OtherGamesLivesAdapter()

    /**
     * Stays null until the ad SDK reports it is initialised and the tutorial flag is on, so a
     * showRewardedEvent that arrives before then shows nothing.
     */
    var rewardedVideoManager: IronSourceRewardedVideoManager? = null

    /**
     * Back just finishes the screen; onPause still runs on the way out and saves an unsolved
     * board.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Rewarded ads are set up only when the tutorial flag is enabled; the same flag decides
        // whether the reward icons are visible further down.
        if (viewModel.isTutorialEnabled()) {
            val initManager = ironSourceInitManager
            // initState is observed, so this block runs on every change: true builds the rewarded
            // manager, and false asks for init again, passing 0L if no init was requested yet and
            // 30_000L if one was.
            initManager.initState.observe(this) { isInitialized ->
                if (isInitialized) {
                    val ironSourceManager = IronSourceRewardedVideoManager.create(
                        applicationContext as Application,
                        getString(R.string.ironsource_rewarded_ad_unit_id),
                        AnalyticsManager.analytics
                    )
                    // Rewards are told apart by their name, which is compared against string
                    // resources read through the application context.
                    collectIn(this@MathCrosswordActivity, ironSourceManager, object : RewardedAdCollector {
                        override fun onRewardedAvailabilityChanged(isAvailable: Boolean) {
                            // postValue lets this callback arrive on any thread.
                            viewModel.isLoading.postValue(isAvailable)
                        }

                        override fun onRewardEarned(reward: LevelPlayReward) {
                            val model = viewModel
                            val appContext: Context = model.getApplication<TableApplication>()
                            // levelIndex is zero-based and monitoring reports the one-based
                            // number, so index 0 is sent as level 1.
                            val levelNumber = model.levelIndex + 1
                            val name = reward.name
                            // A skip reward passes the level with true, where the game view's own
                            // completion callback passes false.
                            if (name == appContext.getString(R.string.math_crossword_reward_skip_level)) {
                                model.sendMonitoringAction(MonitoringAction.MathCrosswordLevelSkip(levelNumber))
                                model.onLevelPassed(true)
                                return
                            }
                            // A hint reward only posts hintEvent; the observer further down picks
                            // the cell and starts the animation.
                            if (name == appContext.getString(R.string.math_crossword_reward_hint)) {
                                model.sendMonitoringAction(MonitoringAction.MathCrosswordLevelHintUsed(levelNumber))
                                model.hintEvent.postValue(Event(Unit))
                                return
                            }
                            // A life reward is ignored while lives are disabled, and any other
                            // reward name does nothing.
                            if (name == appContext.getString(R.string.math_crossword_reward_life) && model.isLivesEnabled()) {
                                model.restoreLife()
                            }
                        }
                    })
                    rewardedVideoManager = ironSourceManager

                    // Once the SDK is ready, this makes the same interstitial call that onResume
                    // makes when none is loaded.
                    ironSourceInterstitialAndActivityBannerManager?.let { manager ->
                        if (!manager.isInterstitialLoaded()) {
                            manager.showInterstitial("")
                        }
                    }
                } else {
                    initManager.startInit(if (initManager.initRequested) 30_000L else 0L)
                }
            }
        }

        viewBinding.apply {
            // Night mode sets the whole palette: dark mode gets the background drawable, light
            // tints and text, and the _dark icon variants, and the game view gets the same flag.
            val darkTheme = ConfigRepository.isNightMode(this@MathCrosswordActivity)
            gameView.darkGameplayTheme = darkTheme
            if (darkTheme) {
                root.setBackgroundResource(R.drawable.math_crossword_fon_bottom)
            } else {
                root.setBackgroundColor(getColor(R.color.backgroundColor))
            }
            btnHelp.setColorFilter(getColor(if (darkTheme) R.color.backgroundColor else R.color.backgroundColorDark))
            titleText.setTextColor(getColor(if (darkTheme) R.color.backgroundColor else R.color.backgroundColorDark))
            btnReset.setImageResource(if (darkTheme) R.drawable.ic_other_games_reset_dark else R.drawable.ic_other_games_reset)
            btnUndo.setImageResource(if (darkTheme) R.drawable.ic_other_games_undo_dark else R.drawable.ic_other_games_undo)
            btnPause.setImageResource(if (darkTheme) R.drawable.ic_other_games_pause_dark else R.drawable.ic_other_games_pause)
            btnHome.setImageResource(if (darkTheme) R.drawable.ic_other_games_home_dark else R.drawable.ic_other_games_home)
        }

        viewBinding.apply {
            livesRecyclerView.apply {
                // With no item animator, updates to the lives row change in place without
                // animation.
                itemAnimator = null
                adapter = livesAdapter
                visibility = if (viewModel.isLivesEnabled()) View.VISIBLE else View.GONE
            }
            // INVISIBLE rather than GONE keeps the space of the reward icons in the layout.
            undoRewardIcon.visibility = if (viewModel.isTutorialEnabled()) View.VISIBLE else View.INVISIBLE
            rewardIcon.visibility = if (viewModel.isTutorialEnabled()) View.VISIBLE else View.INVISIBLE
            gameView.apply {
                // A lock-state change re-runs updateButtonStates, a wrong digit is reported to the
                // view model for the lives count, play-state snapshots are persisted, and the undo
                // depth feeds the badge.
                setOnInteractionLockedStateChanged { updateButtonStates() }
                setOnWrongDigitCommittedForLives { viewModel.onWrongDigitAttempted() }
                setOnPlayStateChanged { s -> viewModel.persistPlayStateFromGameView(s) }
                setOnUndoDepthChanged { updateUndoBadge(it) }
            }
        }
        // First pass, run before any session arrives, so the buttons match the empty view.
        updateButtonStates()

        viewModel.levelTitle.observe(this) { viewBinding.titleText.text = it }

        // A null session clears the board and unblocks input; a non-null one loads the level first
        // and only then applies saved state, because restorePlayState returns early without a
        // current level.
        viewModel.sessionLiveData.observe(this) { session ->
            val gv = viewBinding.gameView
            if (session == null) {
                gv.blockInputForOutOfLives = false
                gv.setLevel(null)
                updateUndoBadge(0)
                updateButtonStates()
                return@observe
            }
            gv.setLevel(session.level)
            session.savedBoardStateJson?.let { restorePlayState(gv, it) }
            updateUndoBadge(gv.getUndoDepth())
            updateButtonStates()
            // Checked after loading because the dialog is only shown while a level is set.
            refreshOutOfLivesDialog()
        }
        viewModel.livesItems.observe(this) { items ->
            viewBinding.livesRecyclerView.submitList(items ?: emptyList())
            refreshOutOfLivesDialog()
        }

        viewBinding.gameView.setOnPuzzleCompleted {
            // Normal completion passes false; the skip reward passes true.
            viewModel.onLevelPassed(false)
        }

        viewModel.levelNumberEvent.observe(this, EventResumedObserver(this) { event ->
            event.getContentIfNotHandled()?.let { levelToPass ->
                MathCrosswordFinishActivity.start(levelToPass, this, false)
                finish()
            }
        })

        viewModel.finishedEvent.observe(this, EventResumedObserver(this) { event ->
            event.getContentIfNotHandled()?.let {
                // The finished event opens the same finish screen with 0 and true instead of a
                // level number.
                MathCrosswordFinishActivity.start(0, this, true)
                finish()
            }
        })

        // The event carries a string resource id that is resolved to the ad placement name.
        viewModel.showRewardedEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { placementRes ->
                rewardedVideoManager?.showRewardedVideo(this, getString(placementRes))
            }
        }

        viewModel.toastEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        }

        // Reveals a hint on the first cell that can take one
        viewModel.hintEvent.observe(this, EventResumedObserver(this) { event ->
            event.getContentIfNotHandled() ?: return@EventResumedObserver
            val gv = viewBinding.gameView
            val level = gv.currentLevel
            // A hint starts only while a level is loaded and unsolved, no hint is active and no
            // board animation runs; the row-major scan stops at the first cell isHintCandidate
            // accepts, so on a 3x3 board (0,2) is checked before (1,0).
            if (level != null && !gv.isPuzzleSolved && !gv.isHintActive && gv.boardAnimator?.isRunning != true) {
                var done = false
                for (r in 0 until level.rowCount) {
                    if (done) break
                    for (c in 0 until level.columnCount) {
                        if (gv.isHintCandidate(level, r, c)) {
                            // Before the hint starts, any pending delayed action is removed,
                            // feedback is cleared and the selection is set to -1 so no cell stays
                            // selected during the animation.
                            gv.pendingRunnable?.let { gv.removeCallbacks(it) }
                            gv.pendingRunnable = null
                            gv.clearFeedback(true)
                            gv.selectedRow = -1
                            gv.selectedCol = -1
                            gv.isHintActive = true
                            gv.startHintAnimation()
                            gv.dispatchStateChanged()
                            gv.invalidate()
                            // done also ends the outer row loop on the next pass.
                            done = true
                            break
                        }
                    }
                }
            }
            // Runs even when no hint started, because an active hint disables most buttons.
            updateButtonStates()
        })

        viewModel.showInterstitialEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                val manager = ironSourceInterstitialAndActivityBannerManager ?: return@let
                AppUtils.showMessage(this, getString(R.string.menu_games_crossword))
                manager.showInterstitialAd()
                // The next interstitial is preloaded when none is loaded after showing.
                if (!manager.isInterstitialLoaded()) {
                    manager.preloadInterstitial()
                }
            }
        }

        viewModel.showErrorOverlayEvent.observe(this) { event ->
            event?.getContentIfNotHandled() ?: return@observe
                // Swaps the board for an error overlay: the game view is hidden at once, the
                // container and the lives row go invisible, and a looping Lottie animation
                // matching the theme plays.
                viewBinding.apply {
                    val overlay = errorOverlay
                    val isNightTheme = ConfigRepository.isNightMode(this@MathCrosswordActivity)

                    // Pending fades are cancelled and alpha reset so an earlier transition cannot
                    // leave either view half-faded.
                    gameView.run {
                        animate().cancel()
                        alpha = 1f
                        visibility = View.GONE
                    }
                    overlay.run {
                        clearAnimation()
                        alpha = 1f
                    }

                    errorText.setRoundedBackground(R.dimen.corner_radius_error, if (isNightTheme) R.color.white_80 else R.color.textColorLight)
                    errorText.setTextColor(getColor(if (isNightTheme) R.color.backgroundColorDark else R.color.textColorDark))

                    errorAnimation.apply {
                        setAnimation(if (isNightTheme) R.raw.lottie_math_crossword_error_night else R.raw.lottie_math_crossword_error)
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }

                    gameContainer.visibility = View.INVISIBLE
                    if (viewModel.isLivesEnabled())
                        livesRecyclerView.visibility = View.INVISIBLE

                    // Tapping the overlay cross-fades back over 1000 ms, with the game view going
                    // from alpha 0 to 1 and the overlay from 1 to 0.
                    overlay.run {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            // Turning clickable off stops further taps from restarting the fade.
                            isClickable = false

                            gameView.run {
                                animate().cancel()
                                overlay.animate().cancel()
                                alpha = 0f
                                visibility = View.VISIBLE
                                overlay.alpha = 1f
                                animate().alpha(1f).setDuration(1000).start()
                                overlay.animate().alpha(0f).setDuration(1000).withEndAction {
                                    overlay.animate().setListener(null)
                                    // The end action runs after the fade, so it checks both the
                                    // local destroyed flag and isDestroyed before touching any
                                    // view.
                                    if (!destroyed && !this@MathCrosswordActivity.isDestroyed) {
                                        overlay.visibility = View.GONE
                                        // Alpha goes back to 1 so the overlay is opaque the next
                                        // time it is shown.
                                        overlay.alpha = 1f
                                        errorAnimation.cancelAnimation()
                                        gameContainer.visibility = View.VISIBLE
                                        livesRecyclerView.visibility =
                                            if (!viewModel.isLivesEnabled()) View.INVISIBLE else View.VISIBLE
                                        // The dialog check runs before resetLives, so it still
                                        // sees the old lives list; the reset then reaches the
                                        // screen through the livesItems observer, which checks
                                        // again.
                                        refreshOutOfLivesDialog()
                                        viewModel.resetLives()
                                    }
                                }.start()
                            }
                        }
                    }
                }
        }

        // Tutorial versions 1 and 2 (and the help button) open the same sheet.
        val tutorialObserver = Observer<Event<Unit>?> { event ->
            event?.getContentIfNotHandled()?.let {
                MathCrosswordTutorialBottomSheetFragment()
                    .show(supportFragmentManager, "MathCrosswordTutorialBottomSheetFragment")
            }
        }
        // One observer instance serves both tutorial events, and each event opens the sheet once.
        viewModel.tutorialStepOneEvent.observe(this, tutorialObserver)
        viewModel.tutorialStepTwoEvent.observe(this, tutorialObserver)

        viewModel.pauseEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                DialogMathCrosswordPause().show(supportFragmentManager, "DialogMathCrosswordPause")
            }
        }

        // Reset and undo go straight to the game view, while help and pause go through the view
        // model, whose events open the sheet and the dialog.
        viewBinding.apply {
            btnHelp.setOnClickListener { viewModel.openTutorial() }
            btnReset.setOnClickListener { gameView.resetBoard() }
            btnUndo.setOnClickListener { gameView.undoLastBoardChange() }
            btnPause.setOnClickListener { viewModel.openPauseDialog() }
            btnHome.setOnClickListener { finish() }
        }
    }

    /**
     * Set in onDestroy and read by the overlay fade's end action.
     */
    private var destroyed: Boolean = false

    /**
     * The listener is cleared and animations are cancelled before super, so a running overlay fade
     * stops before the screen is torn down; the fade's end action only runs when the animation
     * ends normally.
     */
    override fun onDestroy() {
        destroyed = true
        viewBinding.apply {
            errorOverlay.apply {
                animate().setListener(null)
                animate().cancel()
            }
            gameView.animate().cancel()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        val gv = viewBinding.gameView
        // Only an unsolved board with a loaded level is persisted; otherwise nothing is written.
        if (gv.currentLevel != null && !gv.isPuzzleSolved) {
            viewModel.persistPlayStateFromGameView(gv.serializePlayState())
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume notifies the view model and repeats the interstitial check from the init
        // path.
        viewModel.onScreenResumed()
        ironSourceInterstitialAndActivityBannerManager?.let { m ->
            if (!m.isInterstitialLoaded()) {
                m.showInterstitial("")
            }
        }
    }

    // Restores cells, rack and undo history saved as JSON (format version 1); a broken state is ignored
    private fun restorePlayState(gameView: MathCrosswordGameView, savedState: String) {
        val undoStack = gameView.undoStack
        val rackTiles = gameView.rackTiles
        val inputCells = gameView.inputCells
        // Without a loaded level the cells cannot be checked, so nothing is restored.
        val level = gameView.currentLevel ?: return
        try {
            val state = JSONObject(savedState)
            // A missing version reads as 0 through optInt, and any version other than 1 is
            // rejected before anything changes.
            if (state.optInt("v", 0) != 1) return
            // LinkedHashMap keeps the cells in JSON order, keyed by (row, col).
            val restoredCells = LinkedHashMap<Pair<Int, Int>, MathCrosswordGameView.InputCellDisplay>()
            val cells = state.getJSONArray("cells")
            for (index in 0 until cells.length()) {
                val cell = cells.getJSONObject(index)
                val row = cell.getInt("r")
                val col = cell.getInt("c")
                val digit = cell.getString("d")
                // Blank digits and positions that are not input cells of this level are dropped,
                // for example a cell saved for a larger grid.
                if (!digit.isBlank() && MathCrosswordGameView.isInputCell(level, row, col)) {
                    val stubName = cell.optString("s", "NONE")
                    // An unknown stub name falls back to NONE instead of rejecting the whole
                    // state.
                    val stub = try {
                        MathCrosswordInputAnswerStub.valueOf(stubName)
                    } catch (e: Throwable) {
                        MathCrosswordInputAnswerStub.NONE
                    }
                    restoredCells[Pair(row, col)] = MathCrosswordGameView.InputCellDisplay(digit, stub)
                }
            }
            val rackValues = ArrayList<Int>()
            val rack = state.getJSONArray("rack")
            for (index in 0 until rack.length()) {
                rackValues.add(rack.getInt(index))
            }
            val restoredUndo = ArrayDeque<BoardSnap>()
            val undo = state.optJSONArray("undo")
            if (undo != null) {
                for (index in 0 until undo.length()) {
                    // One snapshot that cannot be parsed aborts through return before the view is
                    // touched, so the freshly loaded level stays.
                    val snap = MathCrosswordGameView.parseBoardSnap(undo.getJSONObject(index), level) ?: return
                    restoredUndo.addLast(snap)
                }
            }
            // Keeps the newest 5 snapshots: with 7 saved, the first two are removed; the badge
            // caps at the same 5.
            while (restoredUndo.size > 5) {
                restoredUndo.removeFirst()
            }
            // All JSON reading is done before this point, so the view is only changed after the
            // whole state has parsed.
            inputCells.clear()
            inputCells.putAll(restoredCells)
            rackTiles.clear()
            // Tile ids restart at 0 and count up, so rack [3, 7] gets ids 0 and 1 and leaves
            // nextTileId at 2.
            gameView.nextTileId = 0
            for (value in rackValues) {
                rackTiles.add(MathCrosswordGameView.RackTile(gameView.nextTileId++, value))
            }
            gameView.layoutRackTiles()
            undoStack.clear()
            undoStack.addAll(restoredUndo)
            // The move counter, selection and drag points are reset so no gesture state is left
            // over from the fresh level.
            gameView.moveCounter = 0
            gameView.selectedRow = -1
            gameView.selectedCol = -1
            gameView.updateSelection()
            gameView.dragTile = null
            gameView.dragStartPoint = null
            gameView.dragCurrentPoint = null
            gameView.invalidate()
            gameView.dispatchStateChanged()
            gameView.dispatchPlayStateChanged()
        } catch (e: Throwable) {
            // Keep the freshly loaded level
        }
    }

    /**
     * Pause, home, reset and the reward icon are disabled while the puzzle is solved, a hint or
     * animation runs, or input is blocked for lives; undo ignores the lives block but also needs
     * canUndo.
     */
    fun updateButtonStates() {
        val gv = viewBinding.gameView
        val blocked =
            gv.isPuzzleSolved || gv.isHintActive || gv.isAnimating() || gv.blockInputForOutOfLives

        viewBinding.btnPause.isEnabled = !blocked
        viewBinding.btnHome.isEnabled = !blocked
        viewBinding.btnReset.isEnabled = !blocked
        viewBinding.rewardIcon.isEnabled = !blocked

        val undoOk = gv.canUndo() && !gv.isPuzzleSolved && !gv.isHintActive && !gv.isAnimating()
        viewBinding.btnUndo.isEnabled = undoOk
        viewBinding.undoRewardIcon.isEnabled = undoOk

    }

    /**
     * Keeps input blocking and the out-of-lives dialog in step with lives: with lives off, any
     * dialog is dismissed and input unblocked; with no level, input is unblocked; otherwise no
     * living item blocks input and shows the dialog if none is found under DIALOG_TAG.
     */
    private fun refreshOutOfLivesDialog() {
        val gv = viewBinding.gameView
        if (!viewModel.isLivesEnabled()) {
            (supportFragmentManager.findFragmentByTag(DIALOG_TAG) as? DialogFragment)?.dismiss()
            gv.blockInputForOutOfLives = false
            updateButtonStates()
            return
        }
        val items = viewModel.livesItems.value
        // Null, empty or all-dead lists count alike, so an empty list blocks input just as three
        // dead lives do.
        val noLivesLeft = items.isNullOrEmpty() || items.none { it.isAlive }
        if (gv.currentLevel == null) {
            gv.blockInputForOutOfLives = false
            updateButtonStates()
            return
        }
        if (noLivesLeft) {
            gv.blockInputForOutOfLives = true
            if (supportFragmentManager.findFragmentByTag(DIALOG_TAG) == null) {
                DialogMathCrosswordOutOfLives().show(supportFragmentManager, DIALOG_TAG)
            }
        } else {
            gv.blockInputForOutOfLives = false
        }
        updateButtonStates()
    }

    /**
     * A depth of 0 or below hides the badge, and larger depths show at most 5, so 8 shows 5,
     * matching the undo cap in restorePlayState.
     */
    private fun updateUndoBadge(depth: Int) {
        viewBinding.apply {
            if (depth <= 0) {
                undoBadge.visibility = View.GONE
            } else {
                undoBadge.visibility = View.VISIBLE
                undoBadgeCount.text = minOf(depth, 5).toString()
            }
        }
    }
}
