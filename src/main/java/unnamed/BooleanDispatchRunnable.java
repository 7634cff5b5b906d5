/*
 * Runnable that carries a target object and a boolean and, when run, passes both to one of six
 * handlers picked by the kind byte. The target field is untyped, so the kind given to the
 * constructor must match the target's real type.
 */
package unnamed;

import android.webkit.WebView;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class BooleanDispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    public BooleanDispatchRunnable(Object target, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        // Each case casts the target to the type its callee expects, so a mismatched kind and
        // target fails with ClassCastException only when run is called. Kinds 5 and above, and
        // negative kinds, reach the default WebView case.
        switch (kind) {
            case 0:
                AudioRendererEventListener listener = ((AudioRendererEventListener.EventDispatcher) target).listener;
                String ignored = Util.a;
                // Case 0 calls the listener held by the audio event dispatcher directly, on
                // whatever thread runs this Runnable.
                listener.onSkipSilenceEnabledChanged(flag);
                return;
            case 1:
                com.applovin.impl.adview.a_2.F((com.applovin.impl.adview.a_2) target, flag);
                return;
            case 2:
                com.mbridge.msdk.system.a_2.c((com.mbridge.msdk.system.a_2) target, flag);
                return;
            case 3:
                com.applovin.impl.q4.M((com.applovin.impl.q4) target, flag);
                return;
            case 4:
                com.ironsource.r9.h((com.ironsource.r9) target, flag);
                return;
            default:
                com.applovin.impl.u8.e((WebView) target, flag);
                return;
        }
    }
}
