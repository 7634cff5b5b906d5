package de.dralelia.multiplication.table.ui.other_games.mergeblocks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.core.view.booster.BoosterViewType
import com.aldatra.magicnumbergame.game.Cell
import com.aldatra.magicnumbergame.game.MagicGame
import com.aldatra.magicnumbergame.game.MagicView
import com.aldatra.magicnumbergame.settings.HighScoreInterface
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.base.activities.BaseActivity
import de.dralelia.multiplication.table.common.SoundEffectsManager
import de.dralelia.multiplication.table.databinding.LayoutGamePlayMergeBlocksBinding
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.Main2048DiamondsDataBridge
import de.dralelia.multiplication.table.utils.PreferenceUtils
import unnamed.MergeBlocksClickListener

/**
 * Merge Blocks: tiles shot up into five columns merge with equal neighbours. Boosters clean a tile
 * or undo the last shot, for diamonds or a few free uses per game.
 */
@AndroidEntryPoint
class MergeBlocksActivity : BaseActivity(R.layout.layout_game_play_merge_blocks), HighScoreInterface {

    companion object {
        private const val CLEAN_BOOSTER_USAGE_KEY = "clean_booster_usage_count_in_game_mb"

        @JvmStatic
        fun start(context: Context, isFromHome: Boolean) {
            context.startActivity(
                Intent(context, MergeBlocksActivity::class.java).putExtra("is_from_home", isFromHome)
            )
        }
    }

    val viewModel: MergeBlocksViewModel by viewModels()

    val gamePlayBinding by viewBinding(LayoutGamePlayMergeBlocksBinding::bind, R.id.mergeBlocksRoot)

    val undoPrice: Int by lazy { intent.getIntExtra("diamonds_for_booster_back", 100) }

    val cleanBoosterPrice: Int by lazy { intent.getIntExtra("diamonds_for_booster_clean", 150) }

    val isFromHome: Boolean by lazy { intent.getBooleanExtra("is_from_home", false) }

    /** Stays null with the ad stand-in, so a video is never shown and never pays. */
    var rewardedVideoManager: IronSourceRewardedVideoManager? = null

    @JvmField
    var lastBiggestTile = 0

    @JvmField
    var nextGoalTile = 128

    override val titleText: String
        get() = getString(R.string.title_other_game_type_merge_blocks)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The game's sounds join the IQ and streak sounds of the base screen.
        soundEffectsManager?.let { lifecycle.removeObserver(it) }
        soundEffectsManager = SoundEffectsManager(
            application, 1, R.raw.streak_app_iq_earned_one, R.raw.streak_app_iq_up, R.raw.click, R.raw.level_up
        ).also {
            lifecycle.addObserver(it)
        }
        // A new goal tile counts for the streak and brings IQ points.
        viewModel.goalEvents.observe(this) { event ->
            event.getContentIfNotHandled()?.let { (streakResult, points) ->
                analyzeGameResult(streakResult as StreakManager.TrackStreakResult, points, null)
            }
        }
        AnalyticsManager.analytics.logEvent(MonitoringAction.GameMergeBlocksStarted.toAnalyticsEvent())
        initViews()
        initGamePlayView()
    }

    private fun initViews() = with(gamePlayBinding) {
        btnBoosterClean.setOnClickListener(BoosterButtonClickListener(this, this@MergeBlocksActivity, 0))
        btnBoosterBack.setOnClickListener(BoosterButtonClickListener(this, this@MergeBlocksActivity, 1))
        btnCancelTile.setOnClickListener { cancelPickMode() }
        btnAddDiamonds.setOnClickListener(MergeBlocksClickListener(this@MergeBlocksActivity, 0))
        goalText.setOnClickListener(MergeBlocksClickListener(this@MergeBlocksActivity, 1))
        btnPause.setOnClickListener(MergeBlocksClickListener(this@MergeBlocksActivity, 2))
    }

    private fun initGamePlayView() {
        val gameView = gamePlayBinding.gameView
        val game = MagicGame(gameView, this)
        gameView.game = game
        val listener = MergeBlocksGameListener(this)
        game.firstListener = listener
        game.statusCallback = listener
        game.secondListener = listener
        game.thirdListener = listener
        game.scoreCallback = MagicGame.ScoreChangeListener { score ->
            gamePlayBinding.tvScore.text = score.toString()
        }
        game.nextTilesCallback = MagicGame.OnNextTilesChangedListener { nextTile, nextToNextTile, _ ->
            bindTile(gamePlayBinding.tvNextTile, nextTile)
            bindTile(gamePlayBinding.tvNextToNextTile, nextToNextTile)
        }
        game.undoCallback = MagicGame.UndoStateChangeListener { updateBoosters() }
        gameView.pickListener = MagicView.PickListener { cell -> onCellPicked(cell) }
        setupGame()
    }

    /** A new game; the tutorial runs first until it has been completed once. */
    fun setupGame() {
        val game = gamePlayBinding.gameView.game
        cancelPickMode()
        game.startNewGame(false)
        // A new game has no shot to take back.
        game.tileHistory.clear()
        game.canUndo = false
        lastBiggestTile = 0
        nextGoalTile = 128
        updateGoalView()
        if (!PreferenceUtils.getBoolean("tutorial_magic_showed")) {
            AnalyticsManager.analytics.logEvent(MonitoringAction.GameMergeBlocksTutorialStarted.toAnalyticsEvent())
            game.tutorialStep = MagicGame.TutorialStep.FIRST
            game.applyTutorialStep()
            game.secondListener.onTutorialStep(game.tutorialStep)
        }
        updateBoosters()
    }

    fun bindTile(textView: TextView, value: Int) {
        textView.text = value.toString()
        textView.setBackgroundColor(gamePlayBinding.gameView.getTileColor(value))
    }

    fun getBiggestTile(): Int =
        gamePlayBinding.gameView.game.grid.tiles.flatten().maxOfOrNull { it?.value ?: 0 } ?: 0

    fun updateGoalView() {
        gamePlayBinding.goalText.text = nextGoalTile.toString()
    }

    fun showTileAchieved(tile: Int, isAchieved: Boolean) {
        val message = if (isAchieved) R.string.merge_blocks_tile_achieved else R.string.merge_blocks_goal
        Toast.makeText(this, getString(message, tile), Toast.LENGTH_SHORT).show()
    }

    fun updateBoosters() = with(gamePlayBinding) {
        val game = gameView.game
        tvDiamonds.text = Main2048DiamondsDataBridge.getActualDiamonds(this@MergeBlocksActivity).toString()
        if (viewModel.isFeatureEnabled) {
            btnBoosterCleanPrice.text = cleanBoosterPrice.toString()
            btnBoosterBackPrice.text = undoPrice.toString()
        } else {
            // The free cleans left in this game.
            btnBoosterCleanPrice.text =
                (viewModel.currentLevel - PreferenceUtils.getInt(CLEAN_BOOSTER_USAGE_KEY)).coerceAtLeast(0).toString()
            btnBoosterBackPrice.text = ""
        }
        btnBoosterClean.alpha = if (game.isActive && game.canClean()) 1f else 0.5f
        btnBoosterBack.alpha = if (game.isActive && game.canUndo) 1f else 0.5f
    }

    fun setBoostersHintVisible(isVisible: Boolean) {
        gamePlayBinding.boostersHint.isVisible = isVisible
    }

    /** The clean booster waits for the tile to take off the board. */
    fun startCleanBooster() {
        gamePlayBinding.gameView.setTouchState(MagicView.TouchState.PICK)
        gamePlayBinding.btnCancelTile.isVisible = true
    }

    fun cancelPickMode() {
        gamePlayBinding.gameView.setTouchState(MagicView.TouchState.SHOT)
        gamePlayBinding.btnCancelTile.isVisible = false
    }

    private fun onCellPicked(cell: Cell) {
        AnalyticsManager.analytics.logEvent(MonitoringEvent.BoosterUsed(BoosterViewType.Clean, true).toAnalyticsEvent())
        if (viewModel.isFeatureEnabled) {
            Main2048DiamondsDataBridge.removeDiamonds(this, cleanBoosterPrice)
            showDiamondsSpent(cleanBoosterPrice)
        } else {
            PreferenceUtils.putInt(PreferenceUtils.getInt(CLEAN_BOOSTER_USAGE_KEY) + 1, CLEAN_BOOSTER_USAGE_KEY)
        }
        soundEffectsManager?.playSound(R.raw.click)
        cancelPickMode()
        gamePlayBinding.gameView.game.removeTile(cell)
        updateBoosters()
    }

    fun prepareUndo() {
        cancelPickMode()
    }

    fun performUndo() {
        gamePlayBinding.gameView.game.undo()
        lastBiggestTile = getBiggestTile()
        updateBoosters()
    }

    fun showDiamondsSpent(diamonds: Int) {
        Toast.makeText(this, "-$diamonds", Toast.LENGTH_SHORT).show()
        updateBoosters()
    }

    fun showNotEnoughDiamonds(isFromButton: Boolean) {
        if (!supportFragmentManager.isStateSaved) {
            DialogAddDiamonds().show(supportFragmentManager, "DialogAddDiamonds")
        }
    }

    fun showTutorialOverlay() {
        gamePlayBinding.tutorialOverlay.isVisible = true
    }

    fun hideTutorialHint() {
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

    fun animateTutorialStep(step: MagicGame.TutorialStep) {
        showTutorialOverlay()
    }

    fun finishTutorial() {
        AnalyticsManager.analytics.logEvent(MonitoringAction.GameMergeBlocksTutorialComplete.toAnalyticsEvent())
        gamePlayBinding.tutorialOverlay.isVisible = false
        updateBoosters()
    }

    /** The game-over result: the best score is kept, then a new game or back home. */
    fun onGameOver(result: Bundle) {
        val score = result.getLong("score")
        OtherGameType.MERGE_BLOCKS.saveBestScore(score)
        updateBoosters()
        if (isFinishing || supportFragmentManager.isStateSaved) return
        AlertDialog.Builder(this)
            .setTitle(R.string.game_2048__header_title_game_over)
            .setMessage(
                getString(
                    R.string.merge_blocks_game_over_message,
                    result.getInt("biggest_tile"),
                    score,
                    OtherGameType.MERGE_BLOCKS.getBestScore()
                )
            )
            .setCancelable(false)
            .setPositiveButton(R.string.merge_blocks_play_again) { _, _ -> setupGame() }
            .setNegativeButton(R.string.merge_blocks_home) { _, _ -> finish() }
            .show()
    }
}
