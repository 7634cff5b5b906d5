/*
 * Click listener that reports one of three fixed result strings to the ResultDialogFragment,
 * chosen by the action byte given at construction.
 */
package unnamed;

import android.view.View;

import com.aldatra.blockpuzzle.ui.dialog.ResultDialogFragment;

public final class ResultButtonListener implements View.OnClickListener {

    public final byte action;

    public final ResultDialogFragment fragment;

    public ResultButtonListener(ResultDialogFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 sends next and 1 sends retry; any other value, including negatives, sends exit.
        switch (this.action) {
            case 0:
                this.fragment.onResultAction("next");
                return;
            case 1:
                this.fragment.onResultAction("retry");
                return;
            default:
                this.fragment.onResultAction("exit");
                return;
        }
    }
}
