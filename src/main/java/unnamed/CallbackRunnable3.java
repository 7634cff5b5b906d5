/*
 * Captures a target, an argument, a callback and a timestamp so that a static handler can be
 * invoked later on whichever thread runs this task. run() picks the handler by a byte tag and
 * casts the three objects to the types that handler expects. The tag and the object types are
 * fixed at construction and never checked, so a mismatch shows up only as a ClassCastException
 * when run() executes.
 */
package unnamed;

import android.os.Looper;

import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.TTAppEventLogger;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackRunnable3 implements Runnable {
    public final Object callback;
    public final byte type;
    public final Object target;
    public final Object argument;
    public final long time;

    /**
     * Hard-wires tag 1, so this constructor always leads to the TTAppEventLogger branch, with the
     * flag in the argument slot and the init callback in the callback slot.
     */
    public CallbackRunnable3(TTAppEventLogger logger, AtomicBoolean flag, TikTokBusinessSdk.TTInitCallback initCallback, long time) {
        this.type = 1;
        this.target = logger;
        this.argument = flag;
        this.callback = initCallback;
        this.time = time;
    }

    /**
     * General form: the caller must pair the tag with objects of the matching types, because run()
     * casts them without checking.
     */
    public CallbackRunnable3(byte type, long time, Object target, Object argument, Object callback) {
        this.type = type;
        this.target = target;
        this.time = time;
        this.argument = argument;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte type = this.type;
        Object callback = this.callback;
        Object argument = this.argument;
        long time = this.time;
        Object target = this.target;
        // Tag 0 goes to the analytics metric handler and tag 1 to the event logger; every other
        // value reaches the default branch.
        switch (type) {
            case 0:
                // The timestamp is passed second here, while the other two branches pass it in
                // different positions.
                AnalyticsClient.b((Sdk.SDKMetric.SDKMetricType) target, time, (com.vungle.ads.internal.util.t) argument, (String) callback);
                return;
            case 1:
                TTAppEventLogger.b((TTAppEventLogger) target, (AtomicBoolean) argument, (TikTokBusinessSdk.TTInitCallback) callback, time);
                return;
            default:
                com.mbridge.msdk.config.manager.a_2.g((com.mbridge.msdk.config.manager.a_2) target, time, (Looper) argument, (com.mbridge.msdk.config.manager.callback.a_2) callback);
                return;
        }
    }
}
