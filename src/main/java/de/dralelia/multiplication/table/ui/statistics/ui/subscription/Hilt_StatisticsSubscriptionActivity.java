/*
 * Base for StatisticsSubscriptionActivity that passes its layout id to BaseActivity and injects
 * the activity's members through the Hilt activity component.
 */
package de.dralelia.multiplication.table.ui.statistics.ui.subscription;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_StatisticsSubscriptionActivity extends BaseActivity {
    public boolean injected;

    public Hilt_StatisticsSubscriptionActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // Repeated calls return here, so the activity is injected only on the first call.
        if (injected) {
            return;
        }
        this.injected = true;
        ((StatisticsSubscriptionActivity_GeneratedInjector) generatedComponent()).injectStatisticsSubscriptionActivity(((StatisticsSubscriptionActivity) this));
    }
}
