package unnamed;

import android.view.View;

import com.aldatra.blockpuzzle.ui.dialog.PauseDialogFragment;

/**
 * One listener per button: caseId 0 sends "resume", 1 sends "restart", and any other value,
 * including negatives, sends "exit".
 */
public final class PauseDialogClickListener implements View.OnClickListener {
    public final PauseDialogFragment fragment;
    public final byte caseId;

    public PauseDialogClickListener(PauseDialogFragment pauseDialogFragment, byte b) {
        this.caseId = b;
        this.fragment = pauseDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.caseId;
        PauseDialogFragment pauseDialogFragment = this.fragment;
        switch (b) {
            case 0:
                pauseDialogFragment.handleAction("resume");
                return;
            case 1:
                pauseDialogFragment.handleAction("restart");
                return;
            default:
                pauseDialogFragment.handleAction("exit");
                return;
        }
    }
}
