/*
 * Serves as one callback object for many listener interfaces, including Play services tasks,
 * Remote Config, datatransport, WorkManager futures, Media3 analytics, in-app review, the consent
 * SDK and AppLovin internals. Each interface method casts the three untyped fields to the types it
 * expects. Where one method serves several uses, the kind byte picks the branch. Whoever
 * constructs an instance must match the kind and the field order to the interface that will
 * actually call it, because a mismatch only fails with ClassCastException when the callback fires.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.transition.Transition;
import androidx.work.DirectExecutor;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.sdk.AppLovinPostbackListener;
import com.aldatra.utils.rating.InAppReviewManager;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class TaggedCallback implements Continuation, ListenerSet.Event, SynchronizationGuard.CriticalSection, CancellationSignal.OnCancelListener, OnCompleteListener, CallbackToFutureAdapter.Resolver, com.applovin.impl.x4.a_2, OnSuccessListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, com.applovin.impl.w2.a_2, com.applovin.impl.x4.b {
    /**
     * Chooses the branch inside then, a(Object), execute and a(n2, v2); the other methods ignore
     * it.
     */
    public final byte kind;
    /**
     * The meaning of these three fields depends on the method that reads them; each method's casts
     * show the order it expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaggedCallback(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The load info and the boolean are dropped; invoke later reads the event time, load data and
     * exception from the three fields.
     */
    public TaggedCallback(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        this.kind = (byte) 2;
        this.first = eventTime;
        this.second = mediaLoadData;
        this.third = iOException;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        URL url = null;
        switch (this.kind) {
            case 0:
                ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient) this.first;
                Task iat = (Task) this.second;
                Task iid = (Task) this.third;
                // Kind 0 opens the realtime Remote Config connection once both installation tasks
                // have finished; a failed token is reported before a failed ID.
                int[] values = ConfigRealtimeHttpClient.r;
                if (!iat.isSuccessful()) {
                    task = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", iat.getException()));
                } else if (!iid.isSuccessful()) {
                    task = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", iid.getException()));
                } else {
                    HttpURLConnection inner;
                    try {
                        try {
                            url = new URL(client.c(client.n));
                        } catch (MalformedURLException unused) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed");
                        }
                        // An IOException from opening or setting up the connection becomes a
                        // failed task instead of being thrown.
                        inner = (HttpURLConnection) url.openConnection();
                        String token = ((InstallationTokenResult) iat.getResult()).a();
                        // Passes the connection, the installation ID and the auth token to
                        // client.i, which prepares the request before the connection is returned.
                        client.i(inner, (String) iid.getResult(), token);
                    } catch (IOException e) {
                        return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
                    }
                    task = Tasks.forResult(inner);
                }
                return task;
            case 1:
                // Kind 1 copies the finished task's outcome into the shared source; trySet means
                // only the first outcome sticks and later ones are ignored.
                TaskCompletionSource source = (TaskCompletionSource) this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.third;
                if (task.isSuccessful()) {
                    source.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    source.trySetException(task.getException());
                } else if (atomicBoolean.getAndSet(true)) {
                    cancellationTokenSource.cancel();
                }
                // The returned task always succeeds with null, whatever the forwarded outcome.
                return Tasks.forResult(null);
            default:
                // The default branch compares the fetched container (second field) with the active
                // one (third field) to decide whether to activate.
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.first;
                Task task2 = (Task) this.second;
                Task task3 = (Task) this.third;
                if (task2.isSuccessful() && task2.getResult() != null) {
                    ConfigContainer configContainer = (ConfigContainer) task2.getResult();
                    // Activation runs when there is no usable active container or when field c
                    // differs. For example, a fetched container whose c equals the active one's
                    // yields FALSE and nothing is written.
                    if (!task3.isSuccessful() || task3.getResult() == null || !configContainer.c.equals(((ConfigContainer) task3.getResult()).c)) {
                        // Hands the fetched container to e.d, then runs ActivateContinuation on
                        // executor c.
                        task = firebaseRemoteConfig.e.d(configContainer).continueWith(firebaseRemoteConfig.c, new ActivateContinuation(firebaseRemoteConfig));
                    } else {
                        task = Tasks.forResult(Boolean.FALSE);
                    }
                    return task;
                }
                // A failed or empty fetch also yields FALSE, so callers always receive a Boolean.
                task = Tasks.forResult(Boolean.FALSE);
                return task;
        }
    }

    @Override
    public final void a(Object value) {
        // Kind 8 routes the String value to MediationServiceImpl.k; every other kind goes to
        // MediationServiceImpl.c.
        switch (this.kind) {
            case 8:
                MediationServiceImpl.k((MediationServiceImpl) this.first, (com.applovin.impl.c3) this.second, (com.applovin.impl.mediation.ads.a_2.a_3) this.third, (String) value);
                return;
            default:
                MediationServiceImpl.c((MediationServiceImpl) this.first, (com.applovin.impl.mediation.h) this.second, (com.applovin.impl.x4) this.third, (String) value);
                return;
        }
    }

    public final void onCancel() {
        CancelRunnable cancelRunnable = (CancelRunnable) this.first;
        Transition transition = (Transition) this.second;
        Runnable runnable = (Runnable) this.third;
        // With no CancelRunnable, the transition is cancelled before the runnable runs; otherwise
        // only the CancelRunnable runs.
        if (cancelRunnable == null) {
            transition.cancel();
            runnable.run();
        } else {
            cancelRunnable.run();
        }
    }

    @Override
    public final Object execute() {
        // Both branches make their two store calls inside one critical section and return null as
        // its result.
        switch (this.kind) {
            case 3:
                DefaultScheduler scheduler = (DefaultScheduler) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                EventInternal eventInternal = (EventInternal) this.third;
                Logger logger = DefaultScheduler.f;
                // Kind 3 stores the event through d.I0 first, then passes the context and the
                // number 1 to scheduler.a.
                scheduler.d.I0(transportContext, eventInternal);
                scheduler.a.a(transportContext, 1);
                return null;
            default:
                Uploader uploader = (Uploader) this.first;
                ArrayList persistedEvents = (ArrayList) this.second;
                TransportContext context = (TransportContext) this.third;
                // The default branch passes the events to A0, then passes the clock reading from
                // g.a() and the context to D0.
                uploader.c.A0(persistedEvents);
                uploader.c.D0(uploader.g.a(), context);
                return null;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Executor executor = (SerialExecutor) this.first;
        String tag = (String) this.second;
        Function0 runnable = (Function0) this.third;
        // The flag is shared between the cancellation listener and the queued work, so the work
        // can see that the future was cancelled.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        FlagSetterRunnable flagSetterRunnable = new FlagSetterRunnable(cancelled, (byte) 0);
        Executor directExecutor = DirectExecutor.INSTANCE;
        AbstractResolvableFuture cancellationFuture = completer.c;
        if (cancellationFuture != null) {
            // The listener is added before the work is queued, so a cancellation that arrives
            // early still sets the flag. If completer.c is null, cancellation never sets the flag.
            cancellationFuture.addListener(flagSetterRunnable, directExecutor);
        }
        executor.execute(new CompleterRunnable(cancelled, completer, runnable, (byte) 0));
        // CallbackToFutureAdapter uses the returned object as the future's debug label, so the tag
        // is returned here.
        return tag;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj2) {
        // ListenerSet calls invoke once per registered listener, and each receives the same event
        // time, load data and exception.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
        MediaLoadData mediaLoadData = (MediaLoadData) this.second;
        IOException iOException = (IOException) this.third;
        ((AnalyticsListener) obj2).o(eventTime, mediaLoadData, iOException);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Function0 action = (Function0) this.first;
        InAppReviewManager manager = (InAppReviewManager) this.second;
        Activity activity = (Activity) this.third;
        Timber.a.a("requestReviewFlow complete");
        // Only on success does the action run, and it runs before the review flow is launched with
        // the returned ReviewInfo; a failure is logged and nothing else happens.
        if (task.isSuccessful()) {
            action.invoke();
            Object result = task.getResult();
            // The outcome of the review flow goes to a separate listener of kind 28.
            manager.reviewManager.launchReviewFlow(activity, (ReviewInfo) result).addOnCompleteListener(new TaggedCompleteListener((byte) 28));
        }
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(FormError formError) {
        // Forwards the stored error from the third field together with the new load error.
        com.applovin.impl.privacy.cmp.a_2.h((com.applovin.impl.privacy.cmp.a_2) this.first, (com.applovin.impl.privacy.cmp.a_2.a_3) this.second, (FormError) this.third, formError);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a_2.g((com.applovin.impl.privacy.cmp.a_2) this.first, (Activity) this.second, (com.applovin.impl.privacy.cmp.a_2.a_3) this.third);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        RolloutsStateSubscriptionsHandler handler = (RolloutsStateSubscriptionsHandler) this.first;
        Task oldContainerTask = (Task) this.second;
        RolloutsStateSubscriber subscriber = (RolloutsStateSubscriber) this.third;
        ConfigContainer configContainer = (ConfigContainer) obj;
        try {
            // The published state comes from the task in the second field, not from the success
            // value, and nothing is sent when that result is null.
            ConfigContainer configContainer2 = (ConfigContainer) oldContainerTask.getResult();
            if (configContainer2 != null) {
                // The notifier runs on handler.c, off the calling thread.
                handler.c.execute(new RolloutsStateNotifier(subscriber, handler.b.a(configContainer2), (byte) 1));
            }
        } catch (FirebaseRemoteConfigException e) {
            // A failure to build the state is logged and the subscription continues.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }

    @Override
    public final void a(boolean flag, Object value, Object extra) {
        com.applovin.impl.s8.f((com.applovin.impl.s8) this.first, (AppLovinPostbackListener) this.second, (String) this.third, flag, (String) value, (String) extra);
    }

    @Override
    public final void a(com.applovin.impl.n2 request, com.applovin.impl.v2 response) {
        // Kind 14 routes the request and response to p.h; every other kind goes to q.h with the
        // captured list.
        switch (this.kind) {
            case 14:
                com.applovin.impl.p.h((com.applovin.impl.p) this.first, (com.applovin.impl.sdk.l) this.second, (com.applovin.impl.n) this.third, request, response);
                return;
            default:
                com.applovin.impl.q.h((com.applovin.impl.q) this.first, (List) this.second, (com.applovin.impl.sdk.l) this.third, request, response);
                return;
        }
    }
}
