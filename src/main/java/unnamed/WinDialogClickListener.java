/*
 * Handles a click in the sock-to-sock win dialog. It fetches the dialog's view model, marks it
 * dismissed, and posts a command: kind 0 posts Close and any other kind posts Next. The clicked
 * view is not read.
 */
package unnamed;

import android.view.View;

import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.win.DialogWin;
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.win.DialogWinViewModel;

public final class WinDialogClickListener implements View.OnClickListener {
    public final byte kind;
    public final DialogWin dialogWin;

    public WinDialogClickListener(DialogWin dialogWin, byte b) {
        this.kind = b;
        this.dialogWin = dialogWin;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogWinViewModel X1;
        DialogWinViewModel X12;
        switch (this.kind) {
            case 0:
                DialogWin.Companion companion = DialogWin.Companion;
                DialogWin dialogWin = this.dialogWin;
                X1 = (DialogWinViewModel) dialogWin.viewModelDelegate.getValue();
                // The flag is set before the command is posted, so code reached through j already
                // sees the dialog marked dismissed.
                X1.isDismissed = true;
                X1.commandEvent.j(new Event<>(DialogWinViewModel.Command.Close.INSTANCE));
                return;
            default:
                DialogWin.Companion companion2 = DialogWin.Companion;
                DialogWin dialogWin2 = this.dialogWin;
                X12 = (DialogWinViewModel) dialogWin2.viewModelDelegate.getValue();
                X12.isDismissed = true;
                // Same steps as kind 0; only the command posted differs.
                X12.commandEvent.j(new Event<>(DialogWinViewModel.Command.Next.INSTANCE));
                return;
        }
    }
}
