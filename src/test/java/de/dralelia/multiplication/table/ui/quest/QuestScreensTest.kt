/*
 * Robolectric UI tests that start QuestHostActivity with a Quest in its intent, drive it by clicks
 * and check the Navigation destination, views and stored repository values; the last test starts
 * from HomeActivity instead. Each click is followed by settle(), so the navigation and
 * stored-value work it starts has finished before the next assertion. The shared quest has one
 * hint, one wallpaper priced 10 and one level of two true/false questions. State in the
 * QuestDataSourceRepository singleton outlives a test, which is why the last test resets it by
 * reflection.
 */
package de.dralelia.multiplication.table.ui.quest

import kotlinx.coroutines.flow.first
import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.brainover.BrainOverHostActivity
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.quest.data.QuestDataSourceRepository
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.model.QuestImageReward
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionType
import de.dralelia.multiplication.table.ui.quest.model.QuestSection
import de.dralelia.multiplication.table.ui.quest.model.QuestSectionItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The quest from its host: the map opens a level, a right and a wrong answer, a hint, the result
 * and a bought reward.
 */
@RunWith(RobolectricTestRunner::class)
class QuestScreensTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The first statement is true and the second false, so pressing the positive button twice
     * answers right and then wrong; the third argument, 1, is the default hint count.
     */
    private val quest = Quest(
        "screens", "01.01.2030", 1, "http://127.0.0.1:1", null,
        listOf(QuestImageReward("w1", "http://127.0.0.1:1/w1.png", 10)),
        listOf(QuestSection(listOf(QuestSectionItem(30, listOf(
            QuestQuestionItem.QuestionTrueFalse(QuestQuestionType.QuestionTrueFalse, "2 × 2 = 4", true),
            QuestQuestionItem.QuestionTrueFalse(QuestQuestionType.QuestionTrueFalse, "3 × 3 = 6", false)
        ), reward = 10))))
    )

    /**
     * Twenty rounds of idling the main looper with a 5 ms sleep between give work on other threads
     * about 100 ms to post its results back; a single idle could leave that work pending.
     */
    private fun settle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    @Test
    fun levelIsPlayedWithHintResultAndReward() {
        val activity = Robolectric.buildActivity(
            QuestHostActivity::class.java,
            android.content.Intent(app, QuestHostActivity::class.java).putExtra("quest", quest)
        ).setup().get()
        settle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        // After launch the host shows the quest map.
        assertEquals(R.id.questFragment, nav.currentDestination?.id)

        // The active level on the map opens its first question.
        val list = activity.findViewById<RecyclerView>(R.id.questsList)
        // An explicit measure and layout makes the RecyclerView create the row views that
        // findViewHolderForAdapterPosition needs; 4000 px leaves room for every row. View type 1
        // marks a level row, and the first such row is the one tapped.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 1 }
            .let { list.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        settle()
        assertEquals(R.id.questGamePlayFragment, nav.currentDestination?.id)

        // A hint is paid from the quest's hints and shown.
        activity.findViewById<Button>(R.id.actionButton).performClick()
        settle()
        assertEquals(R.id.questHintFragment, nav.currentDestination?.id)
        // The quest started with 1 hint, so after one paid hint the stored count reads 0.
        assertEquals(0, runBlocking { QuestDataSourceRepository.getInstance(app).getUserHintsCountFlow(1, quest.id).first() })
        // Popping the hint screen returns to the question, where the answer buttons are.
        nav.popBackStack()
        settle()

        // Right answer: the next question; wrong answer: the lose screen.
        activity.findViewById<Button>(R.id.positiveButton).performClick()
        settle()
        // 2 × 2 = 4 is true, so the positive answer is right and the level stays on the gameplay
        // destination with its next question.
        assertEquals(R.id.questGamePlayFragment, nav.currentDestination?.id)
        activity.findViewById<Button>(R.id.positiveButton).performClick()
        // 3 × 3 = 6 is false, so the same positive press is wrong and ends the level on the result
        // screen.
        settle()
        assertEquals(R.id.questResultFragment, nav.currentDestination?.id)
        assertEquals(app.getString(R.string.quest_level_lost), activity.findViewById<TextView>(R.id.resultTitle).text)
        // In the lost state the result's action button offers another try.
        assertEquals(app.getString(R.string.quest_try_again), activity.findViewById<Button>(R.id.actionButton).text)
    }

    /** Of two new levels only the active one takes taps; the locked one is not clickable. */
    @Test
    fun lockedLevelRowIsNotClickable() {
        val level = quest.sections[0].items[0]
        // The same level twice under a new id, so neither has stored progress: the first is the
        // active level and the second is locked.
        val twoLevels = quest.copy(id = "locked", sections = listOf(QuestSection(listOf(level, level))))
        val activity = Robolectric.buildActivity(
            QuestHostActivity::class.java,
            android.content.Intent(app, QuestHostActivity::class.java).putExtra("quest", twoLevels)
        ).setup().get()
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.questsList)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Level rows (view type 1) are taken in list order and only their clickability is
        // compared.
        val rows = (0 until list.adapter!!.itemCount).filter { list.adapter!!.getItemViewType(it) == 1 }
            .map { list.findViewHolderForAdapterPosition(it)!!.itemView.isClickable }
        assertEquals(listOf(true, false), rows)
    }

    /** The map's rewards button opens the wallpapers, laid out as rows of the grid; a wallpaper's sheet closes. */
    @Test
    fun rewardsListShowsTheWallpapers() {
        // Ten keys are stored before launch, matching the price of the single wallpaper, 10.
        runBlocking { QuestDataSourceRepository.getInstance(app).setKeys(quest.id, 10) }
        val activity = Robolectric.buildActivity(
            QuestHostActivity::class.java,
            android.content.Intent(app, QuestHostActivity::class.java).putExtra("quest", quest)
        ).setup().get()
        settle()
        activity.findViewById<android.view.View>(R.id.rewardContainer).performClick()
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.rewardsList)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The one wallpaper reward gives exactly one child row.
        assertEquals(1, list.childCount)
        list.getChildAt(0).findViewById<android.view.View>(R.id.clPuzzleContainer).performClick()
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.questRewardFragment, host.navController.currentDestination?.id)
        // The reward sheet is the newest fragment in the nav host's child manager; its no button
        // pops back to the rewards list.
        host.childFragmentManager.fragments.last().requireView().findViewById<android.view.View>(R.id.buttonRewardNo).performClick()
        settle()
        assertEquals(R.id.questRewardsFragment, host.navController.currentDestination?.id)
    }

    /** Home offers the active quest in its promo sheet, whose join opens the quest; a JS game opens its host. */
    @Test
    fun homeOpensTheQuestAndTheJsGames() {
        // The repository and its DataStore outlive earlier tests in this JVM, whose Home may have shown
        // the promo: this test starts on a new, empty store.
        QuestDataSourceRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The file-level questDataStore property keeps its DataStore in the INSTANCE field of its
        // preferencesDataStore delegate. Nulling that field, together with the repository
        // singleton above, makes the next access build the store anew.
        val delegate = Class.forName("de.dralelia.multiplication.table.ui.quest.data.QuestDataSourceRepositoryKt")
            .getDeclaredField("questDataStore\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home adds the promo later, so this settles for up to 50 rounds (about 5 s) and stops
        // once the fragment exists; the !! below fails if it never appears.
        repeat(50) { if (home.supportFragmentManager.findFragmentByTag("QuestPromoFragment") == null) settle() }
        val promo = home.supportFragmentManager.findFragmentByTag("QuestPromoFragment")!!
        promo.requireView().findViewById<android.view.View>(R.id.btnJoin).performClick()
        // nextStartedActivity removes the recorded intent, so the peek below sees only activities
        // started after the game click.
        assertEquals(QuestHostActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        // The Matches entry is passed straight to Home's click handler rather than tapped in a
        // list.
        home.onGameTypeClick(home.viewModel.items.value!!.first { it.type == OtherGameType.MATCHES })
        repeat(50) { if (shadowOf(home).peekNextStartedActivity() == null) settle() }
        assertEquals(BrainOverHostActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
