/*
 * Packs two untyped objects and a byte tag so that a single Runnable class can carry many
 * different deferred actions. run() switches on the tag, casts both objects to the types that
 * branch expects, and either forwards them to a static helper or does the work inline. The inline
 * branches cover a timed request with outcome reporting, a thread-priority wrapper, batch response
 * callbacks, app-event queueing and persisting, a library-presence check, overlay insertion, and
 * touch handling with recycling. The creator must pair each tag with objects of matching types,
 * since nothing is validated before the casts.
 */
package unnamed;

import ads_mobile_sdk.al3;
import ads_mobile_sdk.cl3;
import ads_mobile_sdk.e62;
import ads_mobile_sdk.el3;
import ads_mobile_sdk.f11;
import ads_mobile_sdk.g44;
import ads_mobile_sdk.hw1;
import ads_mobile_sdk.i44;
import ads_mobile_sdk.ja;
import ads_mobile_sdk.ka;
import ads_mobile_sdk.lx2;
import ads_mobile_sdk.n44;
import ads_mobile_sdk.zw3;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.SessionEventsState;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.F2;
import com.ironsource.ac$a;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.impression.LevelPlayImpressionData;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of several two-argument actions, selected by {@link #type}.
 */
public final class DispatchRunnable8 implements Runnable {
    /**
     * Values 0 to 28 have their own cases; any other value, including negatives, runs the default
     * branch.
     */
    public final byte type;
    /**
     * Cast inside each branch, so an object of the wrong type throws ClassCastException only when
     * run() executes, not at construction.
     */
    public final Object first;
    /**
     * In case 6 this is the work to run, and in the default branch it is passed before first.
     */
    public final Object second;

    /**
     * Only stores the references; the argument order is first, second, then the tag.
     */
    public DispatchRunnable8(Object obj, Object obj2, byte b) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Used only by the batch-callback loop in case 14; the other branches leave it untouched.
        int i = 0;
        switch (this.type) {
            // This and the other one-line cases cast both objects and pass them to a static
            // helper; only the casts and the helper differ between them.
            case 0:
                com.mbridge.msdk.config.manager.a_2.j((com.mbridge.msdk.config.manager.callback.a_2) this.first, (HashMap) this.second);
                return;
            case 1:
                com.applovin.impl.adview.a_2.E((com.applovin.impl.adview.a_2) this.first, (MotionEvent) this.second);
                return;
            case 2:
                com.applovin.impl.adview.a_2.P((com.applovin.impl.adview.a_2) this.first, (WebView) this.second);
                return;
            case 3:
                com.applovin.impl.adview.a_2.L((com.applovin.impl.adview.a_2) this.first, (AppLovinAd) this.second);
                return;
            case 4:
                ac$a.b((F2) this.first, (com.ironsource.i2) this.second);
                return;
            case 5:
                // Times one request through the client, reports the outcome with the elapsed
                // milliseconds, and records a result string only on success.
                al3 task = (al3) this.first;
                lx2 request = (lx2) this.second;
                i44 client = task.a;
                // Throws NullPointerException at once if the task holds no client.
                client.getClass();
                ja reporter = client.c;
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    // The client's result for the request is fed into its other a overload, and
                    // any exception from either call is caught below together with the time
                    // elapsed so far.
                    client.a(client.a(request));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    ((hw1) ((ka) reporter).a).a(3000, elapsed, null, null);
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    taskCompletionSource.setResult(Boolean.TRUE);
                    taskCompletionSource.getTask();
                } catch (g44 e) {
                    reporter.a(e.a, System.currentTimeMillis() - currentTimeMillis, e);
                    // Both failure paths rethrow as cl3, so task.h is not set and the exception
                    // leaves run() on the executing thread.
                    throw new cl3(2);
                } catch (Exception e) {
                    reporter.a(4010, System.currentTimeMillis() - currentTimeMillis, e);
                    throw new cl3(2);
                }
                // Reached only after success; the stored value is a fixed prefix followed by
                // request.a.y().
                task.h.set("2.996215036." + request.a.y());
                return;
            case 6:
                // A null priority throws NullPointerException at the unboxing below, before the
                // runnable starts.
                Integer priority = (Integer) this.first;
                Runnable runnable = (Runnable) this.second;
                f11.b(new zw3(priority));
                // Changes the priority of the thread running this task and does not restore it, so
                // later work on the same pooled thread keeps the new priority.
                android.os.Process.setThreadPriority(priority.intValue());
                // Runs the wrapped work synchronously on this thread, so its exceptions propagate
                // out of run().
                runnable.run();
                return;
            case 7:
                com.vungle.ads.internal.session.b.a((File) this.first, (String) this.second);
                return;
            case 8:
                com.applovin.impl.mediation.b.f((com.applovin.impl.mediation.b) this.first, (com.applovin.impl.g3) this.second);
                return;
            case 9:
                com.applovin.impl.sdk.nativeAd.b.q((com.applovin.impl.sdk.nativeAd.b) this.first, (AppLovinNativeAdImpl) this.second);
                return;
            case 10:
                com.ironsource.b9.c((com.ironsource.b9) this.first, (Set) this.second);
                return;
            case 11:
                com.ironsource.b9.f((com.ironsource.b9) this.first, (LevelPlayImpressionDataListener) this.second);
                return;
            case 12:
                com.applovin.impl.mediation.c.b((com.applovin.impl.mediation.c) this.first, (com.applovin.impl.g3) this.second);
                return;
            case 13:
                com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c) this.first, (com.vungle.ads.internal.network.w) this.second);
                return;
            case 14:
                // first holds pairs of a request callback and its response, and every pair is
                // delivered before any batch-level callback runs.
                ArrayList pairs = (ArrayList) this.first;
                GraphRequestBatch graphRequestBatch = (GraphRequestBatch) this.second;
                graphRequestBatch.getClass();
                int size = pairs.size();
                int index = 0;
                while (index < size) {
                    Object item = pairs.get(index);
                    index++;
                    Pair pair = (Pair) item;
                    GraphRequest.Callback callback = (GraphRequest.Callback) pair.first;
                    Object response = pair.second;
                    // A null response throws NullPointerException here, which stops the loop and
                    // skips the remaining pairs and all batch callbacks.
                    response.getClass();
                    callback.a((GraphResponse) response);
                }
                // Each batch callback receives the whole batch, in list order; the size is read
                // once, so callbacks added during the loop are not called.
                ArrayList callbacks = graphRequestBatch.d;
                int callbackCount = callbacks.size();
                while (i < callbackCount) {
                    Object batchCallback = callbacks.get(i);
                    i++;
                    ((GraphRequestBatch.Callback) batchCallback).a(graphRequestBatch);
                }
                return;
            case 15:
                // Adds one event to the shared queue for its pair and then chooses between an
                // immediate flush and a deferred one.
                AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) this.first;
                AppEvent appEvent = (AppEvent) this.second;
                AppEventCollection queuedEvents = AppEventQueue.a;
                // Once CrashShieldHandler has recorded AppEventQueue, the whole branch does
                // nothing.
                if (!CrashShieldHandler.a.contains(AppEventQueue.class)) {
                    try {
                        accessTokenAppIdPair.getClass();
                        AppEventCollection appEventCollection = AppEventQueue.a;
                        // The lock on the shared collection keeps the per-pair state consistent
                        // with other code that locks it; if no state comes back for the pair, the
                        // event is dropped.
                        synchronized (appEventCollection) {
                            SessionEventsState state = appEventCollection.c(accessTokenAppIdPair);
                            if (state != null) {
                                state.a(appEvent);
                            }
                        }
                        String loggerValue = AppEventsLoggerImpl.c;
                        // Flush once enough events are queued, otherwise schedule a delayed flush
                        if (AppEventsLoggerImpl.Companion.b() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY && AppEventQueue.a.b() > 100) {
                            AppEventQueue.d(FlushReason.EVENT_THRESHOLD);
                        } else if (AppEventQueue.c == null) {
                            AppEventQueue.c = AppEventQueue.b.schedule(AppEventQueue.d, 15L, TimeUnit.SECONDS);
                        }
                        return;
                    } catch (Throwable th) {
                        // Any failure is handed to CrashShieldHandler for AppEventQueue instead of
                        // escaping run().
                        CrashShieldHandler.a(AppEventQueue.class, th);
                        return;
                    }
                }
                return;
            case 16:
                // Persists one pair's session state through AppEventStore, under the same
                // crash-shield guard as case 15.
                AccessTokenAppIdPair storedPair = (AccessTokenAppIdPair) this.first;
                SessionEventsState sessionEventsState = (SessionEventsState) this.second;
                AppEventCollection pendingEvents = AppEventQueue.a;
                if (CrashShieldHandler.a.contains(AppEventQueue.class)) {
                    return;
                }
                try {
                    AppEventStore.a(storedPair, sessionEventsState);
                    return;
                } catch (Throwable th) {
                    CrashShieldHandler.a(AppEventQueue.class, th);
                    return;
                }
            case 17:
                // Reports which optional libraries are on the classpath, but only when that set
                // differs from the last one saved.
                Context context = (Context) this.first;
                AppEventsLoggerImpl appEventsLoggerImpl = (AppEventsLoggerImpl) this.second;
                Bundle bundle = new Bundle();
                // The two arrays are parallel: index n of classNames sets key n in the bundle and
                // bit n of the mask, so both must keep the same order and length, matching the
                // loop bound of 11.
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] keys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                // Build a bitmask of which of these libraries are present on the classpath
                int mask = 0;
                for (int bit = 0; bit < 11; bit++) {
                    String str = classNames[bit];
                    String key = keys[bit];
                    try {
                        // Only ClassNotFoundException marks a class absent; other loading errors
                        // propagate out of run().
                        Class.forName(str);
                        bundle.putInt(key, 1);
                        // For example, finding only the entries at index 0 and 9 gives 1 | 512 =
                        // 513.
                        mask |= 1 << bit;
                    } catch (ClassNotFoundException ignored) {
                    }
                }
                // Mode 0 is MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // With no stored value the default is 0, so a first run that finds none of the
                // classes logs nothing.
                int storedMask = sharedPreferences.getInt("kitsBitmask", 0);
                if (storedMask != mask) {
                    // apply() writes asynchronously; the bundle, holding 1 under the key of each
                    // class found, is then passed to g along with the fb_sdk_initialize name.
                    sharedPreferences.edit().putInt("kitsBitmask", mask).apply();
                    appEventsLoggerImpl.g(bundle, "fb_sdk_initialize");
                }
                return;
            case 18:
                e62 container = (e62) this.first;
                String content = (String) this.second;
                // Locking on the container keeps the flag check and the insertion together with
                // respect to other code synchronized on it.
                synchronized (container) {
                    // When the flag in container.d is set, nothing is added.
                    if (!container.d.get()) {
                        FrameLayout frameLayout = container.c;
                        Context hostContext = frameLayout.getContext();
                        // Nothing is added when the layout has no context.
                        if (hostContext != null) {
                            FrameLayout overlay = new FrameLayout(hostContext);
                            // -1 is MATCH_PARENT for both width and height, so the overlay covers
                            // the whole container.
                            overlay.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                            n44.a(hostContext, overlay, content);
                            // Added as the last child, so the FrameLayout draws it above the
                            // existing children.
                            frameLayout.addView(overlay);
                        }
                    }
                }
                return;
            case 19:
                el3 handler = (el3) this.first;
                MotionEvent motionEvent = (MotionEvent) this.second;
                // The event is recycled in finally even if handling throws, so handler.b must not
                // keep it after it returns; a null event is passed through and not recycled.
                try {
                    handler.b(motionEvent);
                    return;
                } finally {
                    if (motionEvent != null) {
                        motionEvent.recycle();
                    }
                }
            case 20:
                com.ironsource.fb.u((com.ironsource.fb) this.first, (LevelPlayImpressionDataListener) this.second);
                return;
            case 21:
                // Here the k0 object comes first and the fb instance second, unlike the
                // neighbouring fb cases.
                com.ironsource.fb.t((com.ironsource.k0) this.first, (com.ironsource.fb) this.second);
                return;
            case 22:
                com.ironsource.fb.x((com.ironsource.fb) this.first, (LevelPlayAdInfo) this.second);
                return;
            case 23:
                com.ironsource.fb.a_2.c((com.ironsource.p0) this.first, (String) this.second);
                return;
            case 24:
                com.ironsource.g9.c((com.ironsource.g9) this.first, (LevelPlayImpressionData) this.second);
                return;
            case 25:
                com.applovin.impl.mediation.h.r((com.applovin.impl.mediation.h) this.first, (Runnable) this.second);
                return;
            case 26:
                com.ironsource.h0.b((com.ironsource.h0) this.first, (com.ironsource.f9) this.second);
                return;
            case 27:
                com.applovin.impl.h0.d((com.applovin.impl.h0) this.first, (SensorEventListener) this.second);
                return;
            case 28:
                com.ironsource.he.h((com.ironsource.he) this.first, (IronSourceError) this.second);
                return;
            // Every tag not matched above ends up here, and the call passes the string before the
            // setting object.
            default:
                com.mbridge.msdk.setting.i setting = (com.mbridge.msdk.setting.i) this.first;
                com.mbridge.msdk.setting.i.m((String) this.second, setting);
                return;
        }
    }
}
