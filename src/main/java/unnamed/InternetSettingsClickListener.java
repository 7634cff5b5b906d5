/*
 * Click handler for the internet settings dialog fragment with two behaviours chosen by the
 * variant byte; both fetch the fragment's view model at click time and end by closing the dialog.
 */
package unnamed;

import android.view.View;

import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.ui.brainover.internet.InternetSettingsDialogFragment;
import de.dralelia.multiplication.table.ui.brainover.internet.InternetSettingsViewModel;

import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class InternetSettingsClickListener implements View.OnClickListener {
    public final byte variant;
    public final InternetSettingsDialogFragment fragment;

    public InternetSettingsClickListener(InternetSettingsDialogFragment internetSettingsDialogFragment, byte b) {
        this.variant = b;
        this.fragment = internetSettingsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                KProperty[] kPropertyArr = InternetSettingsDialogFragment.$$delegatedProperties;
                InternetSettingsViewModel viewModel = this.fragment.getViewModel();
                // Variant 0 first hands a new Event wrapping Unit to settingsEvent through j, so
                // the event is issued before closeDialog runs; any other variant only closes.
                viewModel.settingsEvent.j(new Event(Unit.INSTANCE));
                viewModel.closeDialog();
                return;
            default:
                KProperty[] kPropertyArr2 = InternetSettingsDialogFragment.$$delegatedProperties;
                this.fragment.getViewModel().closeDialog();
                return;
        }
    }
}
