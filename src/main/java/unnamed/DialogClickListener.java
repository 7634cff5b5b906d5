/*
 * Handles a dialog button click in one of two ways, chosen by the type byte given at construction,
 * and casts the shared target to the type that way needs. Type 0 turns off an exit-from-screen
 * callback and then forwards a back press to its activity's dispatcher. Type 1 logs a declined
 * special offer and closes the fragment's host activity. Other type values do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.adsdisabling.fragment.SpecialDisableAdsFragment;
import de.dralelia.multiplication.table.utils.OnExitFromScreenCallback;
import de.dralelia.multiplication.table.utils.ext.AnalyticsFragmentExtKt;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; target must be an OnExitFromScreenCallback for 0 and a
     * SpecialDisableAdsFragment for 1, or the cast throws.
     */
    public final byte type;
    public final Object target;

    public DialogClickListener(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0 -> {
                // The callback is disabled before back is pressed on the dispatcher, so it is
                // already off while that call runs.
                OnExitFromScreenCallback onExitFromScreenCallback = (OnExitFromScreenCallback) this.target;
                onExitFromScreenCallback.setEnabled(false);
                onExitFromScreenCallback.activity.getOnBackPressedDispatcher().onBackPressed();
            }
            case 1 -> {
                SpecialDisableAdsFragment specialDisableAdsFragment = (SpecialDisableAdsFragment) this.target;
                AnalyticsFragmentExtKt.logEvent(specialDisableAdsFragment, MonitoringEvent.ClickDeclineSpecialOffer.INSTANCE.toAnalyticsEvent());
                Activity activity = specialDisableAdsFragment.getActivity();
                // getActivity returns null while the fragment is detached, and then no activity is
                // finished.
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }
}
