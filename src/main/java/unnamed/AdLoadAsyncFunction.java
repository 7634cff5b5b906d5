/*
 * Wraps one of two ad-loading calls as a step in a chained future. The input is only cast to Void
 * and otherwise ignored. The kind byte picks which method runs on the object returned by the
 * loader's `b.f.get()`. Kind 0 calls `a` and any other value calls `b`. Both receive the captured
 * context, ad unit id, view and activity, and their future is returned as this step's result.
 */
package unnamed;

import ads_mobile_sdk.lp3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdLoadAsyncFunction implements AsyncFunction {

    public final ads_mobile_sdk.ua adLoader;
    public final Context context;
    public final String adUnitId;
    public final View view;
    public final Activity activity;
    /**
     * Selects the call in apply: 0 selects `a` and every other byte, negative values included,
     * selects `b`.
     */
    public final byte kind;

    public AdLoadAsyncFunction(ads_mobile_sdk.ua adLoader, Context context, String adUnitId, View view, Activity activity, byte kind) {
        this.kind = kind;
        this.adLoader = adLoader;
        this.context = context;
        this.adUnitId = adUnitId;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        byte b = kind;
        Activity activity = this.activity;
        View view = this.view;
        String adUnitId = this.adUnitId;
        Context context = this.context;
        ads_mobile_sdk.ua loader = this.adLoader;
        // A non-null input that is not a Void makes this cast throw ClassCastException before any
        // load starts.
        Void unused = (Void) input;
        switch (b) {
            case 0:
                // `get()` runs on every apply, so the object is fetched at load time and not when
                // this function is built.
                return ((lp3) loader.b.f.get()).a(context, adUnitId, view, activity);
            default:
                return ((lp3) loader.b.f.get()).b(context, adUnitId, view, activity);
        }
    }
}
