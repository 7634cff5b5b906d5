/*
 * Packs a deferred callback and its two arguments into a single Runnable, so it can be posted to a
 * handler or executor. The kind byte picks a branch: kinds 0 to 28 each have their own case, and
 * any other value falls to the default. Most branches cast first and second and pass them straight
 * to a method of another class. A few carry their own logic inline: banner retry scheduling, a
 * retry counter for conversion requests, audio service setup, and background state updates. The
 * branches share no state here beyond static fields of other classes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.aldatra.ads.banner.admob.AdmobBannerManager;
import com.aldatra.ads.banner.admob.AdmobBannerManager$bannerAdLoadCallback$1$onAdLoaded$1$1;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.common.base.Function;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.protobuf.GeneratedMessageLite;
import com.ironsource.G9;
import com.ironsource.adapters.admob.interstitial.AdMobInterstitialAdapter;
import com.ironsource.adapters.admob.rewarded.AdMobRewardedAdapter;
import com.ironsource.adapters.applovin.banner.AppLovinBannerListener;
import com.ironsource.adapters.facebook.interstitial.FacebookInterstitialAdapter;
import com.ironsource.adapters.facebook.rewarded.FacebookRewardedAdapter;
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener;
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.mbridge.msdk.config.component.asy.AsyCpt;
import com.mbridge.msdk.config.component.cal.CalCpt;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

/**
 * Runs one of several deferred callbacks, chosen by {@code kind}, on two captured values.
 */
public final class DispatchRunnable4 implements Runnable {

    /**
     * Chooses the branch in run; it must agree with the runtime types of first and second,
     * otherwise the casts in that branch throw ClassCastException when run executes.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Always builds the epicenter branch: the view is stored as first and the rect as second,
     * matching the casts in case 22; the transition argument is not kept.
     */
    public DispatchRunnable4(FragmentTransitionImpl action, View arg0, Rect arg1) {
        kind = 22;
        this.first = arg0;
        this.second = arg1;
    }

    /**
     * General form. The argument order must match the casts of the branch chosen by kind.
     */
    public DispatchRunnable4(Object arg0, Object arg1, byte kind) {
        this.kind = kind;
        this.first = arg0;
        this.second = arg1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 hand the adapter and the activity to the adapter's own static
                // method, so that code runs on whatever thread executes this runnable.
                AdMobInterstitialAdapter.f((AdMobInterstitialAdapter) this.first, (Activity) this.second);
                return;
            }
            case 1: {
                AdMobRewardedAdapter.g((AdMobRewardedAdapter) this.first, (Activity) this.second);
                return;
            }
            case 2: {
                AdmobBannerManager manager = (AdmobBannerManager) this.first;
                LoadAdError p0 = (LoadAdError) this.second;
                // After a failed banner load, a new attempt is queued 30000 ms (30 s) later unless
                // the manager has been destroyed; the error code is logged in both cases.
                if (!manager.isDestroyed) {
                    manager.handler.postDelayed(manager.loadRunnable, 30000L);
                }
                Timber.a.a("bannerAdLoadCallback onAdFailedToLoad() errorCode = %s", p0.a());
                return;
            }
            case 3: {
                AdmobBannerManager manager = (AdmobBannerManager) this.first;
                BannerAd bannerAd = (BannerAd) this.second;
                View view = manager.adContainer;
                // The container is shown only if it exists. Removing loadRunnable afterwards
                // cancels any pending 30-second retry queued by case 2.
                if (view != null) {
                    view.setVisibility(0);
                }
                manager.handler.removeCallbacks(manager.loadRunnable);
                Timber.a.a("bannerAdLoadCallback onAdLoaded()");
                bannerAd.setAdEventCallback(new AdmobBannerManager$bannerAdLoadCallback$1$onAdLoaded$1$1(manager));
                return;
            }
            case 4: {
                Integer requestCode = (Integer) this.first;
                List responseBody = (List) this.second;
                // Only codes absent from list `a` and present in list `b` are retried. While
                // counter `e` is below 5, the failed body goes back to the front of the queue and
                // `e` grows by one; at 5 the queue is cleared and `e` resets. For example, with e
                // = 4 the body is requeued and e becomes 5, and the next such failure clears the
                // queue and sets e to 0.
                if (!CollectionsKt.contains(AppEventsConversionsAPITransformerWebRequests.a, requestCode) && CollectionsKt.contains(AppEventsConversionsAPITransformerWebRequests.b, requestCode)) {
                    if (AppEventsConversionsAPITransformerWebRequests.e >= 5) {
                        AppEventsConversionsAPITransformerWebRequests.a().clear();
                        AppEventsConversionsAPITransformerWebRequests.e = 0;
                    } else {
                        AppEventsConversionsAPITransformerWebRequests.a().addAll(0, responseBody);
                        AppEventsConversionsAPITransformerWebRequests.e++;
                    }
                }
                return;
            }
            case 5: {
                // Kinds 5 to 9 forward a listener or activity together with an ad or value to a
                // static method of the owning class.
                AppLovinAdServiceImpl.h((AppLovinAdLoadListener) this.first, (com.applovin.impl.sdk.ad.b) this.second);
                return;
            }
            case 6: {
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.first, (AppLovinAd) this.second);
                return;
            }
            case 7: {
                AppLovinBannerListener.a((AppLovinBannerListener) this.first, (AppLovinAd) this.second);
                return;
            }
            case 8: {
                AppLovinFullscreenActivity.e((AppLovinFullscreenActivity) this.first, (Long) this.second);
                return;
            }
            case 9: {
                AppLovinFullscreenActivity.f((AppLovinFullscreenActivity) this.first, (com.applovin.impl.r2) this.second);
                return;
            }
            case 10: {
                AppStartTrace trace = (AppStartTrace) this.first;
                GeneratedMessageLite.Builder tmBuilder = (TraceMetric.Builder) this.second;
                Timer ignored = AppStartTrace.x;
                // The metric is built only now, when the runnable executes, and is passed on with
                // the FOREGROUND_BACKGROUND state.
                trace.b.c((TraceMetric) tmBuilder.build(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            }
            case 11: {
                AsyCpt.t((AsyCpt) this.first, (com.mbridge.msdk.config.component.base.b) this.second);
                return;
            }
            case 12: {
                Context context = (Context) this.first;
                ConditionVariable initialized = (ConditionVariable) this.second;
                // The audio service is stored in a static field before `e()` is called on the
                // condition variable, so code that follows that call sees the field already set.
                AudioManagerCompat.a = (AudioManager) context.getSystemService("audio");
                initialized.e();
                return;
            }
            case 13: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.first;
                String decoderName = (String) this.second;
                // Kinds 13 and 14 call the dispatcher's listener directly on the thread running
                // this runnable, with a decoder name or codec parameters.
                AudioRendererEventListener listener = dispatcher.b;
                String ignored = Util.a;
                listener.e(decoderName);
                return;
            }
            case 14: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.first;
                CodecParameters codecParameters = (CodecParameters) this.second;
                AudioRendererEventListener listener = dispatcher.b;
                String ignored = Util.a;
                listener.y(codecParameters);
                return;
            }
            case 15: {
                BackgroundThreadStateHandler stateHandler = (BackgroundThreadStateHandler) this.first;
                Function transformation = (Function) this.second;
                // The transformation receives the current state, and its result replaces that
                // state before a notification carrying the new value is built; the notification is
                // posted only if the handler's looper thread is still alive.
                Object newState = transformation.apply(stateHandler.e);
                stateHandler.e = newState;
                CounterCallbackRunnable counterCallbackRunnable = new CounterCallbackRunnable(stateHandler, newState, (byte) 1);
                HandlerWrapper handlerWrapper = stateHandler.b;
                if (handlerWrapper.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(counterCallbackRunnable);
                }
                return;
            }
            case 16: {
                CalCpt.t((com.mbridge.msdk.config.manager.callback.c) this.first, (HashMap) this.second);
                return;
            }
            case 17: {
                WorkManagerImpl workManager = (WorkManagerImpl) this.first;
                UUID uuid = (UUID) this.second;
                String id = uuid.toString();
                // Calling getClass on the id throws NullPointerException if it is null, before the
                // cancel call runs.
                id.getClass();
                CancelWorkRunnable.a(workManager, id);
                return;
            }
            case 18: {
                String eventName = (String) this.first;
                Bundle parameters = (Bundle) this.second;
                // Skips logging entirely once CodelessLoggingEventListener is in the crash-shield
                // set; any Throwable from logging is passed to CrashShieldHandler instead of
                // propagating.
                if (!CrashShieldHandler.a.contains(CodelessLoggingEventListener.class)) {
                    try {
                        Context applicationContext = FacebookSdk.a();
                        new AppEventsLogger(applicationContext).a.d(parameters, eventName);
                    } catch (Throwable th) {
                        CrashShieldHandler.a(CodelessLoggingEventListener.class, th);
                    }
                }
                return;
            }
            case 19: {
                ComponentActivity activity = (ComponentActivity) this.first;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.second;
                int i = ComponentActivity.a;
                // The lifecycle observer wraps both the dispatcher and the activity, and it is
                // added on whichever thread executes this runnable.
                activity.getLifecycle().a(new BackDispatcherObserver(dispatcher, activity, (byte) 0));
                return;
            }
            case 20: {
                Iterable listeners = (List) this.first;
                ConstraintTracker tracker = (ConstraintTracker) this.second;
                // Every listener receives the same current tracker value `e`, in list order.
                for (ConstraintListener listener : (Iterable<ConstraintListener>) listeners) {
                    listener.a(tracker.e);
                }
                return;
            }
            case 21: {
                ((DefaultSpecialEffectsController) this.first).a((SpecialEffectsController.Operation) this.second);
                return;
            }
            case 22: {
                View sceneRoot = (View) this.first;
                Rect epicenter = (Rect) this.second;
                // The static call takes the rect first and the view second, the reverse of how
                // they are stored.
                FragmentTransitionImpl.j(epicenter, sceneRoot);
                return;
            }
            case 23: {
                DeviceCacheManager cacheManager = (DeviceCacheManager) this.first;
                Context context = (Context) this.second;
                AndroidLogger ignored = DeviceCacheManager.c;
                // The preferences named FirebasePerfSharedPrefs are opened in private mode (0) at
                // most once: nothing happens when they are already set or when the context is
                // null.
                if (cacheManager.a == null && context != null) {
                    SharedPreferences prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    prefs.contains("");
                    cacheManager.a = prefs;
                }
                return;
            }
            case 24: {
                throw null;
            }
            case 25: {
                Map.Entry entry = (Map.Entry) this.first;
                Event event = (Event) this.second;
                ((EventHandler) entry.getKey()).a(event);
                return;
            }
            case 26: {
                // Kinds 26 and 27 pass an adapter and its ad listener to a static method of that
                // adapter class.
                FacebookInterstitialAdapter.g((FacebookInterstitialAdapter) this.first, (InterstitialAdListener) this.second);
                return;
            }
            case 27: {
                FacebookRewardedAdapter.h((FacebookRewardedAdapter) this.first, (RewardedVideoAdListener) this.second);
                return;
            }
            case 28: {
                // Hands the file and the map to a static method of FilePreferences.
                FilePreferences.a((File) this.first, (HashMap) this.second);
                return;
            }
            default: {
                // Every kind not matched above, including values over 28 and negative bytes, ends
                // here with a G9 and an IronSourceError.
                G9.i((G9) this.first, (IronSourceError) this.second);
                return;
            }
        }
    }

}
