/*
 * Drives the two-phase game and its end. The question list is built once from the level:
 * simple-multiplication courses get complicated multiplication for one factor, and other courses
 * get smart or multi-digit addition. The fragment calls start after its countdown. Answer handling
 * outside this class updates the public counters and calls onPartFound, onNextAnswer and
 * onNextQuestion. phase, selectedGroup and currentQuestion are shared state that the fragment
 * reads when it lays out the buttons.
 */
package com.aldatra.courses.ui.game.two_phases

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.aldatra.courses.base.BaseCoursesNavigationViewModel
import com.aldatra.courses.data.CourseLevelsRepository
import com.aldatra.courses.data.util.simple_multiplication.SimpleMultiplicationComplicatedMultiplicationQuestionGenerator
import com.aldatra.courses.data.util.smart_addition.SmartAdditionNumbersAdditionQuestionGenerator
import com.aldatra.courses.model.CourseType
import com.aldatra.courses.model.domain.games.two_phases.CourseTwoPhaseQuestionAnswer
import com.aldatra.courses.model.domain.games.two_phases.CourseTwoPhasesQuestion
import com.aldatra.courses.model.domain.screen.CourseLevelFinishScreenState
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel
import com.aldatra.courses.ui.game.model.GameScoreModel
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The two-phase practice: first the parts of the task, group by group (phase 1), then its result
 * (phase 2). TwoPhasesAnswerClickListener scores the answers; the level is done with at most
 * [MAX_WRONG] wrong answers.
 */
@HiltViewModel
class CourseGameTwoPhasesViewModel @Inject constructor(
    application: Application,
    private val levelsRepository: CourseLevelsRepository,
    savedStateHandle: SavedStateHandle
) : BaseCoursesNavigationViewModel(application) {

    /**
     * A required argument: the !! makes construction fail when it is absent.
     */
    val screenModel: CourseLevelScreenDomainModel = savedStateHandle.get<CourseLevelScreenDomainModel>("screenModel")!!

    @JvmField
    val questions: List<CourseTwoPhasesQuestion> = when (screenModel.config.getType()) {
        // From index 8 on, levels step through FACTORS: index 8 gives 3 and index 13 gives 9.
        // Lower indexes clamp to 3 and higher ones to 9.
        CourseType.SIMPLE_MULTIPLICATION ->
            SimpleMultiplicationComplicatedMultiplicationQuestionGenerator.generateComplicatedMultiplicationQuestions(
                FACTORS[(screenModel.levelIndex - 8).coerceIn(0, FACTORS.lastIndex)]
            )
        else -> when {
            // Indexes 0–3 give smart addition, with the flag set from index 2 on. Indexes 4–7 give
            // multi-digit addition with the flag set, and index 8 and above give it with the flag
            // cleared.
            screenModel.levelIndex < 4 -> SmartAdditionNumbersAdditionQuestionGenerator.generateSmartAdditionQuestions(QUESTIONS, screenModel.levelIndex >= 2)
            else -> SmartAdditionNumbersAdditionQuestionGenerator.generateMultiDigitAdditionQuestions(QUESTIONS, screenModel.levelIndex < 8)
        }
    }

    /** The question to answer, handed on at each step. */
    @JvmField
    val checkNextAnswer: MutableLiveData<Event<CourseTwoPhasesQuestion>> = MutableLiveData()

    /**
     * The answer just checked, observed by the fragment to tint that answer's button.
     */
    @JvmField
    val checkAnswer: MutableLiveData<Event<CourseTwoPhaseQuestionAnswer>> = MutableLiveData()

    /**
     * Only declared here; the fragment shows each value it receives.
     */
    @JvmField
    val score: MutableLiveData<Event<GameScoreModel>> = MutableLiveData()

    /**
     * 1 while the parts of the task are picked, 2 while the result is picked. The fragment shows
     * answers for 1 and resultOptions otherwise.
     */
    @JvmField
    var phase = 1

    /**
     * The group of parts that phase 1 is on. It runs from 1 up to the highest explanation id among
     * the right answers.
     */
    @JvmField
    var selectedGroup = 1

    @JvmField
    var numberOfRightAnswers = 0

    /**
     * finish compares this count with MAX_WRONG to decide the win.
     */
    @JvmField
    var numberOfWrongAnswers = 0

    /**
     * Index into questions. It reaches questions.size only when the game ends.
     */
    @JvmField
    var currentQuestion = 0

    /**
     * Throws if the generator returned an empty list.
     */
    fun start() {
        checkNextAnswer.value = Event(questions[currentQuestion])
    }

    /** The next step comes after a short pause, so the tapped answer's mark is seen on its own numbers. */
    fun onNextAnswer(next: Runnable) = viewModelScope.launch { delay(ANSWER_PAUSE_MS); next.run() }

    /** A right part of phase 1: the next group, or the result once every group is found. */
    fun onPartFound(question: CourseTwoPhasesQuestion) {
        // The group count is the largest explanation id across the right answers, or 1 when there
        // are none. For example, ids [1, 2] and [2] give 2: the first right part moves to group 2,
        // and the second moves to phase 2.
        val groups = question.answers.filter { it.isCorrect }.flatMap { it.explanationIds }.maxOrNull() ?: 1
        if (selectedGroup < groups) {
            selectedGroup++
        } else {
            phase = 2
        }
        // Publishes the same question again, so the fragment redraws its buttons for the new group
        // or phase.
        checkNextAnswer.value = Event(question)
    }

    /** Goes on to the next question, or ends the game after the last. */
    fun onNextQuestion() {
        // Reset before publishing, because the fragment reads phase when it lays out the next
        // question.
        phase = 1
        selectedGroup = 1
        currentQuestion++
        if (currentQuestion < questions.size) {
            checkNextAnswer.value = Event(questions[currentQuestion])
        } else {
            finish()
        }
    }

    private fun finish() {
        val type = screenModel.config.getType()
        // At most two wrong answers win.
        val won = numberOfWrongAnswers <= MAX_WRONG
        viewModelScope.launch {
            // Progress is stored before navigate in the same coroutine, so the finish screen opens
            // only after the update call returns.
            if (won) levelsRepository.updateLevelProgress(type, screenModel.levelIndex)
            // The last-level flag is set when levelIndex + 1 equals the course's level count.
            navigate(
                CourseGameTwoPhasesFragmentDirections.ActionCourseGameTwoPhasesFragmentToCourseLevelFinishFragment(
                    CourseLevelFinishScreenState.Training(
                        screenModel.config,
                        screenModel.levelIndex + 1 == levelsRepository.getLevelCount(type),
                        numberOfRightAnswers,
                        questions.size
                    ),
                    screenModel
                )
            )
        }
    }

    companion object {
        private val FACTORS = listOf(3, 4, 6, 7, 8, 9)
        private const val QUESTIONS = 10
        private const val MAX_WRONG = 2
        /**
         * Half a second between the checked answer and the next step.
         */
        private const val ANSWER_PAUSE_MS = 500L
    }
}
