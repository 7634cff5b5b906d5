/*
 * Handles a click on an answer view in the two-phase game. It reads the answer from the view's tag
 * and publishes it through checkAnswer. It then either reports a found part or updates the score
 * and moves to the next question, all through the fragment's view model.
 */
package com.aldatra.courses.ui.game.two_phases;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.aldatra.courses.model.domain.games.two_phases.CourseTwoPhaseQuestionAnswer;
import com.aldatra.courses.model.domain.games.two_phases.CourseTwoPhasesQuestion;
import com.aldatra.courses.ui.game.model.GameScoreModel;
import com.aldatra.utils.Event;


public final class TwoPhasesAnswerClickListener implements View.OnClickListener {
    public final CourseGameTwoPhasesFragment fragment;

    public TwoPhasesAnswerClickListener(CourseGameTwoPhasesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The view's tag must hold a CourseTwoPhaseQuestionAnswer, because any other object makes
        // this cast throw.
        CourseTwoPhaseQuestionAnswer answer = (CourseTwoPhaseQuestionAnswer) v.getTag();
        CourseGameTwoPhasesViewModel viewModel = fragment.getViewModel();
        MutableLiveData score = viewModel.score;
        Event event = (Event) viewModel.checkNextAnswer.getValue();
        // Clicks are ignored when checkNextAnswer holds no event or its event carries no question.
        if (event != null) {
            CourseTwoPhasesQuestion question = (CourseTwoPhasesQuestion) event.peekContent();
            if (question != null) {
                viewModel.checkAnswer.setValue(new Event<>(answer));
                // In phase 1 an answer only counts when it is correct and belongs to the selected group
                if (viewModel.phase == 1) {
                    if (answer.isCorrect() && answer.getExplanationIds().contains(viewModel.selectedGroup)) {
                        // A matching answer in phase 1 leaves both counters as they are and passes
                        // the question to onPartFound through onNextAnswer.
                        viewModel.onNextAnswer(() -> viewModel.onPartFound(question));
                        return;
                    }
                    // A phase-1 miss counts as wrong and ends the question, the same as a wrong
                    // answer in any other phase.
                    viewModel.numberOfWrongAnswers++;
                    score.setValue(new Event<>(new GameScoreModel(
                            viewModel.currentQuestion,
                            viewModel.questions.size(),
                            viewModel.numberOfRightAnswers,
                            viewModel.numberOfWrongAnswers)));
                    viewModel.onNextAnswer(viewModel::onNextQuestion);
                    return;
                }
                if (answer.isCorrect()) {
                    viewModel.numberOfRightAnswers++;
                } else {
                    viewModel.numberOfWrongAnswers++;
                }
                // Example: on question 2 of 5, after the counters reach 3 right and 1 wrong, this
                // publishes GameScoreModel(2, 5, 3, 1).
                score.setValue(new Event<>(new GameScoreModel(
                        viewModel.currentQuestion,
                        viewModel.questions.size(),
                        viewModel.numberOfRightAnswers,
                        viewModel.numberOfWrongAnswers)));
                viewModel.onNextAnswer(viewModel::onNextQuestion);
            }
        }
    }
}
