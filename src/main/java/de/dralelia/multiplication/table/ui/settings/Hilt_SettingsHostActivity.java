/*
 * Base for SettingsHostActivity that forwards the content layout id to BaseActivity and runs Hilt
 * member injection once, guarded by its own injected field.
 */
package de.dralelia.multiplication.table.ui.settings;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_SettingsHostActivity extends BaseActivity {

    /**
     * Starts false, is set true by the first inject call and is never reset here.
     */
    public boolean injected;

    public Hilt_SettingsHostActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((SettingsHostActivity_GeneratedInjector) generatedComponent()).injectSettingsHostActivity((SettingsHostActivity) this);
        }
    }

}
