/*
 * Base for OtherGameOverActivity that performs Hilt member injection through generatedComponent
 * and passes the content layout id on to BaseActivity.
 */
package de.dralelia.multiplication.table.ui.other_games.core;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_OtherGameOverActivity extends BaseActivity {
    public boolean injected;

    public Hilt_OtherGameOverActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // The injected flag turns repeat calls into no-ops, so injection happens once per
        // instance.
        if (!injected) {
            injected = true;
            ((OtherGameOverActivity_GeneratedInjector) generatedComponent())
                    .injectOtherGameOverActivity((OtherGameOverActivity) this);
        }
    }
}
