/*
 * Adapts a Kotlin no-argument function to the platform back-invoked callback, running it when the
 * system reports a back gesture.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final byte mode;
    public final Function0 callback;

    public BackCallbackAdapter(Function0 function0, byte b) {
        this.mode = b;
        this.callback = function0;
    }

    public final void onBackInvoked() {
        // Mode 0 tolerates a null callback and does nothing; every other mode invokes it directly,
        // so a null callback there throws NullPointerException.
        switch (this.mode) {
            case 0:
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                this.callback.invoke();
                return;
        }
    }
}
