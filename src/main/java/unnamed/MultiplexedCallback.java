/*
 * Packs many small callbacks into one class: each instance holds a target, an argument and a tag
 * byte. Whichever library interface method the receiver calls decides how target and argument are
 * cast and used. The tag matters only in execute, invoke, onComplete and the Task-taking then,
 * where it picks a branch; every other method ignores it. The callbacks cover Remote Config fetch
 * and realtime connection handling, Media3 analytics and media source events, billing product
 * queries, Facebook codeless setup, component tracing and a CallbackToFutureAdapter resolver. An
 * instance whose tag or objects do not match the method it is called through fails with
 * ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.bi3;

import android.content.Intent;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.javascriptengine.JavaScriptConsoleCallback;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ThrowingRunnable;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.work.DirectExecutor;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.UnfetchedProduct;
import com.aldatra.billing.BillingDataSource;
import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.internal.KeysetHandleInterface;
import com.google.crypto.tink.internal.PrimitiveRegistry;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableDeferred;

/* Shared callback; the behaviour of the multi-purpose methods is selected by {@code tag}. */
public final class MultiplexedCallback implements ProductDetailsResponseListener, ViewIndexingTrigger.OnShakeListener, ComponentFactory, SuccessContinuation, Continuation, ListenerSet.Event, ListenerSet.IterationFinishedEvent, OnCompleteListener, ThrowingRunnable, Consumer, FileDownloadTask.Callback, Deferred.DeferredHandler, PrimitiveWrapper.PrimitiveFactory, SynchronizationGuard.CriticalSection, CallbackToFutureAdapter.Resolver, Function, JavaScriptConsoleCallback, com.mbridge.msdk.config.component.load.downloader.database.c.a_2 {
    /**
     * Branch selector. 23 picks the list path in execute, and 7 to 11 and 13 to 15 pick
     * AnalyticsListener callbacks in invoke. 17 picks the intent path in onComplete, and 4 and 5
     * pick fetch handling in then(Task). Any other value takes each method's default branch.
     */
    public final byte tag;
    public final Object target;
    public final Object argument;

    /**
     * Fixes tag at 16, which no invoke case names, so invoke uses its default branch and calls b
     * with the event time and this object; the long is not stored.
     */
    public MultiplexedCallback(AnalyticsListener.EventTime paramEventTime, Object paramObject, long paramLong) {
        this.tag = 16;
        this.target = paramEventTime;
        this.argument = paramObject;
    }

    /**
     * General form: the caller picks the tag, so target, argument and tag must agree with the
     * method the instance will be called through.
     */
    public MultiplexedCallback(Object paramObject1, Object paramObject2, byte paramByte) {
        this.tag = paramByte;
        this.target = paramObject1;
        this.argument = paramObject2;
    }

    @Override
    public final void a(com.mbridge.msdk.config.component.load.downloader.database.b paramResult) {
        // Hands target cast to g, the CountDownLatch argument and the result to the static g.b;
        // tag is not read.
        com.mbridge.msdk.config.component.load.downloader.core.g.b((com.mbridge.msdk.config.component.load.downloader.core.g) this.target, (CountDownLatch) this.argument, paramResult);
    }

    @Override
    public final Object execute() {
        Uploader localUploader = (Uploader) this.target;
        switch (this.tag) {
            case 23:
                // Tag 23: the whole list goes to the uploader's c.g0 in a single call.
                localUploader.c.g0((ArrayList) this.argument);
                return null;
            default:
                // Any other tag treats argument as a HashMap from String to Integer and reports
                // each entry through i.m with reason INVALID_PAYLOD, count first and key last. For
                // example, an entry "x" to 3 yields m(3, INVALID_PAYLOD, "x"); an empty map
                // reports nothing.
                for (Map.Entry localEntry : (Set<Map.Entry>) ((HashMap) this.argument).entrySet()) {
                    localUploader.i.m(((Integer) localEntry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) localEntry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void accept(final Object paramObject) {
        // Forwards the dispatcher's a and b fields, together with the MediaLoadData argument, to
        // the listener's T; the listener arrives as the parameter and the dispatcher as target.
        final MediaSourceEventListener.EventDispatcher localEventDispatcher = (MediaSourceEventListener.EventDispatcher) this.target;
        ((MediaSourceEventListener) paramObject).T(localEventDispatcher.a, localEventDispatcher.b, (MediaLoadData) this.argument);
    }

    @Override
    public final Object apply(final Object obj) {
        // Passes the target, the MotionEvent argument and the n5 supplied by the caller straight
        // to the static b.H1 and returns its result.
        return com.applovin.impl.sdk.ad.b.H1((com.applovin.impl.sdk.ad.b) this.target, (MotionEvent) this.argument, ((com.applovin.impl.n5) obj));
    }

    @Override
    public final Object b(final ComponentContainer paramComponentContainer) {
        final String str = (String) this.target;
        final Component localComponent = (Component) this.argument;
        try {
            // Opens a trace section named by the target string around the component's factory
            // call. The finally block closes it even if the factory throws, keeping begin and end
            // paired on this thread.
            Trace.beginSection(str);
            return localComponent.f.b(paramComponentContainer);
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final void c(final File paramFile) {
        ModelManager.TaskHandler localTaskHandler = (ModelManager.TaskHandler) this.target;
        Model localModel = (Model) this.argument;
        // A null file throws NullPointerException before either field changes.
        Objects.requireNonNull(paramFile);
        // Both fields are set before the pending runnable h runs, so that runnable sees this model
        // and file; when h is unset the values are only stored.
        localTaskHandler.g = localModel;
        localTaskHandler.f = paramFile;
        Runnable localRunnable = localTaskHandler.h;
        if (localRunnable != null) {
            localRunnable.run();
        }
    }

    @Override
    public final void d(Object paramObject, FlagSet paramFlagSet) {
        // Builds an Events object from the flags and the collector's e, then delivers it with the
        // player argument to the listener's Q once an iteration finishes.
        DefaultAnalyticsCollector localDefaultAnalyticsCollector = (DefaultAnalyticsCollector) target;
        Player localPlayer = (Player) argument;
        ((AnalyticsListener) paramObject).Q(localPlayer, new AnalyticsListener.Events(paramFlagSet, localDefaultAnalyticsCollector.e));
    }

    /**
     * Forwards the same provider to both handlers, target first and argument second; an exception
     * from the first stops the second.
     */
    @Override
    public final void e(Provider paramProvider) {
        ((Deferred.DeferredHandler) this.target).e(paramProvider);
        ((Deferred.DeferredHandler) this.argument).e(paramProvider);
    }

    public final Object f(KeysetHandleInterface.Entry paramEntry) throws GeneralSecurityException {
        // Looks up the primitive for this keyset entry's key and the wrapper's c() through the
        // registry's a, letting GeneralSecurityException propagate.
        PrimitiveRegistry localPrimitiveRegistry = (PrimitiveRegistry) this.target;
        PrimitiveWrapper localPrimitiveWrapper = (PrimitiveWrapper) this.argument;
        return localPrimitiveRegistry.a(paramEntry.getKey(), localPrimitiveWrapper.c());
    }

    public final void h() {
        final FetchedAppSettings fetchedAppSettings = (FetchedAppSettings) this.target;
        final String str = (String) this.argument;
        CodelessManager codelessManager = CodelessManager.a;
        // If the crash shield already lists CodelessManager, nothing runs.
        if (CrashShieldHandler.a.contains(CodelessManager.class)) {
            return;
        }
        try {
            boolean isAppIndexingEnabled;
            // Missing app settings count as indexing disabled.
            if (fetchedAppSettings == null) {
                isAppIndexingEnabled = false;
            } else {
                isAppIndexingEnabled = fetchedAppSettings.f;
            }
            FacebookSdk facebookSdk = FacebookSdk.a;
            boolean b = UserSettingsManager.d();
            // Setup is considered only when the settings flag f and UserSettingsManager.d() are
            // both true.
            if (isAppIndexingEnabled && b) {
                CodelessManager localCodelessManager = CodelessManager.a;
                if (!CrashShieldHandler.a.contains(localCodelessManager)) {
                    try {
                        // CodelessManager.h works as a once-only latch: the first call to get here
                        // sets it and queues a CodelessSetupRunnable carrying the string argument
                        // on the executor from FacebookSdk.c(). Later calls do nothing.
                        if (!CodelessManager.h) {
                            CodelessManager.h = true;
                            FacebookSdk.c().execute(new CodelessSetupRunnable(str, (byte) 0));
                            return;
                        }
                    }
                    catch (Throwable localThrowable)
                    {
                        // Failures go to CrashShieldHandler.a instead of propagating to the
                        // caller.
                        CrashShieldHandler.a(localCodelessManager, localThrowable);
                    }
                }
            }
        }
        catch (java.lang.Throwable localThrowable1)
        {
            CrashShieldHandler.a(CodelessManager.class, localThrowable1);
            return;
        }
    }

    @Override
    public final void invoke(final Object obj) {
        final byte tag = this.tag;
        Object localObject = this.argument;
        final AnalyticsListener.EventTime localEventTime = (AnalyticsListener.EventTime) this.target;
        final AnalyticsListener localAnalyticsListener = (AnalyticsListener) obj;
        // Tag chooses the AnalyticsListener callback and the argument's type. Tag 16 from the
        // first constructor, and any unlisted tag including 12, go to b with the argument uncast.
        switch (tag) {
            case 7:
                localAnalyticsListener.q(localEventTime, (Exception) localObject);
                return;
            case 8:
                localAnalyticsListener.P(localEventTime, (MediaLoadData) localObject);
                return;
            case 9:
                localAnalyticsListener.B(localEventTime, (PlaybackParameters) localObject);
                return;
            case 10:
                localAnalyticsListener.M(localEventTime, (Tracks) localObject);
                return;
            case 11:
                localAnalyticsListener.j(localEventTime, (DecoderCounters) localObject);
                return;
            case 13:
                localAnalyticsListener.e(localEventTime, (Metadata) localObject);
                return;
            case 14:
                localAnalyticsListener.g(localEventTime, (PlaybackException) localObject);
                return;
            case 15:
                localAnalyticsListener.O(localEventTime, (VideoSize) localObject);
                int k = ((VideoSize) localObject).a;
                return;
            default:
                localAnalyticsListener.b(localEventTime, localObject);
                return;
        }
    }

    @Override
    public final Task then(final Object obj) {
        final ConfigCacheClient localConfigCacheClient = (ConfigCacheClient) target;
        final ConfigContainer localConfigContainer = (ConfigContainer) argument;
        HashMap localHashMap = ConfigCacheClient.d;
        // The cache's current task is replaced, under the client's lock, by one already completed
        // with this container; the previous step's result obj is not read.
        synchronized (localConfigCacheClient) {
            localConfigCacheClient.c = Tasks.forResult(localConfigContainer);
        }
        // Steps chained after this receive a fresh completed task holding the same container.
        return Tasks.forResult(localConfigContainer);
    }

    @Override
    public final void onComplete(final Task task) {
        switch (tag) {
            case 17:
                // Tag 17: once the task completes, whatever its outcome, the intent argument is
                // passed to the service's a.
                int localFlag = EnhancedIntentService.f;
                ((EnhancedIntentService) this.target).a((Intent) this.argument);
                return;
            default:
                bi3 this_args = (bi3) this.target;
                TaskCompletionSource tcs = (TaskCompletionSource) this.argument;
                // Default: removes this TaskCompletionSource from bi3's e while holding bi3's f as
                // the lock.
                synchronized (this_args.f) {
                    this_args.e.remove(tcs);
                }
                return;
        }
    }

    @Override
    public final void onProductDetailsResponse(final BillingResult billingResult, final QueryProductDetailsResult queryProductDetailsResult) {
        final BillingDataSource dataSource = (BillingDataSource) this.target;
        final CompletableDeferred<Unit> deferred = (CompletableDeferred<Unit>) this.argument;
        final BillingDataSource.Companion companion = BillingDataSource.Companion;
        final Unit value = Unit.a;
        try {
            // Unfetched products are handled before the product details list.
            List<UnfetchedProduct> unfetchedProductList = queryProductDetailsResult.getUnfetchedProductList();
            BillingDataSource.handleUnfetchedProducts(unfetchedProductList);
            dataSource.handleProductDetails(billingResult, queryProductDetailsResult.getProductDetailsList());
        } finally {
            // Runs even if either handler throws, so the deferred's a0 receives Unit on every
            // path.
            deferred.a0(value);
        }
    }

    @Override
    public final void run() {
        MediaCodecRenderer mediaCodecRenderer = (MediaCodecRenderer) this.target;
        FormatHolder formatHolder = (FormatHolder) this.argument;
        // Stores in the renderer's C_2 whatever E returns for this format holder, the renderer's w
        // and 0.
        mediaCodecRenderer.C_2.set(mediaCodecRenderer.E(formatHolder, mediaCodecRenderer.w, 0));
    }

    @Override
    public final Object then(Task paramTask) throws Exception {
        switch (this.tag) {
            case 4:
                // Tag 4: delegates to the fetch handler's b with a zero long and the HashMap
                // argument, returning its result.
                return ((ConfigFetchHandler) this.target).b((Task) paramTask, 0L, (HashMap) this.argument);
            case 5: {
                ConfigFetchHandler localConfigFetchHandler = (ConfigFetchHandler) this.target;
                Date localDate = (Date) this.argument;
                // Tag 5 records the fetch outcome in shared preferences under lock b. Success
                // writes status -1 plus the argument's time in milliseconds; a throttling
                // exception writes 2 and any other exception writes 1. A failed task without an
                // exception writes nothing.
                if (paramTask.isSuccessful()) {
                    ConfigSharedPrefsClient localPrefsClient = localConfigFetchHandler.g;
                    synchronized (localPrefsClient.b) {
                        localPrefsClient.a.edit().putInt("last_fetch_status", -1)
                                .putLong("last_fetch_time_in_millis", localDate.getTime()).apply();
                    }
                } else {
                    Exception localException = paramTask.getException();
                    if (localException != null) {
                        boolean throttled = localException instanceof FirebaseRemoteConfigFetchThrottledException;
                        ConfigSharedPrefsClient localPrefsClient = localConfigFetchHandler.g;
                        Object localLock = localPrefsClient.b;
                        if (throttled) {
                            synchronized (localLock) {
                                localPrefsClient.a.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            synchronized (localLock) {
                                localPrefsClient.a.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // The incoming task is returned as is, so the chain continues with its result.
                return paramTask;
            }
            default: {
                // Default branch runs one realtime connection attempt: it takes the connection
                // from the argument task, handles the response, then decides whether to retry,
                // report an error or move on.
                ConfigRealtimeHttpClient localConfigRealtimeHttpClient = (ConfigRealtimeHttpClient) this.target;
                Task localTask = (Task) this.argument;
                int[] localCodes = ConfigRealtimeHttpClient.r;
                InputStream localInputStream = null;
                InputStream localErrorStream = null;
                Integer localResponseCode = null;
                try {
                    if (!localTask.isSuccessful()) {
                        // A failed connection task becomes an IOException so it reaches the same
                        // catch as network errors.
                        throw new IOException(localTask.getException());
                    }
                    localConfigRealtimeHttpClient.f = (HttpURLConnection) localTask.getResult();
                    localResponseCode = localConfigRealtimeHttpClient.f.getResponseCode();
                    localInputStream = localConfigRealtimeHttpClient.f.getInputStream();
                    localErrorStream = localConfigRealtimeHttpClient.f.getErrorStream();
                    // On 200, the client's c is set to 8 under its lock and p.e receives 0 and
                    // ConfigSharedPrefsClient.f. The object j builds from the connection is then
                    // kept in g and its c() called.
                    if (localResponseCode.intValue() == 200) {
                        synchronized (localConfigRealtimeHttpClient) {
                            localConfigRealtimeHttpClient.c = 8;
                        }
                        localConfigRealtimeHttpClient.p.e(0, ConfigSharedPrefsClient.f);
                        (localConfigRealtimeHttpClient.g = localConfigRealtimeHttpClient.j(localConfigRealtimeHttpClient.f)).c();
                    }
                } catch (IOException localIOException) {
                    // With e set, the IOException only sets c to 8; otherwise it is logged, and
                    // the decision in finally still applies.
                    if (localConfigRealtimeHttpClient.e) {
                        synchronized (localConfigRealtimeHttpClient) {
                            localConfigRealtimeHttpClient.c = 8;
                        }
                    } else {
                        Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", localIOException);
                    }
                } finally {
                    // Cleanup runs on every path: both streams go to the client's b method and the
                    // boolean field b is cleared under the client's lock.
                    localConfigRealtimeHttpClient.b(localInputStream, localErrorStream);
                    synchronized (localConfigRealtimeHttpClient) {
                        localConfigRealtimeHttpClient.b = false;
                    }
                    // Retry path: with e unset, a missing code (an IOException before the code was
                    // read) or a code accepted by d leads to k with the current time, then h.
                    if (!localConfigRealtimeHttpClient.e && (localResponseCode == null || ConfigRealtimeHttpClient.d(localResponseCode))) {
                        localConfigRealtimeHttpClient.k(new Date(System.currentTimeMillis()));
                        localConfigRealtimeHttpClient.h();
                    }
                    else if (localResponseCode != null && localResponseCode.intValue() != 200) {
                        String str = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", localResponseCode);
                        if (localResponseCode.intValue() == 403) {
                            str = ConfigRealtimeHttpClient.f(localConfigRealtimeHttpClient.f.getErrorStream());
                        }
                        localConfigRealtimeHttpClient.g(new FirebaseRemoteConfigServerException(localResponseCode.intValue(), str, 0));
                    }
                    else if (localResponseCode != null) {
                        // Remaining case, a 200 response or e set with a code present, only calls
                        // h.
                        localConfigRealtimeHttpClient.h();
                    }
                }
                // Both references are cleared once the attempt finishes without throwing, and the
                // returned task is already complete with null.
                localConfigRealtimeHttpClient.f = null;
                localConfigRealtimeHttpClient.g = null;
                return Tasks.forResult(null);
            }
        }
    }

    @Override
    public final Object g(final CallbackToFutureAdapter.Completer completer) {
        Executor executor = (Executor) this.target;
        Function0 block = (Function0) this.argument;
        // One AtomicBoolean is shared by a FlagSetRunnable and a CompleterRunnable, linking the
        // completer's future to the submitted work.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        FlagSetRunnable flagSetter = new FlagSetRunnable(cancelled, (byte) 1);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        AbstractResolvableFuture future = completer.c;
        // The listener is attached only if the completer still holds a future; it runs on
        // DirectExecutor, on whichever thread completes that future.
        if (future != null) {
            future.addListener(flagSetter, directExecutor);
        }
        // The block itself runs later on the target executor, wrapped with the completer and the
        // shared boolean; Unit is returned as the resolver's tag object.
        executor.execute(new CompleterRunnable(cancelled, completer, block, (byte) 1));
        return Unit.a;
    }
}
