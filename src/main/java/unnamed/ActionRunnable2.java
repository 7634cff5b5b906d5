/*
 * Wraps a Function0 as a Runnable, with the byte kind fixed at construction choosing how run
 * treats it: kinds 1 to 3 invoke the action directly, and the rest pass it to one of several
 * static helpers.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.window.PopupLayout;

import com.ironsource.A;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable2 implements Runnable {

    public final byte kind;

    public final Function0 action;

    @Override
    public final void run() {

        Function0 action = this.action;

        switch (kind) {
            case 0:
                A.c0(action);
                return;
            case 1:
                // Reading this static field initializes AndroidComposeView, if that has not
                // happened yet, before the action runs; case 3 does the same for PopupLayout.
                Class composeViewClass = AndroidComposeView.L0;
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                PopupLayoutCompanion popupCompanion = PopupLayout.E;
                this.action.invoke();
                return;
            case 4:
                com.ironsource.og.e(action);
                return;
            case 5:
                com.ironsource.og.d(action);
                return;
            case 6:
                com.vungle.ads.internal.util.z.b(action);
                return;
            // Every kind outside 0 to 6, including negative bytes, ends here.
            default:
                com.ironsource.zb.h(action);
                return;
        }
    }

    public ActionRunnable2(final Function0 action, final byte kind) {
        this.kind = kind;
        this.action = action;
    }
}
