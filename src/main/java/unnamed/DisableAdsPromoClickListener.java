/*
 * Handles the two buttons of the disable-ads promo screen, chosen by the variant byte: variant 0
 * opens the disable-ads shop screen, any other value skips the promo. Both first build a
 * monitoring event and log it through AnalyticsManager.analytics when that static is set; a null
 * analytics only drops the event, and the navigation still runs.
 */
package unnamed;

import android.view.View;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;

import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.adsdisabling.DisableAdsActivity;
import de.dralelia.multiplication.table.ui.adsdisabling.promo.DisableAdsPromoActivity;

public final class DisableAdsPromoClickListener implements View.OnClickListener {
    public final byte variant;
    public final DisableAdsPromoActivity activity;

    public DisableAdsPromoClickListener(DisableAdsPromoActivity disableAdsPromoActivity, byte b) {
        this.variant = b;
        this.activity = disableAdsPromoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.variant) {
            case 0:
                DisableAdsPromoActivity.Companion companion = DisableAdsPromoActivity.Companion;
                DisableAdsPromoActivity activity = this.activity;
                AnalyticsEvent analyticsEvent = new MonitoringEvent.ClickDisableAdsInterstitialOpenShop().toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                if (analytics != null) {
                    analytics.logEvent(analyticsEvent);
                }
                int i = DisableAdsActivity.$stable;
                // createIntent gets the promo activity as context plus false and true; the promo
                // activity then finishes right after starting the shop screen.
                activity.startActivity(DisableAdsActivity.Companion.createIntent(activity, false, true));
                activity.finish();
                return;
            default:
                DisableAdsPromoActivity.Companion companion2 = DisableAdsPromoActivity.Companion;
                DisableAdsPromoActivity activity2 = this.activity;
                // The skip event is a shared INSTANCE, while the open-shop event above is built
                // anew on each click.
                AnalyticsEvent analyticsEvent2 = MonitoringEvent.ClickDisableAdsInterstitialSkip.INSTANCE.toAnalyticsEvent();
                Analytics analytics2 = AnalyticsManager.analytics;
                if (analytics2 != null) {
                    analytics2.logEvent(analyticsEvent2);
                }
                activity2.skipPromo();
                return;
        }
    }
}
