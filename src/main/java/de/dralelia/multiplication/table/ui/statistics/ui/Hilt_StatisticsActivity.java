/*
 * Base for StatisticsActivity that passes the layout id to BaseActivity and performs Hilt member
 * injection at most once per instance through the inherited injected flag.
 */
package de.dralelia.multiplication.table.ui.statistics.ui;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_StatisticsActivity extends BaseActivity {

    public Hilt_StatisticsActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void inject() {
        // The flag is set before injecting, and the cast to StatisticsActivity requires that
        // concrete subclass.
        if (!injected) {
            injected = true;
            ((StatisticsActivity_GeneratedInjector) generatedComponent()).injectStatisticsActivity((StatisticsActivity) this);
        }
    }
}
