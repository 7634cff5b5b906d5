/*
 * Runs the Merge Blocks screen around a MagicGame drawn by the layout's game view. It also tracks
 * the goal tile, the diamond balance, the booster buttons, the tutorial overlay, the rewarded
 * videos and the game-over hand-off. onCreate sets up sounds, goal events and the video manager,
 * then calls initViews to attach button listeners and initGamePlayView to build the game, which
 * ends in setupGame starting the first game. Any change to diamonds, boosters, undo history or
 * game state is followed by updateUndoButton, which rewrites the balance, the prices or free count
 * and the booster alphas. The clean booster is a small mode: startCleanBooster sets PICK, the pick
 * listener shows confirm, and exitPickMode restores SHOT.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.aldatra.magicnumbergame.game.MagicGame
import com.aldatra.utils.AppUtils
import com.aldatra.magicnumbergame.game.MagicView
import com.aldatra.magicnumbergame.settings.HighScoreInterface
import com.unity3d.mediation.rewarded.LevelPlayReward
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ads.observeInit
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.base.activities.BaseActivity
import de.dralelia.multiplication.table.common.SoundEffectsManager
import de.dralelia.multiplication.table.databinding.LayoutGamePlayMergeBlocksBinding
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.ui.other_games.game2048.GameOver2048Activity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.Main2048DiamondsDataBridge
import de.dralelia.multiplication.table.utils.PreferenceUtils
import kotlin.math.PI
import kotlin.math.sin
import unnamed.CleanBoosterClickListener
import unnamed.MergeBlocksClickListener
import unnamed.MergeBlocksActivityProvider
import unnamed.MergeBlocksListener
import unnamed.ProvidedValueFactory
import unnamed.TutorialStepRunnable

/**
 * Merge Blocks: tiles shot up into five columns merge with equal neighbours. Boosters clean a tile
 * or undo the last shot, for diamonds or a few free uses per game.
 */
@AndroidEntryPoint
class MergeBlocksActivity : BaseActivity(R.layout.layout_game_play_merge_blocks), HighScoreInterface {

    companion object {
        /**
         * Preference key of the cleans used; in updateUndoButton the free cleans shown are
         * currentLevel minus this count, never below 0.
         */
        private const val CLEAN_BOOSTER_USAGE_KEY = "clean_booster_usage_count_in_game_mb"

        @JvmStatic
        fun start(context: Context, isFromHome: Boolean) {
            // The flag travels as the "is_from_home" intent extra.
            context.startActivity(
                Intent(context, MergeBlocksActivity::class.java).putExtra("is_from_home", isFromHome)
            )
        }
    }

    /**
     * The same instance is handed out by getBoosterUsage and getCleanBoosterConfig.
     */
    val viewModel: MergeBlocksViewModel by viewModels()

    /**
     * Bound to the view with id mergeBlocksRoot inside the activity's layout.
     */
    val gamePlayBinding by viewBinding(LayoutGamePlayMergeBlocksBinding::bind, R.id.mergeBlocksRoot)

    /**
     * Computed once on first use and cached for this activity instance; shown only while the
     * feature is enabled.
     */
    val undoPrice: Int by lazy(MergeBlocksActivityProvider(this, 0) as () -> Int)

    /**
     * Kept as a Lazy field so Java callers can reach it; cleanBoosterPrice below forces and
     * returns its value.
     */
    @JvmField
    val cleanBoosterCost: Lazy<Int> = lazy(MergeBlocksActivityProvider(this, 1) as () -> Int)

    val cleanBoosterPrice: Int get() = cleanBoosterCost.value

    val isFromHome: Boolean by lazy(MergeBlocksActivityProvider(this, 2) as () -> Boolean)

    /** Set once IronSource is initialised; its availability is viewModel.isProcessing. */
    var rewardedVideoManager: IronSourceRewardedVideoManager? = null

    /**
     * Recomputed from the grid after an undo and reset to 0 when a game restarts.
     */
    @JvmField
    var lastBiggestTile = 0

    /**
     * First goal; onGameRestarted puts it back to 128 and updateGoalView shows it.
     */
    @JvmField
    var nextGoalTile = 128

    @JvmField
    var isGameContinued = false

    @JvmField
    var isTutorialActive = false

    @JvmField
    var tutorialAnimator: Animator? = null

    /** Game over opens its screen; "play again" there starts a new game here. */
    @Suppress("UNCHECKED_CAST")
    private val gameOverLauncher = registerForActivityResult(
        GameOver2048Activity.Contract(),
        MergeBlocksListener(this) as ActivityResultCallback<GameOver2048Activity.GameOverResult?>
    )

    override val titleText: String
        get() = getString(R.string.title_other_game_type_merge_blocks)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The game's sounds join the IQ and streak sounds of the base screen.
        soundEffectsManager?.let { lifecycle.removeObserver(it) }
        // The previous manager was removed as lifecycle observer just above, so only this new one
        // receives lifecycle events.
        soundEffectsManager = SoundEffectsManager(
            application, 1, R.raw.streak_app_iq_earned_one, R.raw.streak_app_iq_up, R.raw.click, R.raw.level_up, R.raw.sfx_swipe_block
        ).also {
            lifecycle.addObserver(it)
        }
        // A new goal tile counts for the streak and brings IQ points.
        viewModel.goalEvents.observe(this) { event ->
            event.getContentIfNotHandled()?.let { (streakResult, points) ->
                analyzeGameResult(streakResult as StreakManager.TrackStreakResult, points, null)
            }
        }
        // Both videos (more diamonds, claim x2) pay viewModel.currentScore diamonds, set before the show.
        ironSourceInitManager.observeInit(this) {
            // Assigned only after initialisation is reported, so the field stays null until then
            // and readers must allow for that.
            rewardedVideoManager = IronSourceRewardedVideoManager.create(
                application, getString(R.string.ad_unit_id_video), AnalyticsManager.analytics
            ).also {
                collectIn(this, it, object : RewardedAdCollector {
                    override fun onRewardedAvailabilityChanged(isAvailable: Boolean) {
                        // Each availability change overwrites isProcessing, so it always holds the
                        // latest state reported.
                        viewModel.isProcessing.value = isAvailable
                    }

                    override fun onRewardEarned(reward: LevelPlayReward) {
                        // The balance on screen is refreshed right after, through
                        // updateUndoButton.
                        Main2048DiamondsDataBridge.addDiamonds(this@MergeBlocksActivity, viewModel.currentScore)
                        updateUndoButton()
                    }
                })
            }
        }
        AnalyticsManager.analytics.logEvent(MonitoringAction.GameMergeBlocksStarted.toAnalyticsEvent())
        // initViews attaches every button listener before initGamePlayView, whose setupGame starts
        // the first game within onCreate.
        initViews()
        initGamePlayView()
    }

    private fun initViews() = with(gamePlayBinding) {
        btnBoosterClean.setOnClickListener(BoosterButtonClickListener(this, this@MergeBlocksActivity, 0))
        btnBoosterBack.setOnClickListener(BoosterButtonClickListener(this, this@MergeBlocksActivity, 1))
        btnCancelTile.setOnClickListener(CleanBoosterClickListener(this, this@MergeBlocksActivity, 0))
        btnConfirmTile.setOnClickListener(CleanBoosterClickListener(this, this@MergeBlocksActivity, 1))
        btnAddDiamonds.setOnClickListener(MergeBlocksClickListener(this@MergeBlocksActivity, 0))
        goalText.setOnClickListener(MergeBlocksClickListener(this@MergeBlocksActivity, 1))
        btnPause.setOnClickListener(MergeBlocksClickListener(this@MergeBlocksActivity, 2))
        tutorialView.setOnTouchListener(MergeBlocksActivityProvider(this@MergeBlocksActivity, 3)() as View.OnTouchListener)
    }

    private fun initGamePlayView() {
        val gameView = gamePlayBinding.gameView
        // Game and view reference each other: the game is built with the view and this activity,
        // and the view receives the game back.
        val game = MagicGame(gameView, this)
        gameView.game = game
        // One MergeBlocksGameListener fills all three listener slots and one MergeBlocksListener
        // all four callbacks, so each object receives every event of its kinds.
        val listener = MergeBlocksGameListener(this)
        game.firstListener = listener
        game.secondListener = listener
        game.thirdListener = listener
        val callbacks = MergeBlocksListener(this)
        game.scoreCallback = callbacks
        game.statusCallback = callbacks
        game.nextTilesCallback = callbacks
        game.undoCallback = callbacks
        // The picked tile waits for the confirm button.
        gameView.pickListener = MagicView.PickListener { cell ->
            game.pickedCell = cell
            // Redraw so the picked cell is marked before the player confirms it.
            gameView.invalidate()
            gamePlayBinding.btnConfirmTile.isVisible = true
        }
        setupGame(false)
    }

    /** A new game; the tutorial runs first until it has been completed once. */
    fun setupGame(isFirstTile: Boolean) {
        val game = gamePlayBinding.gameView.game
        // Any clean-booster pick is cancelled through the same handler the cancel button uses, so
        // the new game starts in shot mode.
        cancelPickMode()
        game.startNewGame(isFirstTile)
        // The label takes the new game's score from game.score.
        getScoreTextView().text = game.score.toString()
        updateGoalView()
        // When this holds, the tutorial begins at FIRST: the game applies the step, then the
        // second listener is told about it.
        if (ProvidedValueFactory(25)() as Boolean) {
            AnalyticsManager.analytics.logEvent(MonitoringAction.GameMergeBlocksTutorialStarted.toAnalyticsEvent())
            game.tutorialStep = MagicGame.TutorialStep.FIRST
            game.applyTutorialStep()
            game.secondListener.onTutorialStep(game.tutorialStep)
        }
        // Runs last so the booster labels and alphas match the new game.
        updateUndoButton()
    }

    /** A restarted game has no shot to take back and starts from the first goal. */
    fun onGameRestarted() {
        val game = gamePlayBinding.gameView.game
        // History and canUndo are cleared together, so the next updateUndoButton shows the undo
        // button dimmed.
        game.tileHistory.clear()
        game.canUndo = false
        lastBiggestTile = 0
        nextGoalTile = 128
    }

    fun getBinding() = gamePlayBinding

    fun getScoreTextView(): TextView = gamePlayBinding.tvScore

    /** The next tile shows the newly drawn value as the previous one flies to the final spot. */
    fun updateGameView(view: MagicView, nextTile: Int) = bindTile(gamePlayBinding.tvNextTile, nextTile)

    /** The flying tile has landed on the final spot. */
    fun onNextTileChange(binding: LayoutGamePlayMergeBlocksBinding, textView: TextView, newTile: Int) {
        // The flying copy is taken off the overlay layer before the final spot shows the new
        // value.
        binding.layoutMergeTileLayer.removeView(textView)
        bindTile(binding.tvNextTileFinal, newTile)
    }

    fun bindTile(textView: TextView, value: Int) {
        textView.text = value.toString()
        // The background uses the game view's colour for that value, so these labels match the
        // board's tiles.
        textView.setBackgroundColor(gamePlayBinding.gameView.getTileColor(value))
    }

    /**
     * Empty cells count as 0, and an empty grid gives 0; for example, the tiles 2, empty and 64
     * give 64.
     */
    fun getBiggestTile(): Int =
        gamePlayBinding.gameView.game.grid.tiles.flatten().maxOfOrNull { it?.value ?: 0 } ?: 0

    fun updateGoalView() {
        gamePlayBinding.goalText.text = nextGoalTile.toString()
    }

    fun showTileAchieved(tile: Int, isAchieved: Boolean) {
        // Showing a fragment after state is saved would throw, so in that case no dialog appears
        // for this tile.
        if (supportFragmentManager.isStateSaved) return
        DialogTileDoneMergeBlocks().apply {
            arguments = bundleOf("tile_value" to tile, "can_claim_reward" to isAchieved)
        }.show(supportFragmentManager, "DialogTileDoneMergeBlocks")
    }

    fun claimDiamonds(diamonds: Int, isNoVideo: Boolean) = updateUndoButton()

    fun isNetworkAvailable() = AppUtils.isNetworkAvailable(this)

    fun updateUndoButton() = with(gamePlayBinding) {
        val game = gameView.game
        tvDiamonds.text = Main2048DiamondsDataBridge.getActualDiamonds(this@MergeBlocksActivity).toString()
        // Feature on: both buttons show prices. Feature off: the clean button shows currentLevel
        // minus the stored usage, clamped at 0, and the undo button shows no text. For example,
        // level 3 with 1 clean used shows 2, and with 5 used shows 0.
        if (viewModel.isFeatureEnabled) {
            cleanBoosterCountText.text = cleanBoosterPrice.toString()
            btnBoosterBackPrice.text = undoPrice.toString()
        } else {
            // The free cleans left in this game.
            cleanBoosterCountText.text =
                (viewModel.currentLevel - PreferenceUtils.getInt(CLEAN_BOOSTER_USAGE_KEY)).coerceAtLeast(0).toString()
            btnBoosterBackPrice.text = ""
        }
        // Alpha 0.5 dims a booster while the game is inactive or there is nothing to clean or
        // undo.
        btnBoosterClean.alpha = if (game.isActive && game.canClean()) 1f else 0.5f
        btnBoosterBack.alpha = if (game.isActive && game.canUndo) 1f else 0.5f
    }

    fun refreshGameState() = updateUndoButton()

    fun getBoosterUsage() = viewModel

    fun getCleanBoosterConfig() = viewModel

    fun setBoostersHintVisible(isVisible: Boolean) {
        gamePlayBinding.boostersHint.isVisible = isVisible
    }

    /** The clean booster waits for the tile to take off the board. */
    fun startCleanBooster() {
        // PICK lasts until exitPickMode sets SHOT back and hides both pick buttons.
        gamePlayBinding.gameView.setTouchState(MagicView.TouchState.PICK)
        gamePlayBinding.btnCancelTile.isVisible = true
    }

    fun cancelPickMode() = CleanBoosterClickListener(gamePlayBinding, this, 0).onClick(gamePlayBinding.btnCancelTile)

    fun exitPickMode() {
        gamePlayBinding.gameView.setTouchState(MagicView.TouchState.SHOT)
        gamePlayBinding.btnCancelTile.isVisible = false
        gamePlayBinding.btnConfirmTile.isVisible = false
    }

    fun prepareUndo() {
        // An open clean-booster pick is cancelled before an undo runs.
        cancelPickMode()
    }

    fun performUndo() {
        gamePlayBinding.gameView.game.undo()
        // The undone shot may have made the biggest tile; for example, undoing a merge into 256
        // with 128 left brings this back to 128.
        lastBiggestTile = getBiggestTile()
        updateUndoButton()
    }

    fun onDiamondsSpent(diamonds: Int) = showDiamondsSpent(diamonds)

    fun showDiamondsSpent(diamonds: Int) {
        // The amount is shown as a negative number, e.g. "-30", and the balance label is refreshed
        // afterwards.
        Toast.makeText(this, "-$diamonds", Toast.LENGTH_SHORT).show()
        updateUndoButton()
    }

    fun showNotEnoughDiamonds(isFromButton: Boolean) {
        if (!supportFragmentManager.isStateSaved) {
            // Skipped once state is saved, since a fragment cannot be shown then.
            DialogAddDiamonds().show(supportFragmentManager, "DialogAddDiamonds")
        }
    }

    fun showTutorialOverlay() {
        gamePlayBinding.tutorialOverlay.isVisible = true
        gamePlayBinding.tutorialView.isVisible = true
    }

    fun hideTutorialHint() {
        // isInvisible keeps the overlay's layout space, unlike the gone state that isVisible =
        // false gives.
        gamePlayBinding.tutorialOverlay.isInvisible = true
    }

    fun updateTutorialMessage(step: MagicGame.TutorialStep?) {
        gamePlayBinding.tutorialText.text = when (step) {
            MagicGame.TutorialStep.FIRST -> getString(R.string.merge_blocks_tutorial_first)
            MagicGame.TutorialStep.SECOND -> getString(R.string.merge_blocks_tutorial_second)
            MagicGame.TutorialStep.THIRD -> getString(R.string.merge_blocks_tutorial_third)
            null -> ""
        }
    }

    /** The pointer and hand show the column the step takes, once the game view is laid out. */
    fun animateTutorialStep(step: MagicGame.TutorialStep) {
        showTutorialOverlay()
        val view = gamePlayBinding.gameView
        // The geometry is read inside doOnLayout, which runs at once when the view is already laid
        // out and not waiting for a new layout.
        view.doOnLayout {
            // Columns count from 0: THIRD aims at column 2, and the other steps at column 1.
            val column = if (step == MagicGame.TutorialStep.THIRD) 2 else 1
            // x is the column centre: grid start plus one line, then one cell-plus-line per
            // column, then half a cell. For example, startingX 0, gridWidth 4, cellSize 100 and
            // column 1 give 4 + 104 + 50 = 158, plus view.x.
            val x = view.x + view.startingX + view.gridWidth + column * (view.cellSize + view.gridWidth) + view.cellSize / 2f
            // y is half a cell above the bottom edge of the grid, endingY.
            val y = view.y + view.endingY - view.cellSize / 2f
            gamePlayBinding.tutorialPointer.let { it.x = x; it.y = y }
            view.post(TutorialStepRunnable(this, x, y, step))
        }
    }

    /** The pointer pulses while the hand animation plays. */
    fun pulseTutorialPointer(animator: ValueAnimator) {
        // The scale follows sin(pi times the fraction): it is 1 at the start and end, and peaks at
        // 1.3 when the fraction is 0.5.
        val scale = 1f + 0.3f * sin(PI * animator.animatedFraction).toFloat()
        gamePlayBinding.tutorialPointer.scaleX = scale
        gamePlayBinding.tutorialPointer.scaleY = scale
    }

    fun finishTutorial() {
        MergeBlocksActivityProvider(this, 6)()
        updateUndoButton()
    }

    /** The game-over result: the best score is kept, then the game-over screen. */
    fun onGameOver(result: Bundle) {
        // The best score is stored before the game-over screen opens; a missing "score" key reads
        // as 0.
        OtherGameType.MERGE_BLOCKS.saveBestScore(result.getLong("score"))
        updateUndoButton()
        gameOverLauncher.launch(result)
    }
}
