/*
 * Routes a back-invoked event from the platform to one receiver: the constructor pairs a target
 * object with a mode byte, and onBackInvoked casts the target to the type that mode selects and
 * calls it.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.navigationevent.OnBackInvokedInput;

import com.google.android.material.motion.MaterialBackHandler;
import com.ironsource.sdk.controller.ControllerActivity;

public final class BackInvokedHandler implements OnBackInvokedCallback {
    public final byte mode;
    public final Object target;

    public BackInvokedHandler(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    public final void onBackInvoked() {
        // A target of the wrong class for its mode fails with ClassCastException only when back is
        // invoked, not at construction; any mode outside 0 to 4 takes the default branch.
        switch (this.mode) {
            case 0:
                ControllerActivity.n((ControllerActivity) this.target);
                return;
            case 1:
                ((MaterialBackHandler) this.target).e();
                return;
            case 2:
                ((OnBackInvokedInput) this.target).a();
                return;
            case 3:
                ((androidx.appcompat.widget.a_2) this.target).run();
                return;
            case 4:
                ((com.mbridge.msdk.config.activity.backdispatcher.b) this.target).a();
                return;
            default:
                com.vungle.ads.internal.ui.l.b((com.vungle.ads.internal.ui.l) this.target);
                return;
        }
    }
}
