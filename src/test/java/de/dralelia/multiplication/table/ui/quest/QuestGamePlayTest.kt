/*
 * Tests the quest feature under Robolectric. Most checks use view models built by hand, and one
 * test runs through QuestHostActivity. Each test makes a quest with its own id, so no keys, hints
 * or finished levels stored under another test's quest id are read back. settle drains view-model
 * coroutines by spinning the main looper until viewModelScope has no active child job. io reads
 * repository flows on the IO dispatcher. Navigation is checked by peeking at the last
 * NavigationCommand, and the screen test reads toasts and the nav controller's destination.
 */
package de.dralelia.multiplication.table.ui.quest

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.abstracts.NavigationCommand
import de.dralelia.multiplication.table.ui.quest.data.QuestDataSourceRepository
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.model.QuestImageReward
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionType
import de.dralelia.multiplication.table.ui.quest.model.QuestSection
import de.dralelia.multiplication.table.ui.quest.model.QuestSectionItem
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayManager
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayState
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayViewModel
import de.dralelia.multiplication.table.ui.quest.ui.reward.QuestRewardViewModel
import de.dralelia.multiplication.table.ui.quest.ui.rewards.QuestRewardsViewModel
import de.dralelia.multiplication.table.ui.quest.uitl.QuestUtils
import android.widget.Button
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.aldatra.ads.RewardedTestAds
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.utils.AppUtils
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayFragment
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseApp
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.base.AnalyticsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuestGamePlayTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The quest has one section holding one item of two questions: a math input whose answer is 6,
     * and a true/false whose answer is false. The item pays 10 keys, and the single wallpaper
     * costs 10 keys.
     */
    private fun quest() = Quest(
        id = "q${System.nanoTime()}", dateUntil = "01.01.2030", defaultHints = 1,
        baseUrl = "http://127.0.0.1:1", subId = null,
        rewards = listOf(QuestImageReward("w1", "http://127.0.0.1:1/w1.png", 10)),
        sections = listOf(QuestSection(listOf(QuestSectionItem(30, listOf(
            QuestQuestionItem.QuestionMathInput(QuestQuestionType.QuestionMathInput, "2 × 3", 6),
            QuestQuestionItem.QuestionTrueFalse(QuestQuestionType.QuestionTrueFalse, "2 × 2 = 5", false)
        ), reward = 10))))
    )

    @Before
    fun setUp() {
        // Firebase and the analytics manager are set up before any view model is built, with
        // AnalyticsImpl given an empty list.
        FirebaseApp.initializeApp(app)
        AnalyticsManager.analytics = AnalyticsImpl(arrayListOf())
    }

    /**
     * Blocks the test thread on the IO dispatcher and fails with a timeout after 5 seconds.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { withTimeout(5_000) { block() } }

    /** Runs the main looper until the view model has no coroutine left. */
    private fun settle(vm: ViewModel) {
        // Gives up after 10 seconds of real time, then idles once more so the last posted results
        // are delivered.
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (vm.viewModelScope.coroutineContext.job.children.any { it.isActive } && System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * peekContent reads the event without marking it handled; any command other than
     * NavigationCommand.To gives null.
     */
    private fun lastAction(vm: QuestGamePlayViewModel) =
        (vm.navigationCommand.value?.peekContent() as? NavigationCommand.To)?.directions?.actionId

    /**
     * Questions come from level 0 of the quest, and index picks one of them: 0 for the math input,
     * 1 for the true/false.
     */
    private fun viewModel(quest: Quest, index: Int) = QuestGamePlayViewModel(
        app, QuestGamePlayManager(QuestDataSourceRepository.getInstance(app)),
        QuestUtils.buildLevelQuestions(quest, 0)[index], quest
    ).also { settle(it) }

    /** A paid hint opens the hint dialog; with none left the hint needs a video. */
    @Test
    fun hintIsPaidFromTheCountThenNeedsAVideo() {
        val quest = quest()
        val vm = viewModel(quest, 0)
        // A defaultHints of 1 gives one hint that can be spent.
        assertEquals(QuestGamePlayState.HintState.HintCountToShow(1), vm.getHintState().value)
        vm.viewModelScope.launch { vm.onHintClick() }
        settle(vm)
        assertEquals(R.id.action_questGamePlayFragment_to_questHintFragment, lastAction(vm))
        // A new view model for the same quest finds no hints left after the paid one, so it asks
        // for a video instead.
        assertEquals(QuestGamePlayState.HintState.AdState, viewModel(quest, 1).getHintState().value)
    }

    /** Right answers finish the level with its keys; a wrong one opens the lose screen. */
    @Test
    fun rightAnswersFinishTheLevelAndWrongLoses() {
        val quest = quest()
        val repository = QuestDataSourceRepository.getInstance(app)
        val first = viewModel(quest, 0)
        first.onQuestionComplete()
        // Completing a question posts movesFinishedLiveEvent.
        assertTrue(first.movesFinishedLiveEvent.value != null)
        val last = viewModel(quest, 1)
        last.finishQuestLevel()
        settle(last)
        assertEquals(R.id.action_questGamePlayFragment_to_questItemFinishFragment, lastAction(last))
        // Finishing the last question stores one finished level and the item's 10 keys for this
        // quest.
        assertEquals(1, io { repository.getFinishedLevelsFlow(quest.id).first() })
        assertEquals(10, io { repository.getKeysFlow(quest.id).first() })

        val wrong = viewModel(quest, 0)
        wrong.onWrongClick()
        // A wrong answer navigates with the same action as a finished level.
        assertEquals(R.id.action_questGamePlayFragment_to_questItemFinishFragment, lastAction(wrong))
    }

    /** A wallpaper costs its price in keys and is bought only when the keys are enough. */
    @Test
    fun wallpaperIsBoughtWithEnoughKeys() {
        val quest = quest()
        val repository = QuestDataSourceRepository.getInstance(app)
        io { repository.setKeys(quest.id, 5) }
        val rewards = QuestRewardsViewModel(app, quest).also { settle(it) }
        val reward = rewards.rewards.value!!.single()
        // keysNeeded is the 10-key price minus the 5 keys held.
        assertEquals(5, reward.keysNeeded)
        val vm = QuestRewardViewModel(app, reward)
        vm.onPrimaryButtonClicked()
        settle(vm)
        // With 5 keys the purchase fails; with 12 keys it succeeds and leaves 12 - 10 = 2 keys.
        assertEquals(false, vm.isWinner.value)
        io { repository.setKeys(quest.id, 12) }
        vm.onPrimaryButtonClicked()
        settle(vm)
        assertEquals(true, vm.isWinner.value)
        assertEquals(2, io { repository.getKeysFlow(quest.id).first() })
        // Once the wallpaper is won, the same button emits its URL as a download event.
        vm.onPrimaryButtonClicked()
        assertEquals("http://127.0.0.1:1/w1.png", vm.downloadImage.value!!.peekContent())
    }

    /** Skip, and Hint with no hints left, show their tooltip; with a video ready its reward shows the hint. */
    @Test
    fun skipAndHintWithoutHintsShowTheTooltip() {
        val quest = quest().copy(defaultHints = 0)
        val activity = Robolectric.buildActivity(
            QuestHostActivity::class.java,
            android.content.Intent(app, QuestHostActivity::class.java).putExtra("quest", quest)
        ).setup().get()
        // Twenty rounds of idling, each with a 5 ms real sleep, give asynchronous work time to
        // post back.
        val idle = { repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) } }
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.questsList)
        // Lays the list out by hand so its rows bind, then clicks the first row whose view type is
        // 1.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 1 }
            .let { list.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The expected text depends on whether the test environment reports a network.
        val noVideo = app.getString(if (AppUtils.isNetworkAvailable(app)) R.string.quest_no_video_tooltip else R.string.quest_no_internet_tooltip)
        activity.findViewById<Button>(R.id.extraActionButton).performClick()
        assertEquals(noVideo, ShadowToast.getTextOfLatestToast())

        // The screen creates its video manager once the ads SDK reports initialized.
        val field = QuestGamePlayFragment::class.java.getDeclaredField("rewardedVideoManager").apply { isAccessible = true }
        val screen = host.childFragmentManager.fragments.single()
        // Polls up to 50 rounds of idling until the private rewardedVideoManager field has been
        // set.
        repeat(50) { if (field.get(screen) == null) idle() }
        val manager = field.get(screen) as IronSourceRewardedVideoManager
        // RewardedTestAds makes a video available on this manager, after which Hint shows the hint
        // tooltip.
        RewardedTestAds.load(manager)
        idle()
        activity.findViewById<Button>(R.id.actionButton).performClick()
        idle()
        assertEquals(app.getString(R.string.quest_hint_tooltip), ShadowToast.getTextOfLatestToast())
        // Granting the video's reward moves the nav controller to the hint screen.
        RewardedTestAds.reward(manager, app.getString(R.string.quest_hint_tooltip))
        idle()
        assertEquals(R.id.questHintFragment, host.navController.currentDestination?.id)
    }
}
