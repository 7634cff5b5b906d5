/*
 * Handles the two click actions of the IQ result bottom sheet with one listener class. Kind 0 logs
 * a close click and posts an Event to the view model's levelTitle. Any other kind logs a got-it
 * click and posts to hintText. The fragment's view model is fetched again on every click rather
 * than stored here.
 */
package unnamed;

import android.view.View;

import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.common.iq.dialog.IqResultBottomSheetFragment;
import de.dralelia.multiplication.table.common.iq.dialog.IqResultBottomSheetViewModel;

import kotlin.Unit;

public final class IqResultClickListener implements View.OnClickListener {
    public final byte kind;
    public final IqResultBottomSheetFragment fragment;

    public IqResultClickListener(IqResultBottomSheetFragment fragment, byte b) {
        this.kind = b;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                IqResultBottomSheetFragment.Companion companion = IqResultBottomSheetFragment.Companion;
                IqResultBottomSheetViewModel viewModel = this.fragment.getViewModel();
                viewModel.logEvent(MonitoringEvent.ClickCloseIqResultBottomSheet.INSTANCE);
                // The posted Event wraps only Unit. Observers therefore react to the post itself,
                // not to any value it carries.
                viewModel.levelTitle.j(new Event<>(unit));
                return;
            }
            default: {
                IqResultBottomSheetFragment.Companion companion = IqResultBottomSheetFragment.Companion;
                IqResultBottomSheetViewModel viewModel = this.fragment.getViewModel();
                viewModel.logEvent(MonitoringEvent.ClickGotItIqResultBottomSheet.INSTANCE);
                // Each branch logs before it posts, so the monitoring event is recorded before any
                // observer reacts to the click.
                viewModel.hintText.j(new Event<>(unit));
                return;
            }
        }
    }
}
