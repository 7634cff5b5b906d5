/*
 * One Runnable type that carries three untyped operands and a kind byte. On run it casts the
 * operands to the types that kind expects and performs one deferred action. Most kinds pass the
 * three operands straight to a static method of a library class. A few kinds do the work inline:
 * kind 0 wraps a network metric for the transport manager, 3 forwards a decoder-reuse event, 4
 * starts WebView from a config, 13 feeds a motion event to a detector and logs a failure, and 18
 * merges collected entries into a map. Operand order and types must match the kind exactly,
 * because a mismatch shows up only as a ClassCastException inside run.
 */
package unnamed;

import ads_mobile_sdk.al3;
import ads_mobile_sdk.cr3;
import ads_mobile_sdk.el3;
import ads_mobile_sdk.g44;
import ads_mobile_sdk.hw1;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.oy3;
import ads_mobile_sdk.sv1;
import ads_mobile_sdk.t44;
import ads_mobile_sdk.wy3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import com.applovin.sdk.AppLovinPostbackListener;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.ironsource.Ae;
import com.ironsource.C2;
import com.ironsource.F2;
import com.ironsource.Y9;
import com.ironsource.a2$c;
import com.ironsource.ac$a;
import com.ironsource.f3$a;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.unity3d.mediation.rewarded.LevelPlayReward;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 have explicit cases, and every other value,
     * negatives included, runs the final default branch.
     */
    public final byte kind;
    /**
     * Stored as Object, with the type depending entirely on kind. For example, kind 1 expects an
     * IUnityAdsShowListener, a String and a Throwable in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TransportManager transportManager = (TransportManager) first;
                NetworkRequestMetric pb = (NetworkRequestMetric) second;
                ApplicationProcessState state = (ApplicationProcessState) third;
                AndroidLogger androidLogger = TransportManager.r;
                // getClass() is called only to make a null transport manager fail with
                // NullPointerException before the metric is built.
                transportManager.getClass();
                // The network metric is set on a fresh PerfMetric builder, which is then handed
                // with the process state to the transport manager's d.
                PerfMetric.Builder builder = PerfMetric.j();
                builder.l(pb);
                transportManager.d(builder, state);
                return;
            case 1:
                UnityAds.a((IUnityAdsShowListener) first, (String) second, (Throwable) third);
                return;
            case 2:
                UnityAds.c((IUnityAdsLoadListener) first, (String) second, (Throwable) third);
                return;
            case 3:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) first;
                Format format = (Format) second;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) third;
                // The listener is read from the dispatcher's b field and receives the new format
                // together with the decoder reuse evaluation.
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                String str = Util.a;
                videoRendererEventListener.s(format, decoderReuseEvaluation);
                return;
            case 4:
                WebViewStartUpConfig webViewStartUpConfig = (WebViewStartUpConfig) first;
                t44 callback = (t44) second;
                Context context = (Context) third;
                WeakHashMap weakHashMap = WebViewCompat.a;
                WebViewGlueCommunicator.d();
                // When WebViewFeatureInternal.k.c() returns true, the config and a CallbackAdapter
                // of kind 18 wrapping the callback go to the glue communicator's a, and the
                // fallback below is skipped.
                if (WebViewFeatureInternal.k.c()) {
                    WebViewGlueCommunicator.c().a(webViewStartUpConfig, new CallbackAdapter(callback, (byte) 18));
                    return;
                }
                // Fallback path. When the config's b flag is set, the default user agent is
                // requested with the application context and the returned string is discarded, so
                // the call matters only for what WebSettings does while computing it.
                if (webViewStartUpConfig.b) {
                    WebSettings.getDefaultUserAgent(context.getApplicationContext());
                }
                // The callback is posted to the main looper rather than called directly, so it
                // runs on the main thread whichever thread executes this task.
                new Handler(Looper.getMainLooper()).post(new androidx.webkit.a_2(callback));
                return;
            case 5:
                Y9.e((InitRequest) first, (Context) second, (InitListener) third);
                return;
            case 6:
                Y9.c((Ae) first, (InitListener) second, (Ae) third);
                return;
            case 7:
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.i((com.mbridge.msdk.config.dynamic.binddata.wrapper.d) first, (String) second, third);
                return;
            case 8:
                com.mbridge.msdk.config.manager.a_2.h((com.mbridge.msdk.config.manager.a_2) first, (Context) second, (String) third);
                return;
            case 9:
                com.applovin.impl.adview.a_2.K((com.applovin.impl.adview.a_2) first, (String) second, (String) third);
                return;
            case 10:
                com.applovin.impl.a1.g((com.applovin.impl.a1) first, (com.applovin.impl.w0) second, (Activity) third);
                return;
            case 11:
                a2$c.c((com.ironsource.a2) first, (String) second, (com.ironsource.a2.d) third);
                return;
            case 12:
                ac$a.c((com.ironsource.ac) first, (F2) second, (C2) third);
                return;
            case 13:
                al3 onDeviceDecodeTaskManager = (al3) first;
                sv1 gestureDetector = (sv1) second;
                MotionEvent motionEvent = (MotionEvent) third;
                // The detector call is wrapped so that a g44 does not escape run. Any other
                // exception still propagates.
                try {
                    gestureDetector.a(motionEvent);
                    return;
                } catch (g44 e) {
                    // A g44 is logged through the event logger's a with 15004, -1L, no extra data
                    // and the exception itself, and the task then returns normally.
                    oy3 eventLogger = onDeviceDecodeTaskManager.d;
                    ir0 eventId = ir0.EVENT_ID_UNSPECIFIED;
                    ((hw1) eventLogger.a).a(15004, -1L, null, e);
                    return;
                } finally {
                    // Runs on success, after a logged g44 and on any other exception. The event is
                    // therefore recycled in every outcome and must not be used once this task has
                    // run.
                    motionEvent.recycle();
                }
            case 14:
                com.applovin.impl.sdk.network.b.g((com.applovin.impl.sdk.network.b) first, (com.applovin.impl.sdk.network.d) second, (AppLovinPostbackListener) third);
                return;
            case 15:
                com.ironsource.b9.d((com.ironsource.b9) first, (String) second, (LevelPlayImpressionDataListener) third);
                return;
            case 16:
                com.mbridge.msdk.config.component.common.util.d.c((String) first, (String) second, (String) third);
                return;
            case 17:
                com.applovin.impl.sdk.d.c((com.applovin.impl.sdk.d) first, (com.applovin.impl.sdk.ad.b) second, (com.applovin.impl.sdk.d.b) third);
                return;
            case 18: {
                el3 signalSource = (el3) first;
                HashMap map = (HashMap) second;
                Context signalContext = (Context) third;
                cr3 providerSet = signalSource.g;
                providerSet.getClass();
                HashMap hashMap = new HashMap();
                // Each element of the Set held in providerSet's a field writes into one fresh map,
                // so later elements can replace keys written by earlier ones.
                Iterator it = ((Set) providerSet.a).iterator();
                while (it.hasNext()) {
                    ((wy3) it.next()).a(hashMap);
                }
                // Collected entries are merged into the caller's map and replace any values it
                // already held under the same keys.
                map.putAll(hashMap);
                // Order matters: the merge comes first, then the map goes to signalSource.a, and
                // "f" and "ctx" are put last, so those two keys end with the values set here
                // whatever earlier steps stored.
                signalSource.a(map);
                map.put("f", "q");
                map.put("ctx", signalContext);
                return;
            }
            case 19:
                f3$a.h((com.ironsource.f3) first, (View) second, (View) third);
                return;
            case 20:
                com.ironsource.fb.s((com.ironsource.fb) first, (LevelPlayReward) second, (LevelPlayAdInfo) third);
                return;
            case 21:
                com.ironsource.fb.A((com.ironsource.fb) first, (LevelPlayAdError) second, (LevelPlayAdInfo) third);
                return;
            // Unlike kinds 20 and 21, this kind expects a gd rather than an fb as its first
            // operand. Kind 23 below takes the Activity first and the fb second.
            case 22:
                com.ironsource.fb.D((com.ironsource.gd) first, (LevelPlayReward) second, (String) third);
                return;
            case 23:
                com.ironsource.fb.v((Activity) first, (com.ironsource.fb) second, (String) third);
                return;
            case 24:
                com.applovin.impl.g1.d((com.applovin.impl.g1) first, (com.applovin.impl.h1) second, (CustomTabsSession) third);
                return;
            case 25:
                com.applovin.impl.g1.c((com.applovin.impl.g1) first, (List) second, (CustomTabsSession) third);
                return;
            case 26:
                com.applovin.impl.mediation.h.A((com.applovin.impl.mediation.h) first, (String) second, (Runnable) third);
                return;
            case 27:
                com.applovin.impl.mediation.h.z((com.applovin.impl.mediation.h) first, (com.applovin.impl.c3) second, (Runnable) third);
                return;
            case 28:
                com.vungle.ads.internal.downloader.i.a((com.vungle.ads.internal.downloader.i) first, (com.vungle.ads.internal.downloader.l) second, (com.vungle.ads.internal.downloader.e) third);
                return;
            // Kind 29 and any unlisted value run this branch, so an unexpected kind still casts
            // its operands to i2 types and fails with ClassCastException if they differ.
            default:
                com.applovin.impl.i2.f((com.applovin.impl.i2) first, (com.applovin.impl.h2) second, (List) third);
                return;
        }
    }
}
