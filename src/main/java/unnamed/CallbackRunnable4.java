/*
 * Runnable that holds a target and one argument and, when run, hands both to one of twenty static
 * callbacks chosen by the kind byte. The callbacks cover ad listeners, web views, activities, bid
 * token callbacks and initialization listeners from several ad libraries. Each case casts the
 * target and the argument to the exact types its callee takes. A creator that pairs a kind with
 * objects of other types gets a ClassCastException only when run is called.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.ironsource.B1;
import com.ironsource.db;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.vungle.ads.BidTokenCallback;

import java.util.Map;

import kotlin.Lazy;

public final class CallbackRunnable4 implements Runnable {
    public final byte kind;
    public final Object target;
    /**
     * Untyped so one class can carry Strings, listeners, maps, activities and errors; its real
     * type is fixed by kind.
     */
    public final Object argument;

    public CallbackRunnable4(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Bytes 19 and above, and all negative bytes, fall through to the default
        // initialization-listener case.
        switch (kind) {
            case 0:
                com.applovin.impl.r5.q((com.applovin.impl.r5) target, (AppLovinAdLoadListener) argument);
                return;
            case 1:
                com.ironsource.s6.e((com.ironsource.s6) target, (LevelPlayAdInfo) argument);
                return;
            case 2:
                com.applovin.impl.s8.e((com.applovin.impl.s8) target, (String) argument);
                return;
            case 3:
                // Cases 2 and 3 share the s8 target type and differ only in the argument: a String
                // in case 2, a WebView in case 3.
                com.applovin.impl.s8.g((com.applovin.impl.s8) target, (WebView) argument);
                return;
            case 4:
                com.ironsource.sb.e((com.ironsource.sb) target, (Map) argument);
                return;
            case 5:
                com.ironsource.u6.d((com.ironsource.u6) target, (LevelPlayAdInfo) argument);
                return;
            case 6:
                // Here the WebView is the target and the String the argument, the reverse of case
                // 3, where the WebView is the argument.
                com.applovin.impl.u8.g((WebView) target, (String) argument);
                return;
            case 7:
                com.ironsource.sdk.controller.v.P((com.ironsource.sdk.controller.v) target, (String) argument);
                return;
            case 8:
                com.applovin.impl.v0.p((com.applovin.impl.v0) target, (Activity) argument);
                return;
            case 9:
                com.vungle.ads.internal.ui.x.a((com.vungle.ads.internal.ui.view.n) target, (String) argument);
                return;
            case 10:
                com.ironsource.x1.c((com.ironsource.x1) target, (B1) argument);
                return;
            case 11:
                // The Lazy is passed as is, so any value it wraps is not computed here.
                com.vungle.ads.internal.x2.a((BidTokenCallback) target, (Lazy) argument);
                return;
            case 12:
                // Cases 12 through 17 all route to x2, with a listener or p2 as target and an ad,
                // error or String as argument. Each needs its own case because the parameter types
                // differ.
                com.applovin.impl.x2.g((AppLovinAdClickListener) target, (AppLovinAd) argument);
                return;
            case 13:
                com.applovin.impl.x2.i((AppLovinNativeAdLoadListener) target, (AppLovinError) argument);
                return;
            case 14:
                com.applovin.impl.x2.E((AppLovinPostbackListener) target, (String) argument);
                return;
            case 15:
                com.applovin.impl.x2.r((AppLovinNativeAdEventListener) target, (AppLovinNativeAd) argument);
                return;
            case 16:
                com.applovin.impl.x2.q((com.applovin.impl.p2) target, (String) argument);
                return;
            case 17:
                com.applovin.impl.x2.D((AppLovinAdVideoPlaybackListener) target, (AppLovinAd) argument);
                return;
            case 18:
                com.applovin.impl.x4.h((com.applovin.impl.x4) target, (com.applovin.impl.x4.b) argument);
                return;
            default:
                com.ironsource.zb.e((LevelPlayInitListener) target, (db) argument);
                return;
        }
    }
}
