/*
 * Click listener for the lose dialog in which one class serves three buttons, told apart by the
 * byte given at construction. Byte 0 closes the hosting activity. Byte 1 sends a PlayAgain command
 * through the dialog's view model, and any other byte sends WatchVideo.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockActivity;
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.lose.DialogLose;
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.lose.DialogLoseViewModel;

public final class DialogLoseClickListener implements View.OnClickListener {
    public final byte variant;
    public final DialogLose target;

    public DialogLoseClickListener(DialogLose dialogLose, byte b) {
        this.variant = b;
        this.target = dialogLose;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.variant;
        DialogLose dialogLose = this.target;
        switch (b) {
            case 0:
                DialogLose.Companion companion = DialogLose.companion;
                // requireActivity throws if the dialog is not attached, and the cast throws
                // ClassCastException unless the host is a SockToSockActivity.
                FragmentActivity requireActivity = dialogLose.requireActivity();
                ((SockToSockActivity) requireActivity).finish();
                return;
            case 1:
                DialogLose.Companion companion2 = DialogLose.companion;
                DialogLoseViewModel viewModel = dialogLose.getViewModel();
                // The view model's isHandled is set before the command is sent, here and in the
                // default branch alike.
                viewModel.isHandled = true;
                // Each click wraps the command in a new Event object before handing it to
                // commands.
                viewModel.commands.j(new Event(DialogLoseViewModel.Command.PlayAgain.instance));
                return;
            // Every byte other than 0 and 1 lands here, for example 2 or -1.
            default:
                DialogLose.Companion companion3 = DialogLose.companion;
                DialogLoseViewModel viewModel2 = dialogLose.getViewModel();
                viewModel2.isHandled = true;
                viewModel2.commands.j(new Event(DialogLoseViewModel.Command.WatchVideo.instance));
                return;
        }
    }
}
