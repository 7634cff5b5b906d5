/*
 * Runs a fixed quiz of true/false statements for one course level and reports the result. The
 * level index, read from the saved-state argument "screenModel", picks the factor and the kind of
 * statement. start shows the first question. After that, each onAnswer call scores the current
 * question, publishes the running score, and then shows the next question or calls finish. finish
 * stores progress only after a win, then opens the finish screen.
 */
package com.aldatra.courses.ui.game.true_false

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.aldatra.courses.base.BaseCoursesNavigationViewModel
import com.aldatra.courses.data.CourseLevelsRepository
import com.aldatra.courses.data.util.base_multiplication.BaseMultiplicationTrueFalseQuestionGenerator
import com.aldatra.courses.model.domain.games.true_false.CourseTrueFalseQuestion
import com.aldatra.courses.model.domain.screen.CourseLevelFinishScreenState
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel
import com.aldatra.courses.ui.game.model.GameScoreModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The base-multiplication practice: true/false statements, multiplication on even levels and
 * divisibility on odd ones. The level is done with at most [MAX_WRONG] wrong answers.
 */
@HiltViewModel
class CourseGameTrueFalseViewModel @Inject constructor(
    application: Application,
    private val levelsRepository: CourseLevelsRepository,
    savedStateHandle: SavedStateHandle
) : BaseCoursesNavigationViewModel(application) {

    /**
     * A required argument: the !! makes construction fail when it is absent.
     */
    val screenModel: CourseLevelScreenDomainModel = savedStateHandle.get<CourseLevelScreenDomainModel>("screenModel")!!

    val questions: List<CourseTrueFalseQuestion> = run {
        // A single factor that cycles through 2..9 with the level: index 0 gives 2, index 7 gives
        // 9, and index 8 wraps back to 2.
        val factors = listOf(2 + screenModel.levelIndex % 8)
        // The two generators take the question count and the factors in opposite argument order.
        if (screenModel.levelIndex % 2 == 0) {
            BaseMultiplicationTrueFalseQuestionGenerator.generateMultiplicationQuestions(QUESTIONS, factors)
        } else {
            BaseMultiplicationTrueFalseQuestionGenerator.generateDivisionQuestions(application, factors, QUESTIONS)
        }
    }

    val currentQuestion: MutableLiveData<CourseTrueFalseQuestion> = MutableLiveData()
    val score: MutableLiveData<GameScoreModel> = MutableLiveData()

    /**
     * Position of the question now waiting for an answer. It equals questions.size once the game
     * is over.
     */
    private var index = 0
    private var right = 0
    private var wrong = 0

    fun start() {
        // Throws if the generator returned an empty list.
        currentQuestion.value = questions[index]
    }

    fun onAnswer(answer: Boolean) {
        // Answers after the last question are ignored, so onAnswer reaches finish at most once.
        if (index >= questions.size) return
        if (answer == questions[index].answer) right++ else wrong++
        index++
        score.value = GameScoreModel(index, questions.size, right, wrong)
        // With 10 questions, the tenth answer moves index to 10, so finish runs instead of showing
        // a question.
        if (index < questions.size) {
            currentQuestion.value = questions[index]
        } else {
            finish()
        }
    }

    private fun finish() {
        val type = screenModel.config.getType()
        // Two or fewer wrong answers win: 8 right and 2 wrong wins, 7 right and 3 wrong loses.
        val won = wrong <= MAX_WRONG
        viewModelScope.launch {
            // The update runs before navigate in the same coroutine, so the finish screen opens
            // only after the update call returns.
            if (won) levelsRepository.updateLevelProgress(type, screenModel.levelIndex)
            // The last-level flag is set when levelIndex + 1 equals the course's level count, for
            // example index 9 of 10 levels.
            navigate(
                CourseGameTrueFalseFragmentDirections.ActionCourseGameTrueFalseFragmentToCourseLevelFinishFragment(
                    CourseLevelFinishScreenState.Training(
                        screenModel.config,
                        screenModel.levelIndex + 1 == levelsRepository.getLevelCount(type),
                        right,
                        questions.size
                    ),
                    screenModel
                )
            )
        }
    }

    companion object {
        private const val QUESTIONS = 10
        private const val MAX_WRONG = 2
    }
}
