/*
 * Wires the home screen's list and buttons to screen launches and analytics. Rows flow from
 * HomeViewModel.items into HomeAdapter, and row clicks come back through onGameTypeClick. From
 * there they branch to the three times-table screens or to openGame. onResume and onPause bracket
 * the engagement manager's home flag, and the extras that start puts are read by onCreate only for
 * logging. The streak and quest-promo choices read their repositories in coroutines tied to the
 * activity's lifecycle.
 */
package de.dralelia.multiplication.table.ui.home

import com.aldatra.arena.ArenaHostActivity
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.SudokuActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.GameEngagementAnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.Event
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.common.iq.dialog.IqBottomSheetFragment
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.streak.ui.days.StreakDaysActivity
import de.dralelia.multiplication.table.streak.ui.repair.StreakRepairActivity
import de.dralelia.multiplication.table.streak.ui.streak.StreakActivity
import de.dralelia.multiplication.table.ui.exercises.MoreExercisesActivity
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.ui.brainover.BrainOverHostActivity
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.data.levels.BrainOverLevelsManager
import de.dralelia.multiplication.table.ui.courses.CoursesActivity
import de.dralelia.multiplication.table.ui.exampreview.ExamPreviewActivity
import de.dralelia.multiplication.table.ui.gameplay.GameActivity
import de.dralelia.multiplication.table.ui.home.adapter.HomeAdapter
import de.dralelia.multiplication.table.ui.home.model.domain.MultiplicationTableMode
import de.dralelia.multiplication.table.ui.home.model.ui.HomeGameTypeUi
import de.dralelia.multiplication.table.ui.learn.MultiplicationTableLearnActivity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.memo.PowerMemoActivity
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.TableOfGrowActivity
import de.dralelia.multiplication.table.ui.preparetest.MultiplicationTableTrainActivity
import de.dralelia.multiplication.table.ui.quest.manager.QuestManager
import de.dralelia.multiplication.table.ui.quest.ui.promo.QuestPromoFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ViewClickListener

/**
 * The home screen: the times-table modes and the other games, each opening its own screen.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(R.layout.activity_home), HomeAdapter.GameTypeClickListener {

    /**
     * Filled by Hilt injection; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gameEngagementManager: GameEngagementAnalyticsManager

    /**
     * Obtained from viewModels(), so the same view model and its item list survive a configuration
     * change of this activity.
     */
    val viewModel: HomeViewModel by viewModels()

    /**
     * The activity is the adapter's click listener; the list stays empty until viewModel.items
     * delivers a value.
     */
    private val adapter = HomeAdapter(this)

    override val titleText: String
        get() = getString(R.string.app_name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each lookup is forced with !!, so a layout missing any of these ids throws a
        // NullPointerException here.
        findViewById<RecyclerView>(R.id.homeRecycler)!!.adapter = adapter
        findViewById<android.view.View>(R.id.settingsButton)!!.setOnClickListener(unnamed.SettingsButtonClickListener())
        findViewById<android.view.View>(R.id.iqButton)!!.setOnClickListener {
            IqBottomSheetFragment().show(supportFragmentManager, "IqBottomSheetFragment")
        }
        findViewById<android.view.View>(R.id.streakButton)!!.setOnClickListener { openStreak() }
        findViewById<android.view.View>(R.id.moreExercisesButton)!!.setOnClickListener {
            // The MORE_GAMES event is tagged with the home screen and a "btn" type before it is
            // wrapped and logged, then the exercises screen opens.
            viewModel.logEvent(MonitoringEvent.ClickHomeMoreGames(Event.MORE_GAMES.apply { setScreen(Screen.HOME); setType("btn") }, emptyMap()))
            MoreExercisesActivity.start(this)
        }
        findViewById<android.view.View>(R.id.disableAdsButton)!!.setOnClickListener(ViewClickListener(this, 23))
        // Every emitted list replaces the adapter's items, whose setter redraws the whole list.
        viewModel.items.observe(this) { adapter.items = it }

        // These are the extras put by start. A notification type of any value logs a reactivation
        // action, and a non-null deep link logs a deeplink event; neither changes what this screen
        // shows.
        if (intent.hasExtra(EXTRA_NOTIFICATION_TYPE)) {
            viewModel.logMonitoringAction(MonitoringAction.ReactivationActionFired)
        }
        if (intent.getStringExtra(EXTRA_DEEP_LINK) != null) {
            viewModel.logEvent(MonitoringEvent.DeeplinkEvent)
        }
        // A saved state means the activity is being recreated, so the promo is tried only on a
        // fresh creation, not after rotation.
        if (savedInstanceState == null) {
            showQuestPromo()
        }
    }

    /** The active quest is offered once in its promo sheet, whose join button opens the quest. */
    private fun showQuestPromo() {
        // The coroutine runs in lifecycleScope and is cancelled if the activity is destroyed
        // before the quest lookup returns.
        lifecycleScope.launch {
            val questManager = QuestManager(this@HomeActivity)
            val quest = questManager.getActiveQuest() ?: return@launch
            // The sheet is skipped once state is saved, because showing a dialog fragment then
            // commits a transaction after onSaveInstanceState and throws IllegalStateException. In
            // that case the promo stays unmarked and can be offered on a later launch.
            if (!questManager.repository.isPromoShown(quest.id) && !supportFragmentManager.isStateSaved) {
                // Marked before the sheet opens, so it is not offered again even if the user
                // leaves without answering it.
                questManager.repository.setPromoShown(quest.id)
                QuestPromoFragment.newInstance(quest, false).show(supportFragmentManager, "QuestPromoFragment")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
        // The flag is raised before the timer is tried, and onPause lowers it before
        // super.onPause, so on this screen's side it is true only while the screen is resumed.
        gameEngagementManager.isHomeScreen = true
        gameEngagementManager.tryStartHomeTimer()
    }

    override fun onPause() {
        gameEngagementManager.isHomeScreen = false
        super.onPause()
    }

    override fun onGameTypeClick(item: HomeGameTypeUi) {
        // Only the three modes and OtherGameType are handled; a row of any other IHomeGameType
        // does nothing when clicked.
        when (val type = item.type) {
            MultiplicationTableMode.LEARN -> {
                viewModel.logEvent(MonitoringEvent.ClickHomeLearn)
                MultiplicationTableLearnActivity.start(this)
            }
            MultiplicationTableMode.TRAINING -> {
                viewModel.logEvent(MonitoringEvent.ClickHomeTraining)
                MultiplicationTableTrainActivity.start(this)
            }
            MultiplicationTableMode.TEST -> {
                viewModel.logEvent(MonitoringEvent.ClickHomeTest)
                ExamPreviewActivity.start(this)
            }
            is OtherGameType -> openOtherGame(type)
        }
    }

    private fun openOtherGame(type: OtherGameType) {
        // Engagement tracking starts here, not inside openGame, so a game opened through openGame
        // from elsewhere starts no engagement game.
        gameEngagementManager.startGame(type.lowerName())
        openGame(this, type, isFromHome = true)
    }


    /**
     * Before a goal is chosen the streak button asks for one; a streak broken by a missed day is
     * offered its repair; otherwise the streak shows.
     */
    private fun openStreak() {
        viewModel.logEvent(MonitoringEvent.ClickHomeStreak)
        lifecycleScope.launch {
            // A new StreakManager is built for each click; first() suspends until the selection
            // flow emits its first value.
            val streakManager = StreakManager(StreakDataSourceRepository(this@HomeActivity))
            // The checks run in order: with no goal chosen, the days picker wins even over a
            // paused streak, and StreakActivity is the fallback.
            val screen = when {
                !streakManager.repository.isCurrentStreakSelectedFlow.first() -> StreakDaysActivity::class.java
                streakManager.isStreakPausedMoreThan(0) -> StreakRepairActivity::class.java
                else -> StreakActivity::class.java
            }
            startActivity(Intent(this@HomeActivity, screen))
        }
    }

    /** The IQ sheet's button leads to the tasks: the training. */
    fun onIqBottomSheetAction() {
        viewModel.logEvent(MonitoringEvent.ClickHomeTrainingIqDialog)
        MultiplicationTableTrainActivity.start(this)
    }

    companion object {
        /**
         * Keys shared by start, which writes them, and onCreate, which reads them.
         */
        private const val EXTRA_DEEP_LINK = "extra_deep_link"
        private const val EXTRA_NOTIFICATION_TYPE = "extra_notification_type"

        fun start(context: Context, deepLink: String?, notificationType: Int?) {
            context.startActivity(Intent(context, HomeActivity::class.java).apply {
                // CLEAR_TOP removes activities that sit above an existing HomeActivity in the
                // task. A null deep link or notification type adds no extra, so onCreate logs
                // nothing for it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                deepLink?.let { putExtra(EXTRA_DEEP_LINK, it) }
                notificationType?.let { putExtra(EXTRA_NOTIFICATION_TYPE, it) }
            })
        }

        /** Opens a game of the list, from Home or from more exercises. */
        fun openGame(activity: FragmentActivity, type: OtherGameType, isFromHome: Boolean) {
            // The two JS games go through openJsGame, and the three question games share
            // GameActivity.startOtherGame. isFromHome reaches only merge blocks, 2048, table of
            // grow and power memo.
            when (type) {
                OtherGameType.FIND_DIFFERENCES -> openJsGame(activity, JsGame.FIND_DIFFERENCES)
                OtherGameType.MATCHES -> openJsGame(activity, JsGame.MATCHES)
                OtherGameType.MERGE_BLOCKS -> de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksActivity.start(activity, isFromHome)
                OtherGameType.GAME_2048 -> de.dralelia.multiplication.table.ui.other_games.game2048.Main2048Activity.start(activity, isFromHome)
                OtherGameType.TABLE_OF_GROW -> TableOfGrowActivity.start(activity, isFromHome = isFromHome)
                OtherGameType.POWER_MEMO -> PowerMemoActivity.start(activity, isFromHome = isFromHome)
                OtherGameType.SUDOKU -> SudokuActivity.start(activity)
                OtherGameType.ARENA -> ArenaHostActivity.start(activity)
                OtherGameType.COURSES -> CoursesActivity.start(activity)
                OtherGameType.QUICK_TEST, OtherGameType.BALANCE, OtherGameType.HARD_MATH -> GameActivity.startOtherGame(activity, type)
            }
        }

        /** A JS game opens at its current level. */
        private fun openJsGame(activity: FragmentActivity, game: JsGame) {
            // The level lookup suspends inside the activity's lifecycleScope, so if that activity
            // is destroyed first, the game screen is never started.
            activity.lifecycleScope.launch {
                val level = BrainOverLevelsManager.getInstance(activity, game).getCurrentLevel()
                activity.startActivity(BrainOverHostActivity.createLevelIntent(activity, level, game))
            }
        }
    }
}
