/*
 * Runnable that forwards the captured handler, container, lifecycle and activity to a static
 * method of h: h.q for mode 0 and h.m for any other mode. All four values are final and set at
 * construction, so every run forwards the same arguments.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.h;

public final class MediationViewRunnable implements Runnable {

    public final byte mode;
    public final h mediationHandler;
    public final ViewGroup container;
    public final Lifecycle lifecycle;
    public final Activity activity;

    public MediationViewRunnable(
            h mediationHandler,
            ViewGroup container,
            Lifecycle lifecycle,
            Activity activity,
            byte mode) {
        this.mode = mode;

        this.mediationHandler = mediationHandler;
        this.container = container;
        this.lifecycle = lifecycle;
        this.activity = activity;
    }

    public @Override void run() {
        byte m = this.mode;
        Activity activity = this.activity;
        Lifecycle lifecycle = this.lifecycle;
        ViewGroup container = this.container;
        h mediationHandler = this.mediationHandler;
        switch(m) {
            case 0:
                h.q(mediationHandler, container, lifecycle, activity);
                return;
            // Any nonzero mode, negative bytes included, takes this branch.
            default:
                h.m(mediationHandler, container, lifecycle, activity);
                return;
        }
    }
}
