/*
 * Handles clicks for an IQ bottom sheet fragment. Each click fetches the fragment's view model,
 * logs a monitoring event through it, and then hands a new Event wrapping Unit to one of its event
 * holders through j.
 */
package unnamed;

import android.view.View;

import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.common.iq.dialog.IqBottomSheetFragment;
import de.dralelia.multiplication.table.common.iq.dialog.IqBottomSheetViewModel;

import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class IqBottomSheetClickListener implements View.OnClickListener {
    // 0 closes the sheet, anything else opens the tasks
    public final byte variant;
    public final IqBottomSheetFragment fragment;

    public IqBottomSheetClickListener(IqBottomSheetFragment iqBottomSheetFragment, byte variant) {
        this.variant = variant;
        this.fragment = iqBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        IqBottomSheetFragment iqBottomSheetFragment = this.fragment;
        switch (variant) {
            case 0: {
                KProperty[] kPropertyArr = IqBottomSheetFragment.$$delegatedProperties;
                // The view model is fetched from the fragment on every click, so the listener
                // holds only the fragment.
                IqBottomSheetViewModel viewModel = iqBottomSheetFragment.getViewModel();
                viewModel.logEvent(MonitoringEvent.ClickCloseIqBottomSheet.INSTANCE);
                // A fresh Event is built on each click, so two clicks deliver two separate Event
                // objects rather than one reused instance.
                viewModel.closeEvent.j(new Event<>(unit));
                return;
            }
            default: {
                KProperty[] kPropertyArr = IqBottomSheetFragment.$$delegatedProperties;
                IqBottomSheetViewModel viewModel = iqBottomSheetFragment.getViewModel();
                // Follows the close branch step for step, but logs a different monitoring event
                // and signals goToTasksEvent instead of closeEvent.
                viewModel.logEvent(MonitoringEvent.ClickGoToTasksIqBottomSheet.INSTANCE);
                viewModel.goToTasksEvent.j(new Event<>(unit));
                return;
            }
        }
    }
}
