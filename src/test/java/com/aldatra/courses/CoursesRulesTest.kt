/*
 * Runs the course repository and view models under Robolectric on the real application context,
 * checking how levels unlock, open and complete. The tests call view-model methods directly, then
 * idle the main looper so posted work and LiveData values land before the asserts. Each test
 * builds its own CourseLevelsRepositoryImpl, and the checks read progress back through it. View
 * models get their inputs through a SavedStateHandle, keyed the same way as navigation arguments.
 */
package com.aldatra.courses

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.aldatra.courses.data.CourseLevelItemsRepositoryImpl
import com.aldatra.courses.data.CourseLevelsRepositoryImpl
import com.aldatra.courses.model.CourseType
import com.aldatra.courses.model.domain.config.CourseConfig
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel
import com.aldatra.courses.ui.course.CourseViewModel
import com.aldatra.courses.ui.level.CourseLevelViewModel
import com.aldatra.courses.ui.game.true_false.CourseGameTrueFalseViewModel
import de.dralelia.multiplication.table.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The course map's rules: levels open one after another, a locked level is not opened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoursesRulesTest {

    /**
     * Every repository and view model in these tests is built on this context.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun finishingALevelOpensOnlyTheNextOne() = runBlocking {
        val levels = CourseLevelsRepositoryImpl(app)
        val type = CourseType.SMART_ADDITION
        // On a fresh store only level 0 is open.
        assertTrue(levels.isLevelUnlocked(type, 0))
        assertFalse(levels.isLevelUnlocked(type, 1))
        // Finishing level 0 makes level 1 current but leaves level 2 locked.
        levels.updateLevelProgress(type, 0)
        // Playing an earlier level again does not move the progress back.
        levels.updateLevelProgress(type, 0)
        assertTrue(levels.isLevelCompleted(type, 0))
        assertTrue(levels.getLevel(type, 1).state.isCurrent)
        assertFalse(levels.isLevelUnlocked(type, 2))
    }

    @Test
    fun lockedLevelAsksToUnlockAndOpenLevelNavigates() {
        // The course type reaches the view model under ARG_COURSE_TYPE, as a navigation argument
        // would.
        val viewModel = CourseViewModel(
            app, CourseLevelsRepositoryImpl(app), CourseLevelItemsRepositoryImpl(),
            SavedStateHandle(mapOf(CourseViewModel.ARG_COURSE_TYPE to CourseType.BASE_MULTIPLICATION))
        )
        viewModel.loadLevels()
        // Idling the main looper runs the loading work, so getItems() holds a value before the !!
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val items = viewModel.getItems().value!!
        // The whole level list for this course is expected.
        assertEquals(13, items.size)
        // Level 0 has 6 items: a theory page, shown as a big card.
        assertTrue(items[0].isBig)
        // Level 1 is still locked on a fresh store, so the click raises an event and does not
        // navigate.
        viewModel.onLevelClicked(items[1])
        assertNotNull(viewModel.eventLiveData.value)
        assertNull(viewModel.navigationEvent.value)
        // Level 0 is open: the navigation arguments carry the parceled screen model under
        // "screenModel", and its levelIndex must be 0.
        viewModel.onLevelClicked(items[0])
        assertEquals(
            0,
            viewModel.navigationEvent.value!!.peekContent().arguments
                .getParcelable<com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel>("screenModel")!!.levelIndex
        )
    }

    @Test
    fun onlyAWonGameCompletesThePracticeLevel() {
        val levels = CourseLevelsRepositoryImpl(app)
        val screen = CourseLevelScreenDomainModel(CourseConfig(CourseType.BASE_MULTIPLICATION), 0, false)
        // The level screen reads its model under the same "screenModel" key the course screen
        // navigates with.
        val viewModel = CourseLevelViewModel(app, levels, CourseLevelItemsRepositoryImpl(), SavedStateHandle(mapOf("screenModel" to screen)))
        viewModel.loadItems()
        // The count matches level 0's items, the same list the course map shows as a big card.
        assertEquals(6, viewModel.getItems().value!!.size)

        // A lost game (3 of 10) still moves on to the finish screen but leaves level 0 incomplete.
        viewModel.onGameResult(false, 3, 10)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(levels.isLevelCompleted(CourseType.BASE_MULTIPLICATION, 0))
        val finish = viewModel.navigationEvent.value!!.peekContent()
        assertEquals(R.id.action_courseLevelFragment_to_courseLevelFinishFragment, finish.actionId)

        // Only the won result marks level 0 as completed, once the looper has run the write.
        viewModel.onGameResult(true, 9, 10)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(levels.isLevelCompleted(CourseType.BASE_MULTIPLICATION, 0))
    }

    @Test
    fun trueFalsePracticeIsWonWithAtMostTwoWrongAnswers() {
        val levels = CourseLevelsRepositoryImpl(app)
        val type = CourseType.BASE_MULTIPLICATION
        // Plays one game of the given level, answering the first `wrong` questions wrongly and the
        // rest rightly; win or lose, the game must end on the finish screen.
        fun play(level: Int, wrong: Int) {
            val screen = CourseLevelScreenDomainModel(CourseConfig(type), level, false)
            val viewModel = CourseGameTrueFalseViewModel(app, levels, SavedStateHandle(mapOf("screenModel" to screen)))
            viewModel.start()
            viewModel.questions.forEachIndexed { i, q -> viewModel.onAnswer(if (i < wrong) !q.answer else q.answer) }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.action_courseGameTrueFalseFragment_to_courseLevelFinishFragment, viewModel.navigationEvent.value!!.peekContent().actionId)
        }
        // Finishing level 1 makes level 2 current, so it can be played and completed.
        runBlocking { levels.updateLevelProgress(type, 1) }
        // Three wrong answers lose the game, and two still win it.
        play(2, 3)
        assertFalse(levels.isLevelCompleted(type, 2))
        play(2, 2)
        assertTrue(levels.isLevelCompleted(type, 2))
    }

    /** A second tap after the last answer, before the finish screen opens, is ignored. */
    @Test
    fun trueFalseTapAfterTheLastAnswerIsIgnored() {
        val screen = CourseLevelScreenDomainModel(CourseConfig(CourseType.BASE_MULTIPLICATION), 2, false)
        val viewModel = CourseGameTrueFalseViewModel(app, CourseLevelsRepositoryImpl(app), SavedStateHandle(mapOf("screenModel" to screen)))
        viewModel.start()
        // Every question is answered right; the extra tap after them must not change the right
        // count.
        viewModel.questions.forEach { viewModel.onAnswer(it.answer) }
        viewModel.onAnswer(true)
        assertEquals(viewModel.questions.size, viewModel.score.value!!.right)
    }
}
