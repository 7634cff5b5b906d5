/*
 * Forwards a button click in the pause dialog to DialogPause.handleAction as an action string
 * chosen by caseId. caseId 0 sends resume, 1 sends restart, and any other value sends exit.
 */
package unnamed;

import android.view.View;

import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.pause.DialogPause;

public final class PauseDialogClickListener implements View.OnClickListener {
    public final DialogPause fragment;
    /**
     * One listener instance is bound to one action for its whole life.
     */
    public final byte caseId;

    public PauseDialogClickListener(DialogPause pauseDialogFragment, byte b) {
        this.caseId = b;
        this.fragment = pauseDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.caseId;
        DialogPause pauseDialogFragment = this.fragment;
        switch (b) {
            case 0:
                pauseDialogFragment.handleAction("resume");
                return;
            case 1:
                pauseDialogFragment.handleAction("restart");
                return;
            // Every caseId other than 0 and 1, including negative values, ends up sending exit.
            default:
                pauseDialogFragment.handleAction("exit");
                return;
        }
    }
}
