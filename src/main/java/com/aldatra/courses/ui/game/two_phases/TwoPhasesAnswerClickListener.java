package com.aldatra.courses.ui.game.two_phases;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.aldatra.courses.model.domain.games.two_phases.CourseTwoPhaseQuestionAnswer;
import com.aldatra.courses.model.domain.games.two_phases.CourseTwoPhasesQuestion;
import com.aldatra.courses.ui.game.model.GameScoreModel;
import com.aldatra.utils.Event;

import kotlinx.coroutines.BuildersKt;

public final class TwoPhasesAnswerClickListener implements View.OnClickListener {
    public final CourseGameTwoPhasesFragment fragment;

    public TwoPhasesAnswerClickListener(CourseGameTwoPhasesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view's tag must hold a CourseTwoPhaseQuestionAnswer; any other type throws
        // ClassCastException here.
        CourseTwoPhaseQuestionAnswer answer = (CourseTwoPhaseQuestionAnswer) v.getTag();
        CourseGameTwoPhasesViewModel viewModel = fragment.getViewModel();
        LiveData score = viewModel.score;
        Event event = (Event) viewModel.checkNextAnswer.d();
        // With no pending question event, or one without content, the click is ignored and nothing
        // is counted.
        if (event != null) {
            CourseTwoPhasesQuestion question = (CourseTwoPhasesQuestion) event.content;
            if (question != null) {
                // The checkAnswer event goes out before any counting, in every phase.
                viewModel.checkAnswer.j(new Event<>(answer));
                // In phase 1 an answer only counts when it is correct and belongs to the selected group
                if (viewModel.phase == 1) {
                    if (answer.isCorrect && answer.group.contains(viewModel.selectedGroup)) {
                        // A correct phase-1 answer posts no score and leaves numberOfRightAnswers
                        // unchanged.
                        BuildersKt.d(ViewModelKt.a(viewModel), null, null,
                                new CourseGameTwoPhasesViewModel$onNextAnswer$1$1(viewModel, question, null), 3);
                        return;
                    }
                    viewModel.numberOfWrongAnswers++;
                    // The count is raised before the snapshot, so it includes this answer. At
                    // question 3 of 10 with 2 right and 1 wrong, a miss posts 3, 10, 2, 2.
                    score.j(new Event<>(new GameScoreModel(
                            viewModel.currentQuestion,
                            viewModel.questions.size(),
                            viewModel.numberOfRightAnswers,
                            viewModel.numberOfWrongAnswers)));
                    BuildersKt.d(ViewModelKt.a(viewModel), null, null,
                            new CourseGameTwoPhasesViewModel$onNextAnswer$1$2(viewModel, null), 3);
                    return;
                }
                // Outside phase 1 only isCorrect decides, and the group is not checked.
                if (answer.isCorrect) {
                    viewModel.numberOfRightAnswers++;
                } else {
                    viewModel.numberOfWrongAnswers++;
                }
                score.j(new Event<>(new GameScoreModel(
                        viewModel.currentQuestion,
                        viewModel.questions.size(),
                        viewModel.numberOfRightAnswers,
                        viewModel.numberOfWrongAnswers)));
                BuildersKt.d(ViewModelKt.a(viewModel), null, null,
                        new CourseGameTwoPhasesViewModel$onNextAnswer$1$3(answer, viewModel, null), 3);
            }
        }
    }
}
