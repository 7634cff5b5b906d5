/*
 * Base for GameResultActivity that passes the content layout id up to BaseActivity and injects the
 * activity through its Hilt component at most once, using the injected flag it inherits.
 */
package de.dralelia.multiplication.table.ui.result;

import de.dralelia.multiplication.table.base.activities.BaseActivity;

public abstract class Hilt_GameResultActivity extends BaseActivity {

    public Hilt_GameResultActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so a repeated call skips the injection; the cast to
        // GameResultActivity requires that concrete subclass.
        if (!injected) {
            injected = true;
            ((GameResultActivity_GeneratedInjector) generatedComponent()).injectGameResultActivity((GameResultActivity) this);
        }
    }

}
