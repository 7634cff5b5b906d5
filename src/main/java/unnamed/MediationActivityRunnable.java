/*
 * Defers one of three static methods of `com.applovin.impl.mediation.h`, each given the captured
 * object and the activity. The kind byte chooses the method: 0 runs `o`, 1 runs `p` and any other
 * value runs `w`.
 */
package unnamed;

import android.app.Activity;

public final class MediationActivityRunnable implements Runnable {
    /**
     * Any byte other than 0 or 1, negative values included, selects `w`.
     */
    public final byte kind;
    public final com.applovin.impl.mediation.h mediationHandler;
    public final Activity activity;

    public MediationActivityRunnable(com.applovin.impl.mediation.h mediationHandler, Activity activity, byte kind) {
        this.kind = kind;
        this.mediationHandler = mediationHandler;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte b = kind;
        Activity activity = this.activity;
        com.applovin.impl.mediation.h mediationHandler = this.mediationHandler;
        switch (b) {
            case 0:
                com.applovin.impl.mediation.h.o(mediationHandler, activity);
                return;
            case 1:
                com.applovin.impl.mediation.h.p(mediationHandler, activity);
                return;
            default:
                com.applovin.impl.mediation.h.w(mediationHandler, activity);
        }
    }
}
