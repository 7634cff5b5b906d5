/*
 * Handles number-pad presses for the input progress test: each press edits the fragment's
 * currentInput string, then either reports a right or wrong answer or unlocks the pad and redraws
 * the question with the partial input. The fragment's inputLocked flag and currentInput, and its
 * training game's correctAnswer, are shared state read and written here.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import de.dralelia.multiplication.table.ui.test.PlayingInputGameProgressTestFragment;
import de.dralelia.multiplication.table.ui.views.InputTypeView;

import kotlin.text.StringsKt;

/**
 * Kind 2: the number pad of the input progress test. The library kinds are not part of the app.
 */
public final class CallbackAdapter implements InputTypeView.OnNumberClickListener {
    public final byte kind;
    public final Object target;

    public CallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // de.dralelia.multiplication.table.ui.views.InputTypeView.OnNumberClickListener
    public final void onNumberClick(int i) {
        byte kind = this.kind;
        Object target = this.target;
        // Every kind reaches the default branch, so the target is always cast to the progress test
        // fragment.
        switch (kind) {
            default:
                // The progress test takes digits only while inputLocked is set and a game is on.
                PlayingInputGameProgressTestFragment playingInputGameProgressTestFragment = (PlayingInputGameProgressTestFragment) target;
                if (playingInputGameProgressTestFragment.inputLocked && playingInputGameProgressTestFragment.getTrainingGame().getCurrentGame() != null) {
                    String str2 = playingInputGameProgressTestFragment.currentInput;
                    // A key value of -2 deletes the last typed digit and leaves empty input as it
                    // is; any other value is appended as decimal text.
                    if (i == -2) {
                        if (!str2.isEmpty()) {
                            str2 = StringsKt.dropLast(str2, 1);
                        }
                    } else {
                        str2 = str2 + i;
                    }
                    playingInputGameProgressTestFragment.currentInput = str2;
                    String typedInput = str2;
                    // The expected answer's digit count decides when input is complete: with an
                    // answer of 42, typing 4 keeps the pad open, 42 is right, and 41 is wrong
                    // because it has reached two digits.
                    String expectedInput = String.valueOf(playingInputGameProgressTestFragment.getTrainingGame().correctAnswer());
                    // A matching value is checked first, then the length against the expected answer.
                    if (!TextUtils.isEmpty(typedInput) && Integer.parseInt(typedInput) == playingInputGameProgressTestFragment.getTrainingGame().correctAnswer()) {
                        playingInputGameProgressTestFragment.showAnswerResult(typedInput, true);
                        return;
                    } else if (expectedInput.length() <= typedInput.length()) {
                        playingInputGameProgressTestFragment.showAnswerResult(typedInput, false);
                        return;
                    } else {
                        // With too few digits, the pad is unlocked and redrawn so another key can
                        // be taken, and the question shows the partial input through the game's
                        // format string.
                        InputTypeView.NumbersRecyclerAdapter numbersRecyclerAdapter2 = playingInputGameProgressTestFragment.inputView.numbersAdapter;
                        numbersRecyclerAdapter2.isLocked = false;
                        numbersRecyclerAdapter2.notifyDataSetChanged();
                        String format2 = String.format(playingInputGameProgressTestFragment.getTrainingGame().questionFormat(), playingInputGameProgressTestFragment.currentInput);
                        TextView textView2 = playingInputGameProgressTestFragment.getQuestionTextView();
                        if (textView2 != null) {
                            textView2.setText(format2);
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }

}
