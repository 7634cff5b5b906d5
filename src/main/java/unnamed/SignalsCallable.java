/*
 * Builds a signals string from one of two engine types, chosen by kind. Kinds 0 and 1 hand a
 * SignalCollectTask2 to the el3 engine's h under a compose-state event and then turn the filled
 * map into a string with a_6. Any other kind fills a map itself from the al3 engine's handle and
 * encodes it. The engine must be the class its kind expects, or call() throws ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.al3;
import ads_mobile_sdk.cr3;
import ads_mobile_sdk.el3;
import ads_mobile_sdk.h44;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.lx3;
import ads_mobile_sdk.oy3;
import ads_mobile_sdk.qo0;
import ads_mobile_sdk.sr1;
import ads_mobile_sdk.sv1;
import ads_mobile_sdk.wy3;
import ads_mobile_sdk.zk3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SignalsCallable implements Callable {
    // Selects which engine path call() takes.
    public final byte kind;
    public final Activity activity;
    public final String input;
    public final View view;
    public final zk3 engine;
    public final Context context;

    public SignalsCallable(zk3 engine, Context context, String input, View view, Activity activity, byte kind) {
        this.kind = kind;
        this.engine = engine;
        this.context = context;
        this.input = input;
        this.view = view;
        this.activity = activity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws h44, sr1 {
        switch (this.kind) {
            case 0:
                el3 engine1 = (el3) this.engine;
                Context context1 = this.context;
                String input1 = this.input;
                View view1 = this.view;
                Activity activity1 = this.activity;
                HashMap hashMap = new HashMap();
                // Kind 0 builds the task with code 1 and kind 1 builds it with code 0; apart from
                // that the two branches are the same.
                engine1.h.a(ir0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE, new SignalCollectTask2(engine1, hashMap, context1, view1, activity1, input1, (byte) 1));
                String signals = engine1.a_6(hashMap);
                // The map is cleared only after a_6 has returned its string, so the cleared map
                // does not change the value call() returns.
                hashMap.clear();
                return signals;
            case 1:
                el3 engine2 = (el3) this.engine;
                Context context2 = this.context;
                String input2 = this.input;
                View view2 = this.view;
                Activity activity2 = this.activity;
                HashMap hashMap2 = new HashMap();
                engine2.h.a(ir0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE, new SignalCollectTask2(engine2, hashMap2, context2, view2, activity2, input2, (byte) 0));
                String signals2 = engine2.a_6(hashMap2);
                hashMap2.clear();
                return signals2;
            default:
                al3 engine3 = (al3) this.engine;
                Context context3 = this.context;
                String input3 = this.input;
                View view3 = this.view;
                Activity activity3 = this.activity;
                sv1 handle = engine3.a.a();
                String result;
                // When there is no handle, the null-handle event is reported and the empty string
                // is returned instead of null.
                if (handle == null) {
                    engine3.d.b(ir0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
                    result = "";
                } else {
                    // Locking on the handle keeps collection, encoding and the optional clear from
                    // interleaving with other threads that lock the same handle.
                    synchronized (handle) {
                        qo0 signalState = (qo0) handle.b;
                        oy3 traceConfig = signalState.c;
                        lx3 trace = new lx3(ir0.EVENT_ID_DG_ENGINE_COMPOSE_STATE, traceConfig.b, traceConfig.a);
                        HashMap hashMap3;
                        try {
                            trace.b();
                            cr3 collectorSet = signalState.b;
                            hashMap3 = new HashMap();
                            for (wy3 collector : (Set<wy3>) collectorSet.a) {
                                collector.b(hashMap3);
                            }
                            signalState.a(hashMap3);
                        } finally {
                            trace.a();
                        }
                        // The fixed entries are written after the collectors run, so they replace
                        // any collector value stored under the same keys; aid is stored as null.
                        hashMap3.put("f", "c");
                        hashMap3.put("ctx", context3);
                        hashMap3.put("cs", input3);
                        hashMap3.put("aid", null);
                        hashMap3.put("view", view3);
                        hashMap3.put("act", activity3);
                        byte[] bytes = handle.a(hashMap3);
                        if (handle.d) {
                            hashMap3.clear();
                        }
                        result = sv1.a(bytes);
                    }
                    // A null result from sv1.a is reported as its own event and replaced by the
                    // empty string, so this path never returns null.
                    if (result == null) {
                        engine3.d.b(ir0.EVENT_ID_DG_ENGINE_NULL_CLICK_SIGNALS);
                        result = "";
                    }
                }
                return result;
        }
    }
}
