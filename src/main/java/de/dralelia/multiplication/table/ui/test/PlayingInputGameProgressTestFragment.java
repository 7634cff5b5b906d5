package de.dralelia.multiplication.table.ui.test;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.text.Spanned;
import android.view.View;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.views.InputTypeView;

import java.util.Locale;
import unnamed.StringHelpers2;

/**
 * Progress test where the answer is typed on a number pad rather than picked.
 */
public class PlayingInputGameProgressTestFragment extends BasePlayingProgressTestFragment {

    public InputTypeView inputView;
    public String currentInput = "";
    /**
     * Set true whenever the answer view is enabled. It goes back to false on an answer, a timeout
     * or the end of the game.
     */
    public boolean inputLocked = false;
    /**
     * Bound to the main looper so the delayed tasks can touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onStopState() {
        super.onStopState();
        inputLocked = false;
        setControlsEnabled(false);
        if (getAnimatedView() != null) {
            getAnimatedView().setAnimation(null);
        }
        resetState();
    }

    @Override
    public final void enableOptions() {
        // inputView is only assigned in onViewCreated, so this must not run before the view
        // exists.
        currentInput = "";
        inputLocked = true;
        setControlsEnabled(true);
        InputTypeView.NumbersRecyclerAdapter adapter = inputView.numbersAdapter;
        adapter.isLocked = false;
        // Clearing the selection alone doesn't redraw the pad. The notify call removes the old
        // highlight.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void disableOptions() {
        inputLocked = false;
        setControlsEnabled(false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_progress_test_input_game;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputView = view.findViewById(R.id.progressTestInputView);
        inputView.setNumberListener(this::onNumberClick);
    }

    /**
     * A digit is added to the answer, or the delete key (-2) takes the last one off. A right answer
     * is taken at once; a wrong one only once it is as long as the right answer. A shorter one
     * shows in the question.
     */
    public final void onNumberClick(int number) {
        if (!inputLocked || getTrainingGame().getCurrentGame() == null) {
            return;
        }
        if (number == InputTypeView.DELETE) {
            if (!currentInput.isEmpty()) {
                currentInput = currentInput.substring(0, currentInput.length() - 1);
            }
        } else {
            currentInput = currentInput + number;
        }
        String expectedInput = String.valueOf(getTrainingGame().correctAnswer());
        if (!TextUtils.isEmpty(currentInput) && Integer.parseInt(currentInput) == getTrainingGame().correctAnswer()) {
            showAnswerResult(currentInput, true);
        } else if (expectedInput.length() <= currentInput.length()) {
            showAnswerResult(currentInput, false);
        } else if (getQuestionTextView() != null) {
            getQuestionTextView().setText(String.format(Locale.ENGLISH, getTrainingGame().questionFormat(), currentInput));
        }
    }

    public final void showAnswerResult(String answer, boolean isCorrect) {
        inputLocked = false;
        if (isCorrect) {
            showWrongAnswer();
        } else {
            onGameStarted();
            // The wrong answer appears in red inside the question. Locale.ENGLISH keeps the
            // formatting the same on every device locale.
            final Spanned text = Html.fromHtml(String.format(Locale.ENGLISH,
                    getTrainingGame().questionFormat(),
                    StringHelpers2.concat("<font color=\"#cc0000\">", answer, "</font>")));

            if (getQuestionTextView() != null) {
                getQuestionTextView().setText(text);
            }

            // The wrong answer stays visible for 1000 ms before the round closes, unless the
            // fragment is gone or the input was locked meanwhile.
            handler.postDelayed(() -> {
                if (isAdded() && !inputLocked) {
                    showWrongAnswer();
                }
            }, 1000);
        }
    }

    @Override
    public final void showRightAnswer() {
        // Shows the correct answer in green for 500 ms before the round closes.
        final Spanned text = Html.fromHtml(String.format(Locale.ENGLISH,
                getTrainingGame().questionFormat(),
                StringHelpers2.concat("<font color=\"#259e32\">", String.valueOf(getTrainingGame().correctAnswer()), "</font>")));

        if (getQuestionTextView() != null) {
            getQuestionTextView().setText(text);
        }

        handler.postDelayed(this::showWrongAnswer, 500);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Drops every pending delayed task, so none of them reaches the views after the fragment
        // pauses.
        handler.removeCallbacksAndMessages(null);
    }

}
