/*
 * Runs the typed-answer variant of the progress test, in which an InputTypeView reports entered
 * numbers through a CallbackAdapter. The base fragment's game flow calls enableOptions,
 * disableOptions and the answer display methods here. Feedback is written into the question text
 * as colored HTML, and follow-up work is posted as FragmentTask objects on a main-thread handler.
 */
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
import unnamed.StringHelpers2;

import unnamed.CallbackAdapter;
import unnamed.FragmentTask;

public class PlayingInputGameProgressTestFragment extends BasePlayingProgressTestFragment {

    public InputTypeView inputView;
    /**
     * Emptied again each time enableOptions opens a new round of input.
     */
    public String currentInput = "";
    public boolean inputLocked = false;
    /**
     * Bound to the main looper, so the delayed tasks update views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onStopState() {
        super.onStopState();
        inputLocked = false;
        setControlsEnabled(false);
        // The animated view may be absent, so its animation is cleared only when the view exists.
        if (getAnimatedView() != null) {
            getAnimatedView().setAnimation(null);
        }
        resetState();
    }

    @Override
    public final void enableOptions() {
        currentInput = "";
        inputLocked = true;
        setControlsEnabled(true);
        // Unlocks the number adapter and redraws all of its items so the keys respond again.
        InputTypeView.NumbersRecyclerAdapter adapter = inputView.numbersAdapter;
        adapter.isLocked = false;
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
        // inputView is set only from here on; enableOptions uses it without a null check, so it
        // must not run before onViewCreated.
        inputView.setNumberListener(new CallbackAdapter(this, (byte) 2));
    }

    public final void showAnswerResult(String answer, boolean isCorrect) {
        inputLocked = false;
        if (isCorrect) {
            showWrongAnswer();
        } else {
            // When isCorrect is false, the game restarts, and the given answer, wrapped in a red
            // font tag, is put into the question format with Locale.ENGLISH. FragmentTask 0 is
            // then posted to run after 1000 ms.
            onGameStarted();
            final Spanned text = Html.fromHtml(String.format(Locale.ENGLISH,
                    getTrainingGame().questionFormat(),
                    StringHelpers2.concat("<font color=\"#cc0000\">", answer, "</font>")));

            if (getQuestionTextView() != null) {
                getQuestionTextView().setText(text);
            }

            final FragmentTask task = new FragmentTask(this, (byte) 0);
            handler.postDelayed(task, 1000);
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

        final FragmentTask task = new FragmentTask(this, (byte) 1);
        handler.postDelayed(task, 500);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removes every pending task and message from this handler, so no delayed feedback runs
        // while the fragment is paused.
        handler.removeCallbacksAndMessages(null);
    }

}
