/*
 * Click handler for DialogPause buttons. Each click marks the view model paused and then pushes
 * one command, wrapped in a new Event, into its commands stream. Kind 0 sends Close, kind 1 sends
 * Home, and any other kind sends Continue.
 */
package unnamed;

import android.view.View;

import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.pause.DialogPause;
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.pause.DialogPauseViewModel;

public final class PauseDialogClickListener2 implements View.OnClickListener {
    public final byte kind;
    public final DialogPause dialogPause;

    public PauseDialogClickListener2(DialogPause dialogPause, byte kind) {
        this.kind = kind;
        this.dialogPause = dialogPause;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DialogPause dialogPause = this.dialogPause;
                DialogPause.Companion companion = DialogPause.Companion;
                DialogPauseViewModel viewModel = dialogPause.getViewModel();
                // In every kind, setPaused(true) runs before the command is pushed, even for
                // Continue.
                viewModel.setPaused(true);
                viewModel.getCommands().setValue(new Event<>(DialogPauseViewModel.Command.Close.INSTANCE));
                return;
            }
            case 1: {
                DialogPause dialogPause = this.dialogPause;
                DialogPause.Companion companion = DialogPause.Companion;
                DialogPauseViewModel viewModel = dialogPause.getViewModel();
                viewModel.setPaused(true);
                viewModel.getCommands().setValue(new Event<>(DialogPauseViewModel.Command.Home.INSTANCE));
                return;
            }
            // Catches every kind other than 0 and 1, not only 2, so any unexpected value sends
            // Continue.
            default: {
                DialogPause dialogPause = this.dialogPause;
                DialogPause.Companion companion = DialogPause.Companion;
                DialogPauseViewModel viewModel = dialogPause.getViewModel();
                viewModel.setPaused(true);
                viewModel.getCommands().setValue(new Event<>(DialogPauseViewModel.Command.Continue.INSTANCE));
                return;
            }
        }
    }
}
