/*
 * Defers one of many unrelated two-argument actions, chosen by a kind byte, so that any of them
 * can be handed to an executor, handler or thread as a plain Runnable. Each instance holds a
 * target and an argument, and run casts both to the types its branch expects before calling a
 * listener, adapter method or static helper. The branches cover ad-network callbacks, media
 * events, WorkManager, fonts, window layout, analytics, database transactions, WebView start-up
 * and a game fragment. Kinds 0 to 28 each have their own branch, and every other value goes to the
 * default branch.
 */
package unnamed;

import ads_mobile_sdk.t44;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.WakeLockManager;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.VideoSink;
import androidx.room.TransactionExecutor;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.model.WorkGenerationalId;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.ironsource.Ae;
import com.ironsource.Fe;
import com.ironsource.Ne$b;
import com.ironsource.Oe;
import com.ironsource.Of;
import com.ironsource.adapters.pangle.interstitial.PangleInterstitialAdapter;
import com.ironsource.adapters.pangle.rewarded.PangleRewardedAdapter;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import de.dralelia.multiplication.table.databinding.GameTrueFalseBinding;
import de.dralelia.multiplication.table.ui.gameplay.PlayingTrueFalseFragment;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run. A value outside 0 to 28, including a negative byte, reaches the
     * default case.
     */
    public final byte kind;
    public final Object argument;
    public final Object target;

    /**
     * Fixes kind 4, whose branch hands the reference and callback to Of.c.
     */
    public DispatchRunnable2(WeakReference reference, Function1 callback) {
        this.kind = 4;
        this.argument = reference;
        this.target = callback;
    }

    /**
     * Target comes first in the parameter list but is stored after the value. Every branch casts
     * target and argument separately, so swapping them makes the casts fail with
     * ClassCastException.
     */
    public DispatchRunnable2(Object target, Object value, byte kind) {
        this.kind = kind;
        this.argument = value;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The default branch is written first, but it still runs only when no numbered case
            // matches. It is the only branch that reads target as a Context.
            default: {
                Context context = (Context) this.target;
                com.mbridge.msdk.tracker.e providerContext = (com.mbridge.msdk.tracker.e) this.argument;
                com.mbridge.msdk.config.component.common.metrics.a_2.f(context, providerContext);
                break;
            }
            case 0: {
                Function1 listener = (Function1) this.target;
                Ae loadData = (Ae) this.argument;
                Ne$b.b(listener, loadData);
                break;
            }
            case 1: {
                Function1 listener = (Function1) this.target;
                com.ironsource.ye providerContext = (com.ironsource.ye) this.argument;
                Ne$b.c(listener, providerContext);
                break;
            }
            case 2: {
                com.ironsource.cf listener = (com.ironsource.cf) this.target;
                Fe ad = (Fe)this.argument;
                Oe.l(listener, ad);
                break;
            }
            case 3: {
                Fe providerContext = (Fe) this.target;
                IronSourceError error = (IronSourceError) this.argument;
                Oe.h(providerContext, error);
                break;
            }
            case 4: {
                WeakReference message = (WeakReference) this.argument;
                Function1 callback = (Function1) this.target;
                Of.c(message, callback);
                break;
            }
            case 5: {
                PangleInterstitialAdapter pangleInterstitialAdapter = (PangleInterstitialAdapter) this.target;
                Activity activity = (Activity) this.argument;
                PangleInterstitialAdapter.f(pangleInterstitialAdapter, activity);
                break;
            }
            case 6: {
                PangleRewardedAdapter pangleRewardedAdapter = (PangleRewardedAdapter) this.target;
                Activity activity = (Activity) this.argument;
                PangleRewardedAdapter.g(pangleRewardedAdapter, activity);
                break;
            }
            case 7: {
                VideoSink.Listener listener = (VideoSink.Listener) this.target;
                VideoSize videoSize = (VideoSize) this.argument;
                listener.a(videoSize);
                break;
            }
            case 8: {
                PlayingTrueFalseFragment gameViewModel = (PlayingTrueFalseFragment) this.target;
                GameTrueFalseBinding binding = (GameTrueFalseBinding) this.argument;
                PlayingTrueFalseFragment.finishFeedback(gameViewModel, binding);
                break;
            }
            case 9: {
                Processor processor = (Processor) this.target;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) this.argument;
                String TAG = Processor.l;
                // The listener collection is copied while holding the processor's lock object, and
                // listeners are notified after the lock is released. No callback runs while the
                // lock is held, and a listener that changes the collection does not disturb this
                // loop.
                ArrayList<ExecutionListener> list;
                synchronized (processor.k) {
                    list = new ArrayList<>(processor.j);
                }
                for (ExecutionListener executionListener : list) {
                    executionListener.onExecuted(workGenerationalId, false);
                }
                break;
            }
            case 10: {
                ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) this.target;
                Typeface typeface = (Typeface) this.argument;
                fontCallback.c(typeface);
                break;
            }
            case 11: {
                InitializationListener initializationListener = (InitializationListener) this.target;
                String unityAdsInitializationListener = (String) this.argument;
                SdkProperties.c(initializationListener, unityAdsInitializationListener);
                break;
            }
            case 12: {
                IUnityAdsInitializationListener listener = (IUnityAdsInitializationListener) this.target;
                String string = (String) this.argument;
                SdkProperties.b(listener, string);
                break;
            }
            case 13: {
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper windowLayoutChangeCallbackWrapper = (SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.target;
                WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) this.argument;
                windowLayoutChangeCallbackWrapper.c.accept(windowLayoutInfo);
                break;
            }
            case 14: {
                TTAppEventLogger tTAppEventLogger = (TTAppEventLogger) this.target;
                TTAppEventLogger.FlushReason flushReason = (TTAppEventLogger.FlushReason) this.argument;
                TTAppEventLogger.i(tTAppEventLogger, flushReason);
                break;
            }
            case 15: {
                TimeLimiter timeLimiter = (TimeLimiter) this.target;
                StartStopToken workStartIdHandler = (StartStopToken) this.argument;
                timeLimiter.b.b(workStartIdHandler, 3);
                break;
            }
            case 16: {
                Runnable task = (Runnable) this.target;
                TransactionExecutor transactionExecutor = (TransactionExecutor) this.argument;
                // The finally block calls the executor's a() whether or not the task throws. An
                // exception from the task still propagates out of run, but only after that call.
                try {
                    task.run();
                } finally {
                    transactionExecutor.a();
                }
                break;
            }
            case 17: {
                IUnityAdsLoadListener unityAdsLoadListener = (IUnityAdsLoadListener) this.target;
                String unityAdsLoadError = (String) this.argument;
                UnityAdsImplementation.b(unityAdsLoadListener, unityAdsLoadError);
                break;
            }
            case 18: {
                byte[] scriptData = (byte[]) this.target;
                ParcelFileDescriptor.AutoCloseOutputStream output = (ParcelFileDescriptor.AutoCloseOutputStream) this.argument;
                // Writes the whole byte array and flushes it. An IOException during the write is
                // logged under the JavaScriptEngineUtils tag and is not rethrown.
                try {
                    output.write(scriptData);
                    output.flush();
                } catch (IOException e) {
                    Log.e("JavaScriptEngineUtils", "Writing to outputStream failed", e);
                } finally {
                    // The stream is closed in every case, which also closes its
                    // ParcelFileDescriptor. A failure while closing is dropped, so run never
                    // throws IOException from this branch.
                    try {
                        output.close();
                    } catch (IOException iOException3) {
                        // empty catch block
                    }
                }
                break;
            }
            case 19: {
                VCCpt vCCpt = (VCCpt) this.target;
                String engine = (String) this.argument;
                VCCpt.v(vCCpt, engine);
                break;
            }
            case 20: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                String trackNames = (String) this.argument;
                String ignored = Util.a;
                eventDispatcher.b.b(trackNames);
                break;
            }
            case 21: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                VideoSize videoSize = (VideoSize) this.argument;
                String ignored = Util.a;
                eventDispatcher.b.a(videoSize);
                break;
            }
            case 22: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                Exception e = (Exception) this.argument;
                String ignored = Util.a;
                eventDispatcher.b.m(e);
                break;
            }
            case 23: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                CodecParameters parameters = (CodecParameters)this.argument;
                String ignored = Util.a;
                eventDispatcher.b.w(parameters);
                break;
            }
            case 24: {
                String json = (String) this.target;
                ViewIndexer viewIndexer = (ViewIndexer) this.argument;
                String TAG = ViewIndexer.e;
                // If ViewIndexer is already in CrashShieldHandler's collection, this branch does
                // nothing. Otherwise, any Throwable raised while building or sending the tree is
                // passed to CrashShieldHandler with the class instead of escaping run.
                if (!CrashShieldHandler.a.contains(ViewIndexer.class)) {
                    try {
                        byte[] data = json.getBytes(Charsets.a);
                        String key = Utility.p("MD5", data);
                        Date defaultDate = AccessToken.l;
                        AccessToken currentAccessToken = AccessToken.Companion.b();
                        // only send the tree when it differs from the last one sent
                        if (key == null || !key.equals(viewIndexer.d)) {
                            viewIndexer.b(ViewIndexer.Companion.a(json, currentAccessToken, FacebookSdk.b()), key);
                        }
                    } catch (Throwable th2) {
                        CrashShieldHandler.a(ViewIndexer.class, th2);
                    }
                }
                break;
            }
            case 25: {
                ViewIndexer viewIndexer = (ViewIndexer) this.target;
                ViewIndexer$schedule$indexingTask$1 indexingTask = (ViewIndexer$schedule$indexingTask$1) this.argument;
                String TAG = ViewIndexer.e;
                // Uses the same CrashShieldHandler guard as case 24: when the class is already
                // listed, the branch stops before touching any timer.
                if (CrashShieldHandler.a.contains(ViewIndexer.class)) {
                    break;
                }
                try {
                    try {
                        // Any earlier timer is cancelled first, so that only one indexing task
                        // repeats at a time. Without this, each reschedule would add another timer
                        // that keeps firing.
                        Timer existingTimer = viewIndexer.c;
                        if (existingTimer != null) {
                            existingTimer.cancel();
                        }
                        // Clears the value that case 24 compares keys against. As a result, the
                        // first tree after a reschedule is sent even if it is unchanged.
                        viewIndexer.d = null;
                        Timer timer = new Timer();
                        // The task runs immediately and then every 1000 ms at a fixed rate, on the
                        // Timer's own background thread rather than the caller's.
                        timer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                        viewIndexer.c = timer;
                    } catch (Exception e) {
                        Log.e(ViewIndexer.e, "Error scheduling indexing job", e);
                    }
                    break;
                } catch (Throwable th3) {
                    CrashShieldHandler.a(ViewIndexer.class, th3);
                    break;
                }
            }
            case 26: {
                WakeLockManager wakeLockManager = (WakeLockManager) this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.argument;
                WakeLockManager.WakeLockManagerInternal internal = wakeLockManager.a;
                // Starts a separate thread named ExoPlayer:WakeLockManager only if the flag is
                // true at this moment. If the flag is false, nothing is started and the branch
                // returns at once.
                if (atomicBoolean.get()) new Thread(new androidx.media3.common.util.c(internal, atomicBoolean, (byte) 2), "ExoPlayer:WakeLockManager").start();
                break;
            }
            case 27: {
                t44 callback = (t44) this.target;
                WebViewStartUpResult webViewStartUpResult = (WebViewStartUpResult) this.argument;
                WeakHashMap weakHashMap = WebViewCompat.a;
                callback.onSuccess(webViewStartUpResult);
                break;
            }
            case 28: {
                // Case 27 hands the start-up result straight to the callback. Case 28 instead
                // passes it through the adapter's postStartUpResult.
                StartUpCallbackAdapter callbackAdapter = (StartUpCallbackAdapter) this.target;
                WebViewStartUpResult webViewStartUpResult = (WebViewStartUpResult) this.argument;
                callbackAdapter.postStartUpResult(webViewStartUpResult);
            }
        }
    }
}
