/*
 * Runs 2048 on the game view from the layout and keeps the toolbar, scores and boosters in step
 * with the board. onCreate swaps in the game's sound set and sends goal events to the streak and
 * IQ result. Once IronSource is ready it creates the rewarded video manager, then wires the views
 * and starts a new game. Every board change goes through onBoardChanged, which saves the best
 * score and redraws the counters and booster states. Game over opens GameOver2048Activity through
 * a result launcher, and rewarded diamonds are stored in Main2048DiamondsDataBridge before the
 * booster state is redrawn.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.aldatra.utils.AppUtils
import com.unity3d.mediation.rewarded.LevelPlayReward
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ads.observeInit
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.base.activities.BaseActivity
import de.dralelia.multiplication.table.common.SoundEffectsManager
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.databinding.BaseLayout2048WithTitleBinding
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.game2048.dialog.DialogAddDiamonds2048
import de.dralelia.multiplication.table.ui.other_games.game2048.dialog.DialogRestartGame
import de.dralelia.multiplication.table.ui.other_games.game2048.dialog.DialogTileAchieved
import de.dralelia.multiplication.table.ui.other_games.game2048.dialog.DialogTileDone2048
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.Main2048DiamondsDataBridge
import de.dralelia.multiplication.table.utils.PreferenceUtils
import unnamed.ClickHandler
import unnamed.GameOverResultListener
import unnamed.Main2048ClickListener
import unnamed.Main2048ExtrasSupplier

/**
 * 2048: swipe to slide the tiles, equal tiles merge. Goal tiles from 128 on are celebrated and
 * rewarded; boosters clean a tile off the board or undo a move.
 */
@AndroidEntryPoint
class Main2048Activity : BaseActivity(R.layout.base_layout_2048_with_title) {

    companion object {
        /**
         * Counts the clean-ups used in the current game: restartGame sets it to 0, and
         * updateCleanBoosterState subtracts it from the free limit.
         */
        private const val CLEAN_BOOSTER_USAGE_KEY = "clean_booster_usage_count_in_game_2048"

        @JvmStatic
        fun start(context: Context, isFromHome: Boolean) {
            context.startActivity(
                Intent(context, Main2048Activity::class.java).putExtra("is_from_home", isFromHome)
                    .putExtra("diamonds_for_booster_back", 100).putExtra("diamonds_for_booster_clean", 150)
            )
        }

        @JvmStatic
        fun showHint(activity: Main2048Activity, textResId: Int, anchor: View) {
            val bubble = Main2048ExtrasSupplier(activity, 0)() as TextView
            bubble.setText(textResId)
            PopupWindow(bubble, -2, -2, true).showAsDropDown(anchor)
        }
    }

    val viewModel: Main2048ViewModel by viewModels()

    /**
     * Binds the view with id contentLayout rather than the activity's root.
     */
    val binding by viewBinding(BaseLayout2048WithTitleBinding::bind, R.id.contentLayout)

    val isFromHome: Boolean by lazy(Main2048ExtrasSupplier(this, 1) as () -> Boolean)

    val undoPrice: Int by lazy(Main2048ExtrasSupplier(this, 2) as () -> Int)

    /**
     * Kept as a Lazy so cleanUpPrice can delegate to it; both read the same value, computed once.
     */
    val cleanBoosterPrice: Lazy<Int> = lazy(Main2048ExtrasSupplier(this, 3) as () -> Int)

    val cleanUpPrice: Int by cleanBoosterPrice

    /** The one (classic) mode: no key prefix, not a special mode. */
    val gameMode = Classic
    val gameModeType = Classic

    object Classic {
        fun getKeyPrefix() = ""
        fun isSpecialMode() = false
    }

    /** The count of clean-ups left, shown on the clean booster. */
    val cleanBoosterCountView: TextView
        get() = binding.btnBoosterClean.findViewById(R.id.textCleanBoosterCount)

    /** Null until IronSource is initialised; then the tile-done claim offers its video. */
    var rewardedVideoManager: IronSourceRewardedVideoManager? = null

    /**
     * The largest tile after the last new game or undo; restartGame and undoLastMove set it from
     * the board.
     */
    @JvmField
    var previousMaxTile = 0

    /**
     * The goal tile shown on the toolbar; each new game resets it to 128.
     */
    @JvmField
    var nextGoal = 128

    @JvmField
    var gameOverHandled = false

    /** Game over opens its screen; "play again" there starts a new game here. */
    @Suppress("UNCHECKED_CAST")
    private val gameOverLauncher = registerForActivityResult(
        GameOver2048Activity.Contract(),
        GameOverResultListener(this) as ActivityResultCallback<GameOver2048Activity.GameOverResult?>
    )

    override val titleText: String
        get() = getString(R.string.title_other_game_type_game_2048)

    /**
     * Read through the binding each time, so it is the game of the current board view.
     */
    private val game get() = binding.gameplay.mainView.game

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The game's sounds join the IQ and streak sounds of the base screen.
        soundEffectsManager?.let { lifecycle.removeObserver(it) }
        soundEffectsManager = SoundEffectsManager(
            application, 1, R.raw.streak_app_iq_earned_one, R.raw.streak_app_iq_up,
            R.raw.game_2048_progress, R.raw.game_2048_tile_add, R.raw.game_2048_booster_undo, R.raw.click
        ).also {
            lifecycle.addObserver(it)
        }
        // A new goal tile counts for the streak and brings IQ points.
        viewModel.goalEvents.observe(this) { event ->
            event.getContentIfNotHandled()?.let { (streakResult, points) ->
                analyzeGameResult(streakResult, points, null)
            }
        }
        // Runs once IronSource reports it is initialised; until then rewardedVideoManager stays
        // null.
        ironSourceInitManager.observeInit(this) {
            rewardedVideoManager = IronSourceRewardedVideoManager.create(
                application, getString(R.string.ad_unit_id_video), AnalyticsManager.analytics
            ).also { manager ->
                collectIn(this, manager, object : RewardedAdCollector {
                    override fun onRewardedAvailabilityChanged(isAvailable: Boolean) {
                        // showRewardedAd checks this value before showing a video.
                        viewModel.rewardedVideoAvailable.value = isAvailable
                    }

                    // The claim's video pays the tile-done diamonds once more; the get-diamonds video pays the reward.
                    override fun onRewardEarned(reward: LevelPlayReward) {
                        // Reward names are matched against string resources. Only the get-diamonds
                        // video adds to rewardedAdsWatched, and an unknown name returns before
                        // anything is stored.
                        val diamonds = when (reward.name) {
                            getString(R.string.tile_done_claim_x2_reward) -> viewModel.pendingDiamonds
                            getString(R.string.interstitial_diamonds) -> ConfigRepository.getDiamondsReward().also { viewModel.rewardedAdsWatched++ }
                            else -> return
                        }
                        // Diamonds are stored first; onDiamondsAdded then redraws the counter from
                        // the stored total.
                        Main2048DiamondsDataBridge.addDiamonds(this@Main2048Activity, diamonds)
                        onDiamondsAdded(diamonds, true)
                    }
                })
            }
        }
        // initViews sets the game's move and game-over listeners before restartGame starts the
        // first game.
        initViews()
        restartGame()
        // When the supplier's flag is true, the tutorial-shown preference is written before the
        // tutorial opens.
        if (Main2048ExtrasSupplier(this, 4)() as Boolean) {
            PreferenceUtils.putBoolean("de.dralelia.game_2048_tutorial_showed", true)
            startActivity(Intent(this, Tutorial2048GameActivity::class.java))
        }
    }

    private fun initViews() = with(binding) {
        val mainView = gameplay.mainView
        mainView.game.moveCompletedListener = Main2048MoveListener(this@Main2048Activity)
        mainView.game.gameOverListener = com.dralelia.numbergame.game.MainGame.OnGameOverListener { onGameOver() }
        // Confirm becomes enabled only once a cell is tapped; startCleanUp disables it again.
        mainView.onCellSelected = { btnConfirmTile.isEnabled = true }
        btnBoosterClean.setOnClickListener(Main2048BoosterClickListener(this@Main2048Activity, 0))
        // The back booster and the move-undo button share a listener with the same index, so both
        // act alike.
        btnBoosterBack.setOnClickListener(Main2048BoosterClickListener(this@Main2048Activity, 1))
        gameplay.moveUndoGame.setOnClickListener(Main2048BoosterClickListener(this@Main2048Activity, 1))
        // The restart button asks first; the first game in onCreate starts without asking.
        gameplay.restartGame.setOnClickListener { restartGame(true) }
        btnCancelTile.setOnClickListener(Main2048ClickListener(this@Main2048Activity, 3))
        btnConfirmTile.setOnClickListener(ClickHandler(this@Main2048Activity, this, 7))
        toolbar.goalText.setOnClickListener(Main2048ClickListener(this@Main2048Activity, 0))
        toolbar.btnAddDiamonds.setOnClickListener(Main2048ClickListener(this@Main2048Activity, 2))
        toolbar.btnPause.setOnClickListener(Main2048ClickListener(this@Main2048Activity, 4))
    }

    /** With [askConfirmation] the restart dialog asks first; it calls back without. */
    fun restartGame(askConfirmation: Boolean = false) {
        if (askConfirmation) {
            // Showing a dialog after the state is saved would throw, so the restart prompt is
            // skipped then.
            if (!supportFragmentManager.isStateSaved) {
                DialogRestartGame.newInstance().show(supportFragmentManager, "DialogRestartGame")
            }
            return
        }
        AnalyticsManager.analytics.logEvent(MonitoringAction.Game2048Started("").toAnalyticsEvent())
        // Resets this game's clean-booster usage to 0.
        PreferenceUtils.putInt(0, CLEAN_BOOSTER_USAGE_KEY)
        game.newGame()
        // Starts from the new board's largest tile rather than from 0.
        previousMaxTile = getMaxTileValue()
        nextGoal = 128
        // Leaves any clean-up mode carried over from the last game.
        cancelCleanUp()
        updateNextGoal()
        onBoardChanged()
    }

    fun startGame(askConfirmation: Boolean) = restartGame(askConfirmation)

    /**
     * Redraws everything without changing the board.
     */
    fun continueGame() {
        onBoardChanged()
    }

    fun getMaxTileValue(): Int = game.maxTile()

    fun updateNextGoal() {
        binding.toolbar.goalText.text = nextGoal.toString()
    }

    /** Score, best score, moves and boosters after every change of the board. */
    fun onBoardChanged() = with(binding) {
        // Saved before the best score is read back, so the high-score field shows the value after
        // this save.
        OtherGameType.GAME_2048.saveBestScore(game.score)
        gameplay.valueCurrentScore.text = game.score.toString()
        gameplay.valueHighScore.text = OtherGameType.GAME_2048.getBestScore().toString()
        gameplay.movesCount.text = game.moveCount.toString()
        gameplay.mainView.invalidate()
        updateCleanBoosterState()
    }

    fun updateCleanBoosterState() = with(binding) {
        toolbar.tvDiamonds.text = Main2048DiamondsDataBridge.getActualDiamonds(this@Main2048Activity).toString()
        // Paid boosters show the clean-up price, free ones the clean-ups left. Example: a free
        // limit of 3 with 1 used shows 2; with 4 used, coerceAtLeast keeps it at 0.
        cleanBoosterCountView.text = if (viewModel.areBoostersPaid()) {
            cleanUpPrice.toString()
        } else {
            (viewModel.getFreeCleanUpLimit() - PreferenceUtils.getInt(CLEAN_BOOSTER_USAGE_KEY)).coerceAtLeast(0).toString()
        }
        // Half alpha dims a booster when the game is inactive or the action is impossible; the
        // click listener stays attached.
        btnBoosterClean.alpha = if (game.isActive() && game.canCleanUp()) 1f else 0.5f
        btnBoosterBack.alpha = if (game.isActive() && game.canUndo()) 1f else 0.5f
    }

    fun setBoosterHintVisible(isVisible: Boolean) {
        binding.tutorialFrame.isVisible = isVisible
    }

    /** Clean-up mode: a tap chooses the tile, the confirm button takes it off. */
    fun startCleanUp() = with(binding) {
        // Confirm stays disabled until a tile is tapped; both buttons become visible.
        game.setCleanUpMode(true)
        gameplay.mainView.clearSelection()
        btnConfirmTile.isEnabled = false
        btnConfirmTile.isVisible = true
        btnCancelTile.isVisible = true
    }

    fun cancelCleanUp() = with(binding) {
        // Clears the selection as well, so the next clean-up starts with no tile chosen.
        game.setCleanUpMode(false)
        gameplay.mainView.clearSelection()
        btnConfirmTile.isVisible = false
        btnCancelTile.isVisible = false
    }

    fun onBoardReset() {
        cancelCleanUp()
    }

    fun exitBoosterMode() = cancelCleanUp()

    fun updateBoosterViews() = updateCleanBoosterState()

    fun preferenceUtils() = viewModel

    fun animateDiamondsSpent(diamonds: Int) = showDiamondsSpent(diamonds)

    fun undoLastMove() {
        // previousMaxTile is set to the largest tile of the board after the undo.
        game.undo()
        previousMaxTile = getMaxTileValue()
    }

    fun showDiamondsSpent(diamonds: Int) {
        Toast.makeText(this, "-$diamonds", Toast.LENGTH_SHORT).show()
    }

    fun showNotEnoughDiamonds(isFromButton: Boolean) {
        if (!supportFragmentManager.isStateSaved) {
            DialogAddDiamonds2048().show(supportFragmentManager, "DialogAddDiamonds")
        }
    }

    fun showMessage(textResId: Int, isLong: Boolean) {
        Toast.makeText(this, textResId, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    fun onDiamondsAdded(diamonds: Int, isReward: Boolean) {
        updateCleanBoosterState()
    }

    fun claimDiamonds(diamonds: Int, isNoVideo: Boolean) = updateCleanBoosterState()

    fun isNetworkAvailable() = AppUtils.isNetworkAvailable(this)

    /** The get-diamonds video, when the manager has one ready. */
    fun showRewardedAd() {
        // A video is shown only when the view model reports one available; with a null manager
        // nothing shows, and without availability a not-ready message appears instead.
        if (viewModel.rewardedVideoAvailable.value == true) {
            rewardedVideoManager?.showRewardedVideo(this, getString(R.string.interstitial_diamonds))
        } else {
            Toast.makeText(this, R.string.ad_is_not_ready_please_try_again_later_title, Toast.LENGTH_SHORT).show()
        }
    }

    fun showRewardedVideo() = showRewardedAd()

    /**
     * The cheaper booster's price: if undo costs 100 and clean-up 150, this is 100.
     */
    fun getRequiredDiamonds(): Int = minOf(cleanUpPrice, undoPrice)

    /** A goal tile reached in play: the tile-done dialog with its reward. */
    fun onGoalReached(tile: Int, canClaimReward: Boolean) {
        // Stored in the view model as well as passed to the dialog.
        viewModel.canClaimReward.value = canClaimReward
        showTileDoneDialog(tile, canClaimReward)
    }

    /** The goal button: the tile to reach next. */
    fun showGoalDialog(goal: Int, isReached: Boolean) {
        // Returns without a dialog after the state is saved; the goal's tile color comes from the
        // board view.
        if (supportFragmentManager.isStateSaved) return
        DialogTileAchieved.newInstance(goal, binding.gameplay.mainView.getTileColor(goal))
            .show(supportFragmentManager, "DialogTileAchieved")
    }

    private fun onGameOver() {
        AnalyticsManager.analytics.logEvent(MonitoringAction.Game2048GameOver(de.dralelia.multiplication.table.analytics.monitoring.Action.GAME_OVER_2048).toAnalyticsEvent())
        // Refreshes scores first, so the high score passed on already includes this game's score.
        onBoardChanged()
        val tile = getMaxTileValue()
        // GameOver2048Activity reads biggest_tile, score and high_score; the from-home flag and
        // the tile color travel along in the same bundle.
        gameOverLauncher.launch(
            bundleOf(
                "is_from_home" to isFromHome,
                "biggest_tile" to tile,
                "biggest_tile_color" to binding.gameplay.mainView.getTileColor(tile),
                "score" to game.score,
                "high_score" to OtherGameType.GAME_2048.getBestScore(),
            )
        )
    }

    private fun showTileDoneDialog(tile: Int, canClaimReward: Boolean) {
        if (supportFragmentManager.isStateSaved) return
        val mainView = binding.gameplay.mainView
        DialogTileDone2048().apply {
            // Passes the tile's color and those of its half and double; for a 256 tile, the colors
            // of 256, 128 and 512.
            arguments = bundleOf(
                "tile_value" to tile,
                "tile_color" to mainView.getTileColor(tile),
                "half_tile_color" to mainView.getTileColor(tile / 2),
                "doubled_tile_color" to mainView.getTileColor(tile * 2),
                "can_claim_reward" to canClaimReward,
            )
        }.show(supportFragmentManager, "DialogTileDone2048")
    }
}
