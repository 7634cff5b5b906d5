/*
 * Handles button clicks in CancelSpecialOfferDialogV2, with the behaviour chosen by kind. Kind 0
 * only calls l0(false, false) on the dialog. Any other kind first logs the decline-special-offer
 * monitoring event, then calls l0(false, false) and finishes the hosting activity.
 */
package unnamed;

import android.view.View;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;

import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.adsdisabling.dialog.CancelSpecialOfferDialogV2;

public final class CancelOfferClickListener implements View.OnClickListener {
    public final byte kind;
    public final CancelSpecialOfferDialogV2 dialog;

    public CancelOfferClickListener(CancelSpecialOfferDialogV2 cancelSpecialOfferDialogV2, byte kind) {
        this.kind = kind;
        this.dialog = cancelSpecialOfferDialogV2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        CancelSpecialOfferDialogV2 cancelSpecialOfferDialogV2 = this.dialog;
        switch (kind) {
            case 0: {
                CancelSpecialOfferDialogV2.Companion companion = CancelSpecialOfferDialogV2.Companion;
                cancelSpecialOfferDialogV2.l0(false, false);
                return;
            }
            default: {
                CancelSpecialOfferDialogV2.Companion companion = CancelSpecialOfferDialogV2.Companion;
                AnalyticsEvent analyticsEvent = MonitoringEvent.ClickDeclineSpecialOffer.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                // AnalyticsManager.analytics is a static field that can be null, and then the
                // event is dropped silently while the dialog and activity steps still run.
                if (analytics != null) {
                    analytics.logEvent(analyticsEvent);
                }
                cancelSpecialOfferDialogV2.l0(false, false);
                // requireActivity throws IllegalStateException when the fragment has no host
                // activity, so finish is reached only while one exists.
                cancelSpecialOfferDialogV2.requireActivity().finish();
                return;
            }
        }
    }
}
