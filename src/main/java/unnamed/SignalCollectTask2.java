/*
 * Gathers signals from every collector in the provider's registry, merges them into the caller's
 * params map, passes the map to the provider, then tags it with the call context. Mode 0 asks each
 * collector with the context and view; any other mode asks each with the map alone, and the map is
 * tagged "v" or "c" under key "f" accordingly.
 */
package unnamed;

import ads_mobile_sdk.cr3;
import ads_mobile_sdk.el3;
import ads_mobile_sdk.wy3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;

public final class SignalCollectTask2 implements Runnable {
    public final byte mode;
    public final el3 signalProvider;
    public final HashMap params;
    public final Context context;
    public final View view;
    public final Activity activity;
    public final String bidData;

    public SignalCollectTask2(el3 el, HashMap map, Context context, View view, Activity activity, String s, byte b) {
        mode = b;
        signalProvider = el;
        params = map;
        this.context = context;
        this.view = view;
        this.activity = activity;
        bidData = s;
    }

    @Override // java.lang.Runnable
    public final void run() {
        cr3 collectorRegistry;
        HashMap hashMap;
        switch (this.mode) {
            case 0:
                collectorRegistry = this.signalProvider.g;
                Context context = this.context;
                View view = this.view;
                collectorRegistry.getClass();
                HashMap viewSignals = new HashMap();
                // Collectors write into a fresh map, and putAll below copies it over params, so a
                // collected key replaces a param with the same name.
                for (wy3 collector : (Set<wy3>) collectorRegistry.a) {
                    collector.a(viewSignals, context, view);
                }
                hashMap = this.params;
                hashMap.putAll(viewSignals);
                this.signalProvider.a(hashMap);
                // These keys are added after signalProvider.a has been called, so at that call the
                // map holds only params and collected signals.
                hashMap.put("f", "v");
                hashMap.put("ctx", this.context);
                hashMap.put("view", this.view);
                hashMap.put("act", this.activity);
                hashMap.put("bds", this.bidData);
                return;
            default:
                collectorRegistry = this.signalProvider.g;
                collectorRegistry.getClass();
                HashMap clickSignals = new HashMap();
                for (wy3 collector : (Set<wy3>) collectorRegistry.a) {
                    collector.b(clickSignals);
                }
                hashMap = this.params;
                hashMap.putAll(clickSignals);
                this.signalProvider.a(hashMap);
                // Same order as mode 0; only the collector method and the "c" marker differ.
                hashMap.put("f", "c");
                hashMap.put("ctx", this.context);
                hashMap.put("view", this.view);
                hashMap.put("act", this.activity);
                hashMap.put("bds", this.bidData);
                return;
        }
    }
}
