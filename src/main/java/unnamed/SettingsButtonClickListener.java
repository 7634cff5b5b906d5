/*
 * Click handler that logs the settings-click monitoring event when AnalyticsManager.analytics is
 * set, and then opens SettingsHostActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;

import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.home.HomeActivity;
import de.dralelia.multiplication.table.ui.settings.SettingsHostActivity;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class SettingsButtonClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        HomeActivity.Companion companion = HomeActivity.Companion;
        AnalyticsEvent analyticsEvent = MonitoringEvent.ClickSettings.INSTANCE.toAnalyticsEvent();
        Analytics analytics = AnalyticsManager.analytics;
        if (analytics != null) {
            analytics.logEvent(analyticsEvent);
        }
        int i = SettingsHostActivity.$stable;
        // The activity is started from the clicked view's context, so the listener keeps no
        // activity reference; a null analytics skips only the logging.
        Context context = it.getContext();
        Intent intent = new Intent(context, (Class<?>) SettingsHostActivity.class);
        context.startActivity(intent);
    }
}
