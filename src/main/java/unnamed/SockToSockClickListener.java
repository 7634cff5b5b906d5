/*
 * Handles clicks for the sock game screen, with the variant picking the action: opening the pause
 * dialog or sending one of two booster clicks to the ViewModel. Opening the pause dialog stops the
 * timer, records the hidden-board flag in saved state, shows the dialog and fades the gameplay
 * board out.
 */
package unnamed;

import android.view.View;

import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockActivity;
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockViewModel;
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.pause.DialogPause;

import kotlinx.coroutines.Job;

public final class SockToSockClickListener implements View.OnClickListener {
    public final byte variant;
    public final SockToSockActivity activity;

    public SockToSockClickListener(SockToSockActivity sockToSockActivity, byte b) {
        this.variant = b;
        this.activity = sockToSockActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SockToSockActivity.Companion companion = SockToSockActivity.Companion;
                // If a pause dialog is already present under this tag nothing is done, so repeated
                // taps never stack dialogs.
                if (this.activity.getSupportFragmentManager().findFragmentByTag("DialogPause") == null) {
                    SockToSockViewModel viewModel = this.activity.getViewModel();
                    // Stop the running timer before the pause dialog is shown.
                    if (viewModel.getElapsedTime() > 0L && !viewModel.getTimerPaused()) {
                        Job timerJob = viewModel.getTimerJob();
                        if (timerJob != null) {
                            timerJob.cancel((java.util.concurrent.CancellationException) null);
                        }
                        // The job reference is cleared after cancelling, so the ViewModel holds no
                        // cancelled job.
                        viewModel.setTimerJob(null);
                        viewModel.setTimerPaused(true);
                    }
                    this.activity.setPendingGameplayReveal(false);
                    // Stored in the SavedStateHandle so the flag survives recreation of the
                    // activity.
                    this.activity.getViewModel().getSavedStateHandle().set("sts_board_hidden_dialog_pause", Boolean.TRUE);
                    new DialogPause().show(this.activity.getSupportFragmentManager(), "DialogPause");
                    View board = this.activity.getBinding().gameplayContainer;
                    // Cancels any running board animation so the 600 ms fade to zero alpha starts
                    // from the current alpha.
                    board.animate().cancel();
                    board.animate().alpha(0.0F).setDuration(600L).start();
                }
                return;
            case 1:
                SockToSockActivity.Companion companion2 = SockToSockActivity.Companion;
                // Cases 1 and 2 differ only in the integer id passed to onBoosterClick.
                this.activity.getViewModel().onBoosterClick(2132019152, false);
                return;
            default:
                SockToSockActivity.Companion companion3 = SockToSockActivity.Companion;
                this.activity.getViewModel().onBoosterClick(2132019181, false);
                return;
        }
    }
}
