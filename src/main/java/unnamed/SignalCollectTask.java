/*
 * Wraps one of two jobs as a Callable, chosen by the constructor used: the five-argument form sets
 * taskId 0 and call() returns a signal String, and the four-argument form sets taskId 1 and call()
 * forwards a record and two byte arrays and returns null. Four Object fields hold the constructor
 * arguments in order, and call() casts them back. For taskId 0, a missing engine is reported and
 * gives "". Otherwise, under the engine's lock, a map is filled from every source, the caller's
 * context, view and activity are added, and the map is encoded and turned into a string, with a
 * null string reported and replaced by "".
 */
package unnamed;

import ads_mobile_sdk.al3;
import ads_mobile_sdk.cr3;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.lx3;
import ads_mobile_sdk.oy3;
import ads_mobile_sdk.qo0;
import ads_mobile_sdk.sv1;
import ads_mobile_sdk.wr3;
import ads_mobile_sdk.wy3;
import ads_mobile_sdk.zx2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SignalCollectTask implements Callable {
    /**
     * 0 means signal collection, and any other value means forwarding; the value comes only from
     * the constructor used.
     */
    public final byte taskId;
    public final Object triple_first_part;
    public final Object triple_second_part;
    public final Object triple_third_part;
    public final Object triple_fourth_part;

    /**
     * The String argument is not stored; only the other four arguments go into the fields.
     */
    public SignalCollectTask(al3 signalsProvider, Context context, String str, View view, Activity activity) {
        this.taskId = (byte) 0;
        this.triple_first_part = signalsProvider;
        this.triple_second_part = context;
        this.triple_third_part = view;
        this.triple_fourth_part = activity;
    }

    public SignalCollectTask(wr3 recorder, zx2 entry, byte[] firstBytes, byte[] secondBytes) {
        this.taskId = (byte) 1;
        this.triple_first_part = recorder;
        this.triple_second_part = entry;
        this.triple_third_part = firstBytes;
        this.triple_fourth_part = secondBytes;
    }

    @Override
    public final Object call() {
        switch (this.taskId) {
            case 0: {
                al3 signalsProvider = (al3) this.triple_first_part;
                Context context = (Context) this.triple_second_part;
                View view = (View) this.triple_third_part;
                Activity activity = (Activity) this.triple_fourth_part;
                sv1 engine = signalsProvider.a.a();
                String signals;
                // A null engine is reported and gives an empty string instead of null.
                if (engine == null) {
                    signalsProvider.d.b(ir0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
                    signals = "";
                } else {
                    // Holds the engine's lock so that filling the map, encoding and converting
                    // happen without another call interleaving on the same engine.
                    synchronized (engine) {
                        qo0 collector = (qo0) engine.b;
                        oy3 config = collector.c;
                        // b() is called before the sources run and a() in the finally block, so
                        // a() runs even if a source throws.
                        lx3 timer = new lx3(ir0.EVENT_ID_DG_ENGINE_COMPOSE_STATE, config.b, config.a);
                        HashMap hashMap;
                        try {
                            timer.b();
                            cr3 sources = collector.b;
                            Context appContext = collector.a;
                            // A new map per call, so entries from one call never reach another.
                            hashMap = new HashMap<>();
                            for (wy3 source : (Set<wy3>) sources.a) {
                                // Every source writes into the same map with null as the third
                                // argument, so a later source can overwrite a key set by an
                                // earlier one.
                                source.a(hashMap, appContext, null);
                            }
                            collector.a(hashMap);
                        } finally {
                            timer.a();
                        }
                        // These fixed keys are added after the sources and collector.a(), so they
                        // replace any entries under the same keys.
                        hashMap.put("f", "v");
                        hashMap.put("ctx", context);
                        hashMap.put("aid", null);
                        hashMap.put("view", view);
                        hashMap.put("act", activity);
                        byte[] encoded = engine.a(hashMap);
                        // When engine.d is true, the map is emptied after encoding, so it no
                        // longer references the context, view or activity.
                        if (engine.d) {
                            hashMap.clear();
                        }
                        signals = sv1.a(encoded);
                    }
                    // A null result is reported and replaced by "", so case 0 never returns null.
                    if (signals == null) {
                        signalsProvider.d.b(ir0.EVENT_ID_DG_ENGINE_NULL_VIEW_SIGNALS);
                        signals = "";
                    }
                }
                return signals;
            }
            default:
                ((wr3) this.triple_first_part).a.a((zx2) this.triple_second_part, (byte[]) this.triple_third_part, (byte[]) this.triple_fourth_part);
                return null;
        }
    }
}
