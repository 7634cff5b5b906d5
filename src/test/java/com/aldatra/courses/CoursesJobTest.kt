/*
 * Drives the courses feature from HomeActivity through real screens under Robolectric. Home's tile
 * starts CoursesActivity, a course row starts CourseHostActivity, and inside that activity a
 * navigation host swaps the map, level, game, finish and subscription screens. Robolectric only
 * records started activities, so each step builds the next activity from the Intent its
 * predecessor started. screen() idles the looper and returns the nav host's current fragment, so
 * every check reads the destination after pending navigation has run. Level progress and unlocks
 * are read back through CourseLevelsRepositoryImpl, and rewarded videos are driven by
 * RewardedTestAds.
 */
package com.aldatra.courses

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldatra.ads.RewardedTestAds
import com.aldatra.core.adapter.BaseListAdapter
import com.aldatra.courses.data.CourseLevelsRepositoryImpl
import com.aldatra.courses.databinding.ItemCourseLevelBigBinding
import com.aldatra.courses.databinding.ItemCourseLevelSmallBinding
import com.aldatra.courses.model.CourseType
import com.aldatra.courses.model.domain.config.CourseConfig
import com.aldatra.courses.model.domain.games.two_phases.CourseTwoPhaseQuestionAnswer
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel
import com.aldatra.courses.ui.course.CourseFragment
import com.aldatra.courses.ui.course.dialog.CourseRewardedDialog
import com.aldatra.courses.ui.course.dialog.CourseSubscriptionAndRewardedDialog
import com.aldatra.courses.ui.finish.CourseLevelFinishFragment
import com.aldatra.courses.ui.game.true_false.CourseGameTrueFalseFragment
import com.aldatra.courses.ui.game.two_phases.CourseGameTwoPhasesFragment
import com.aldatra.courses.ui.level.CourseLevelFragment
import com.aldatra.courses.ui.subscription.CourseSubscriptionFragment
import com.aldatra.courses.view.CoursesEntryView
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.courses.CoursesActivity
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The courses job as Home opens it: the map, a theory level, a true/false game, the finish, and a locked level. */
@RunWith(RobolectricTestRunner::class)
class CoursesJobTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Advances the main looper by whole seconds of scheduled time; with 0 it only runs what is due
     * now.
     */
    private fun idle(seconds: Long = 0) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    /** Home's Courses tile opens the list of courses; a tap on a course opens its map. */
    private fun openCourseFromHome(type: CourseType = CourseType.BASE_MULTIPLICATION): CourseHostActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        val recycler = home.findViewById<RecyclerView>(R.id.homeRecycler)
        // The tile's position comes from the home view model, so the test does not depend on where
        // the tile sits in the list.
        val position = home.viewModel.items.value!!.indexOfFirst { it.type == OtherGameType.COURSES }
        // Scrolling first gets the view holder bound; findViewHolderForAdapterPosition returns
        // null for a position that has no laid-out view.
        recycler.scrollToPosition(position)
        idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val coursesIntent = shadowOf(home).nextStartedActivity
        // Checks that the tile started CoursesActivity before building that activity from the
        // Intent.
        assertEquals(CoursesActivity::class.java.name, coursesIntent.component?.className)
        val courses = Robolectric.buildActivity(CoursesActivity::class.java, coursesIntent).setup().visible().get()
        idle()
        val list = courses.findViewById<RecyclerView>(R.id.recyclerView)
        val row = courses.viewModel.items.value!!.indexOfFirst { it.config.getType() == type }
        list.scrollToPosition(row)
        idle()
        (list.findViewHolderForAdapterPosition(row)!!.itemView as CoursesEntryView).binding.button.performClick()
        val intent = shadowOf(courses).nextStartedActivity
        return Robolectric.buildActivity(CourseHostActivity::class.java, intent).setup().visible().get()
    }

    private fun CourseHostActivity.screen(): Fragment {
        idle()
        // The primary navigation fragment of the nav host's child manager is the destination on
        // screen.
        return supportFragmentManager.findFragmentById(R.id.courseNavHost)!!.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Depth-first search for the first RecyclerView, the view itself included; returns null when
     * the tree has none.
     */
    private fun findList(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }

    private fun CourseHostActivity.clickLevel(index: Int) {
        val list = findList((screen() as CourseFragment).requireView())!!
        list.scrollToPosition(index)
        idle()
        // Level cards come in a big and a small layout, and both have levelContainer, the view
        // that takes the tap; any other binding fails the cast.
        val card = when (val binding = (list.findViewHolderForAdapterPosition(index) as BaseListAdapter.BaseViewHolder).binding) {
            is ItemCourseLevelBigBinding -> binding.levelContainer
            else -> (binding as ItemCourseLevelSmallBinding).levelContainer
        }
        card.performClick()
    }

    @Test
    fun homeOpensTheCourseAndLevelsArePlayedToTheirFinish() {
        // Levels 1 and 2 (theory) were read before: level 3 is the first practice level.
        runBlocking { CourseLevelsRepositoryImpl(app).updateLevelProgress(CourseType.BASE_MULTIPLICATION, 1) }
        val host = openCourseFromHome()
        assertTrue(host.screen() is CourseFragment)

        // Level 1 is theory: its button finishes it.
        host.clickLevel(0)
        val theory = host.screen() as CourseLevelFragment
        theory.requireView().findViewById<View>(R.id.actionButton).performClick()
        val theoryDone = host.screen() as CourseLevelFinishFragment
        assertEquals(app.getString(R.string.course_theory_done), theoryDone.requireView().findViewById<TextView>(R.id.finishText).text)

        // Back on the map, level 3 is open: a true/false game of ten statements, one answered wrong.
        theoryDone.requireView().findViewById<View>(R.id.mapButton).performClick()
        host.clickLevel(2)
        (host.screen() as CourseLevelFragment).requireView().findViewById<View>(R.id.actionButton).performClick()
        val game = host.screen() as CourseGameTrueFalseFragment
        // A countdown of three seconds, then the first statement.
        idle(4)
        assertEquals(game.viewModel.questions[0].question, game.requireView().findViewById<TextView>(R.id.questionText).text.toString())
        // Every statement gets the right button except index 4, which gets the opposite, so 9 of
        // 10 answers are right.
        game.viewModel.questions.forEachIndexed { i, question ->
            val right = if (i == 4) !question.answer else question.answer
            game.requireView().findViewById<View>(if (right) R.id.trueButton else R.id.falseButton).performClick()
        }
        val finish = host.screen() as CourseLevelFinishFragment
        assertEquals(app.getString(R.string.course_training_done, 9, 10), finish.requireView().findViewById<TextView>(R.id.finishText).text)
        // isLevelUnlocked takes the same 3 that the locked-level test uses with clickLevel(3), so
        // finishing this game opened that card.
        assertTrue(CourseLevelsRepositoryImpl(app).isLevelUnlocked(CourseType.BASE_MULTIPLICATION, 3))

        // The two-phase game shows a question's four parts on its four buttons; a wrong one counts.
        val screen = CourseLevelScreenDomainModel(CourseConfig(CourseType.SMART_ADDITION), 0, false)
        (host.supportFragmentManager.findFragmentById(R.id.courseNavHost) as NavHostFragment).navController.navigate(R.id.courseGameTwoPhasesFragment, bundleOf("screenModel" to screen))
        idle()
        val twoPhases = host.screen() as CourseGameTwoPhasesFragment
        // Four seconds let the countdown end before the buttons are read.
        idle(4)
        val buttons = listOf(R.id.answerButton1, R.id.answerButton2, R.id.answerButton3, R.id.answerButton4)
            .map { twoPhases.requireView().findViewById<TextView>(it) }
        // Each button shows one of the first question's answers, in order, and carries that answer
        // object as its tag.
        assertEquals(twoPhases.viewModel.questions[0].answers.map { it.answer }, buttons.map { it.text.toString() })
        // Tapping the first button whose tag is wrong raises the wrong count from 0 to 1.
        buttons.first { !(it.tag as CourseTwoPhaseQuestionAnswer).isCorrect }.performClick()
        assertEquals(1, twoPhases.viewModel.numberOfWrongAnswers)
    }

    @Test
    fun theCourseTappedInTheListOpensOnItsOwnMap() {
        val host = openCourseFromHome(CourseType.SMART_ADDITION)
        val map = host.screen() as CourseFragment
        // The map's view model holds the type of the tapped row, not a default course.
        assertEquals(CourseType.SMART_ADDITION, map.viewModel.courseType)
        // Smart addition has 11 levels (base multiplication 13).
        assertEquals(11, findList(map.requireView())!!.adapter!!.itemCount)
    }

    @Test
    fun lockedLevelIsNotOpenedByAnUnpaidSubscriptionOrAMissingVideo() {
        val host = openCourseFromHome()
        // Index 3 is locked for a new player, so the tap opens the unlock dialog as the map's only
        // child fragment.
        host.clickLevel(3)
        idle()
        val map = host.screen() as CourseFragment
        val unlock = map.childFragmentManager.fragments.single() as CourseSubscriptionAndRewardedDialog
        // The video path: no rewarded video is ever available, so the video dialog stays and says so.
        unlock.requireView().findViewById<View>(R.id.rewardedButton).performClick()
        idle()
        // The video dialog opens beside the unlock dialog, so it is picked out by type.
        val video = map.childFragmentManager.fragments.filterIsInstance<CourseRewardedDialog>().single()
        video.requireView().findViewById<View>(R.id.rewardedButton).performClick()
        idle()
        assertEquals(app.getString(R.string.course_no_video), ShadowToast.getTextOfLatestToast())
        // With no video available a toast shows, and the dialog is still added.
        assertTrue(video.isAdded)
        video.requireView().findViewById<View>(R.id.closeButton).performClick()
        // A level card takes one tap per two seconds.
        idle(3)

        // The subscription path: without a purchase the dialog opens the subscription page.
        host.clickLevel(3)
        idle()
        // last() takes the newest unlock dialog, the one opened by this second tap.
        map.childFragmentManager.fragments.filterIsInstance<CourseSubscriptionAndRewardedDialog>().last()
            .requireView().findViewById<View>(R.id.subscribeButton).performClick()
        // The dialog's subscribe button navigates the host to the subscription screen.
        val subscription = host.screen() as CourseSubscriptionFragment
        subscription.requireView().findViewById<View>(R.id.subscribeButton).performClick()
        idle()
        // Pressing subscribe there without a purchase leaves index 3 locked.
        assertFalse(CourseLevelsRepositoryImpl(app).isLevelUnlocked(CourseType.BASE_MULTIPLICATION, 3))
    }

    @Test
    fun aWatchedVideoUnlocksTheLockedLevel() {
        val host = openCourseFromHome()
        // The init state is set to true before the host's rewarded video manager is read.
        host.ironSourceInitManager.initState.value = true
        idle()
        val manager = host.rewardedVideoManager!!
        RewardedTestAds.load(manager)
        idle()
        host.clickLevel(3)
        idle()
        val map = host.screen() as CourseFragment
        map.childFragmentManager.fragments.filterIsInstance<CourseSubscriptionAndRewardedDialog>().single()
            .requireView().findViewById<View>(R.id.rewardedButton).performClick()
        idle()
        map.childFragmentManager.fragments.filterIsInstance<CourseRewardedDialog>().single()
            .requireView().findViewById<View>(R.id.rewardedButton).performClick()
        idle()
        // The offer reached the manager: with no video at hand it tried a load, which the stand-in failed.
        assertFalse(manager.isRewardedAvailable)
        // RewardedTestAds.reward delivers a reward under the host's REWARD_NAME, after which the
        // host opens the level screen.
        RewardedTestAds.reward(manager, CourseHostActivity.REWARD_NAME)
        idle()
        assertTrue(host.screen() is CourseLevelFragment)
    }

    @Test
    fun aTappedTwoPhaseAnswerIsMarkedRightOrWrong() {
        val host = openCourseFromHome()
        val screen = CourseLevelScreenDomainModel(CourseConfig(CourseType.SMART_ADDITION), 0, false)
        (host.supportFragmentManager.findFragmentById(R.id.courseNavHost) as NavHostFragment).navController.navigate(R.id.courseGameTwoPhasesFragment, bundleOf("screenModel" to screen))
        val game = host.screen() as CourseGameTwoPhasesFragment
        idle(4)
        val buttons = listOf(R.id.answerButton1, R.id.answerButton2, R.id.answerButton3, R.id.answerButton4)
            .map { game.requireView().findViewById<Button>(it) }
        // The first button's tint before any tap is the default that every marked button must
        // return to.
        val defaultTint = buttons[0].backgroundTintList?.defaultColor
        // The mark shows on the tapped number; the next step's numbers come after the pause, unmarked.
        val wrong = buttons.first { !(it.tag as CourseTwoPhaseQuestionAnswer).isCorrect }
        val wrongAnswer = wrong.tag as CourseTwoPhaseQuestionAnswer
        wrong.performClick()
        // The tapped button keeps the same answer object as its tag; the mark changes only its
        // tint, red for a wrong answer.
        assertSame(wrongAnswer, wrong.tag)
        assertEquals(app.getColor(R.color.red), wrong.backgroundTintList?.defaultColor)
        // After one second the next step's answers replace the numbers and the red mark is gone.
        idle(1)
        assertEquals(game.viewModel.questions[1].answers.map { it.answer }, buttons.map { it.text.toString() })
        assertEquals(defaultTint, wrong.backgroundTintList?.defaultColor)
        val right = buttons.first { (it.tag as CourseTwoPhaseQuestionAnswer).isCorrect }
        val rightAnswer = right.tag as CourseTwoPhaseQuestionAnswer
        // The right answer is marked green in the same way and cleared after the pause.
        right.performClick()
        assertSame(rightAnswer, right.tag)
        assertEquals(app.getColor(R.color.green), right.backgroundTintList?.defaultColor)
        idle(1)
        assertEquals(defaultTint, right.backgroundTintList?.defaultColor)
    }
}
