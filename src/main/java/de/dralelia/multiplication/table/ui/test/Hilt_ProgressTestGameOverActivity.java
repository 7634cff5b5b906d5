package de.dralelia.multiplication.table.ui.test;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

/**
 * Base for ProgressTestGameOverActivity: it passes the layout id to BaseActivity and injects the
 * activity through the Hilt activity component.
 */
public abstract class Hilt_ProgressTestGameOverActivity extends BaseActivity {
    public boolean injected;

    public Hilt_ProgressTestGameOverActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // Returns early once injected, so the injector runs a single time per instance.
        if (injected) {
            return;
        }
        this.injected = true;
        ((ProgressTestGameOverActivity_GeneratedInjector) generatedComponent()).injectProgressTestGameOverActivity(((ProgressTestGameOverActivity) this));
    }
}
