/*
 * Passes a click on to a stored handler. The mode byte chosen at construction only selects a
 * switch branch, and both branches make the same call: the clicked view goes to the handler's
 * invoke.
 */
package unnamed;

import android.view.View;

import de.dralelia.multiplication.table.ui.answers.GameResultAnswersActivity;

public final class AnswersClickListener implements View.OnClickListener {
    public final byte mode;
    public final ByteDispatchFunction handler;

    public AnswersClickListener(ByteDispatchFunction handler, byte mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        ByteDispatchFunction handler = this.handler;
        // Mode 0 and every other value reach the identical handler call, so no mode value changes
        // what a click does.
        switch (mode) {
            case 0:
                GameResultAnswersActivity.Companion companion = GameResultAnswersActivity.Companion;
                handler.invoke(view);
                return;
            default:
                GameResultAnswersActivity.Companion companion2 = GameResultAnswersActivity.Companion;
                handler.invoke(view);
                return;
        }
    }
}
