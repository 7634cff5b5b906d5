/*
 * Routes clicks on the pause dialog's buttons through its DialogPauseViewModel. For every kind the
 * same two steps run in the same order: a monitoring event naming the clicked button is sent, then
 * the matching Command, wrapped in a new Event, is passed to the view model's command through j.
 * Kind 0 is Close, 1 Home, 2 Settings, 3 Continue, and any other value Restart.
 */
package unnamed;

import android.view.View;

import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.DialogPause;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.DialogPauseViewModel;

public final class DialogPauseClickListener implements View.OnClickListener {
    public final byte kind;
    public final DialogPause dialog;

    public DialogPauseClickListener(DialogPause dialogPause, byte kind) {
        this.kind = kind;
        this.dialog = dialogPause;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        DialogPause dialogPause = this.dialog;
        switch (kind) {
            case 0: {
                DialogPause.Companion companion = DialogPause.Companion;
                // getViewModel is called on every click, so the listener holds only the dialog and
                // uses whichever view model it returns at that moment.
                DialogPauseViewModel viewModel = dialogPause.getViewModel();
                viewModel.sendMonitoringEvent(MonitoringEvent.ClickClosePauseDialog.INSTANCE);
                // A fresh Event is built on each click, so two Close clicks in a row pass two
                // distinct objects instead of the same reference twice.
                viewModel.command.j(new Event(DialogPauseViewModel.Command.Close.INSTANCE));
                return;
            }
            case 1: {
                DialogPause.Companion companion = DialogPause.Companion;
                DialogPauseViewModel viewModel = dialogPause.getViewModel();
                viewModel.sendMonitoringEvent(MonitoringEvent.ClickHomePauseDialog.INSTANCE);
                viewModel.command.j(new Event(DialogPauseViewModel.Command.Home.INSTANCE));
                return;
            }
            case 2: {
                DialogPause.Companion companion = DialogPause.Companion;
                DialogPauseViewModel viewModel = dialogPause.getViewModel();
                viewModel.sendMonitoringEvent(MonitoringEvent.ClickSettingsPauseDialog.INSTANCE);
                viewModel.command.j(new Event(DialogPauseViewModel.Command.Settings.INSTANCE));
                return;
            }
            case 3: {
                DialogPause.Companion companion = DialogPause.Companion;
                DialogPauseViewModel viewModel = dialogPause.getViewModel();
                viewModel.sendMonitoringEvent(MonitoringEvent.ClickContinuePauseDialog.INSTANCE);
                viewModel.command.j(new Event(DialogPauseViewModel.Command.Continue.INSTANCE));
                return;
            }
            // Any kind outside 0 to 3 reaches this branch, so an unexpected kind triggers a
            // restart rather than no action.
            default: {
                DialogPause.Companion companion = DialogPause.Companion;
                DialogPauseViewModel viewModel = dialogPause.getViewModel();
                viewModel.sendMonitoringEvent(MonitoringEvent.ClickRestartPauseDialog.INSTANCE);
                viewModel.command.j(new Event(DialogPauseViewModel.Command.Restart.INSTANCE));
                return;
            }
        }
    }
}
