package de.dralelia.multiplication.table.ui.test;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.views.InputTypeView;

import java.util.Locale;

import unnamed.CallbackAdapter;
import unnamed.FragmentTask;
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
    public final void onFinish() {
        super.onFinish();
        inputLocked = false;
        setAnswerViewEnabled(false);
        if (animatedView != null) {
            animatedView.setAnimation(null);
        }
        stopAnimation();
    }

    @Override
    public final void resetInput() {
        // inputView is only assigned in onViewCreated, so this must not run before the view
        // exists.
        currentInput = "";
        inputLocked = true;
        setAnswerViewEnabled(true);
        InputTypeView.NumbersRecyclerAdapter adapter = inputView.adapter;
        adapter.hasSelection = false;
        // Clearing the selection alone doesn't redraw the pad. The notify call removes the old
        // highlight.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onAnswerTimeout() {
        inputLocked = false;
        setAnswerViewEnabled(false);
    }

    @Override
    public final View getAnswerView() {
        return inputView;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_progress_test_input_game;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputView = view.findViewById(R.id.progressTestInputView);
        inputView.setNumberListener(new CallbackAdapter(this, (byte) 2));
        initViews(view);
    }

    public final void showAnswerResult(String answer, boolean isCorrect) {
        inputLocked = false;
        if (isCorrect) {
            handleCorrectAnswer();
        } else {
            handleWrongAnswer();
            // The wrong answer appears in red inside the question. Locale.ENGLISH keeps the
            // formatting the same on every device locale.
            final Spanned text = Html.fromHtml(String.format(Locale.ENGLISH,
                    game.currentExample.getQuestionTemplate(),
                    StringHelpers2.concat3("<font color=\"#cc0000\">", answer, "</font>")));

            if (questionTextView != null) {
                questionTextView.setText(text);
            }

            final FragmentTask task = new FragmentTask(this, (byte) 0);
            // The wrong answer stays visible for 1000 ms before the next task runs.
            handler.postDelayed(task, 1000);
        }
    }

    @Override
    public final void showQuestion() {
        // Shows the correct answer in green for 500 ms before the follow-up task.
        final Spanned text = Html.fromHtml(String.format(Locale.ENGLISH,
                game.currentExample.getQuestionTemplate(),
                StringHelpers2.concat3("<font color=\"#259e32\">", String.valueOf(game.currentExample.getAnswer()), "</font>")));

        if (questionTextView != null) {
            questionTextView.setText(text);
        }

        final FragmentTask task = new FragmentTask(this, (byte) 1);
        handler.postDelayed(task, 500);
    }

    @Override
    public final void onCorrectAnswer() {
        handleCorrectAnswer();
    }

    @Override
    public final void onWrongAnswer() {
        handleWrongAnswer();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Drops every pending delayed task, so none of them reaches the views after the fragment
        // pauses.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void restartGame() {
        super.restartGame();
        currentInput = "";
        inputLocked = true;
        setAnswerViewEnabled(true);
        InputTypeView.NumbersRecyclerAdapter adapter = inputView.adapter;
        adapter.hasSelection = false;
        adapter.notifyDataSetChanged();
    }

}
