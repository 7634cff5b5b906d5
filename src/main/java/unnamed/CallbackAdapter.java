package unnamed;

import ads_mobile_sdk.ix1;
import ads_mobile_sdk.t44;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.ts.SeiReader;
import androidx.navigationevent.OnBackCompletedFallback;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.ironsource.A;
import com.ironsource.B;
import com.ironsource.D;
import com.ironsource.H;
import com.ironsource.U2;
import com.ironsource.adapters.unityads.UnityAdsAdapter;
import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.unity3d.ads.IUnityAdsTokenListener;

import de.dralelia.multiplication.table.ui.gameplay.PlayingInputGameFragment;
import de.dralelia.multiplication.table.ui.gameplay.model.game.base.BrainGame;
import de.dralelia.multiplication.table.ui.test.PlayingInputGameProgressTestFragment;
import de.dralelia.multiplication.table.ui.views.InputTypeView;
import de.dralelia.multiplication.table.ui.views.OnNumberClickListener;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.aldatra.privacy.adpersonalization.PersonalisedConsentManager;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import java.util.Map;

/**
 * One adapter for many callback interfaces. Each method casts target to the type it needs, so a
 * target of another type fails with a ClassCastException. Kind selects a branch only in apply, d,
 * onNumberClick and execute.
 */
public final class CallbackAdapter implements OnBackCompletedFallback, OnNumberClickListener, ProgressiveMediaExtractor.Factory, Deferred.DeferredHandler, ReorderingBufferQueue.OutputConsumer, ObserverHandle, Consumer, StaticLayoutBuilderConfigurer, D, IUnityAdsTokenListener, ActivityResultCallback, SynchronizationGuard.CriticalSection, EventListener.Factory, Continuation, com.mbridge.msdk.config.activity.backdispatcher.b, WebViewCompat.WebViewStartUpCallback, com.mbridge.msdk.config.component.base.sub.c, ads_mobile_sdk.z40, Function, OnSuccessListener, com.applovin.impl.sdk.d.b, MaxAdapter.OnCompletionListener, com.applovin.impl.x4.b, ix1, ConsentInformation.OnConsentInfoUpdateSuccessListener, OnApplyWindowInsetsListener, com.mbridge.msdk.config.component.base.sub.d {
    public final byte kind;
    public final Object target;

    // The instances built with an argument and a flag (kind -1) serve the consent, insets,
    // messaging and mbridge callbacks below.
    public final Object argument;

    public final boolean flag;

    public CallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = null;
        this.flag = false;
    }

    public CallbackAdapter(Object obj, Object obj2, boolean z) {
        this.kind = -1;
        this.target = obj;
        this.argument = obj2;
        this.flag = z;
    }

    public CallbackAdapter(boolean z, AppCompatActivity appCompatActivity, ViewGroup viewGroup) {
        this.kind = -1;
        this.flag = z;
        this.target = appCompatActivity;
        this.argument = viewGroup;
    }

    @Override
    public final void a(boolean flag, Object result, Object error) {
        com.applovin.impl.i6.r((com.applovin.impl.i6) this.target, flag, (com.applovin.impl.t2) result, (Exception) error);
    }

    @Override
    public final void accept(Object obj) {
        ((ImmutableList.Builder) this.target).add((CuesWithTiming) obj);
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case -1:
                return com.applovin.impl.sdk.ad.b.K1((com.applovin.impl.sdk.ad.b) this.target, (MotionEvent) this.argument, this.flag, (com.applovin.impl.n5) obj);
            // Kind 23 treats target as an AdHolder. Every other kind treats it as a c3.
            case 23:
                return com.applovin.impl.sdk.ad.b.J1((AdHolder) target, (com.applovin.impl.n5) obj);
            default:
                return com.applovin.impl.c3.N0((com.applovin.impl.c3) target, (com.applovin.impl.n5) obj);
        }
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public final void dispose() {
        Function2 observer = (Function2) this.target;
        // SnapshotKt.h is replaced under the lock on SnapshotKt.c, so writers holding the same
        // lock cannot overwrite each other's change.
        synchronized (SnapshotKt.c) {
            SnapshotKt.h = CollectionsKt.J(SnapshotKt.h, observer);
        }
    }

    @Override
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    public final void d(WebViewStartUpResult webViewStartUpResult) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 18 hands the result to a t44 target, and any other kind to a CallbackAdapter
            // target. Both post to the main looper, so the work runs on the main thread whatever
            // thread calls d.
            case 18:
                t44 t44Var = (t44) target;
                WeakHashMap weakHashMap = WebViewCompat.a;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(t44Var, webViewStartUpResult, (byte) 27));
                return;
            default:
                CallbackAdapter callbackAdapter = (CallbackAdapter) target;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(callbackAdapter, webViewStartUpResult, (byte) 28));
                return;
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = (CrashlyticsRemoteConfigListener) this.target;
        ((FirebaseRemoteConfigInterop) provider.get()).a(crashlyticsRemoteConfigListener);
        // This log line is written only if provider.get and the registration did not throw.
        Logger.a.b("Registering RemoteConfig Rollouts subscriber", null);
    }

    @Override // com.ironsource.D
    public final A a(B b, H h) {
        return U2.m((U2) this.target, b, h);
    }

    @Override // de.dralelia.multiplication.table.ui.views.OnNumberClickListener
    public final void onNumberClick(int i) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                PlayingInputGameFragment playingInputGameFragment = (PlayingInputGameFragment) target;
                // Clicks are ignored unless an answer is pending and a game exists.
                if (playingInputGameFragment.answerPending && playingInputGameFragment.game != null) {
                    String str = playingInputGameFragment.typedAnswer;
                    // -2 removes the last typed digit
                    if (i == -2) {
                        // Removing a digit from an empty answer leaves it empty.
                        if (str.length() > 0) {
                            str = TextEdits.cutEnd(1, 0, str);
                        }
                    } else {
                        // Digits are appended as text. For example, "1" followed by 2 gives "12".
                        str = str + i;
                    }
                    playingInputGameFragment.typedAnswer = str;
                    String typed = String.valueOf(str);
                    BrainGame brainGame = playingInputGameFragment.game;
                    brainGame.getClass();
                    String expected = String.valueOf(brainGame.getAnswer());
                    // A matching value is checked first, so a correct answer wins before the
                    // length rule applies.
                    if (!TextUtils.isEmpty(typed) && Integer.valueOf(typed).intValue() == playingInputGameFragment.game.getAnswer()) {
                        playingInputGameFragment.showAnswerFeedback(typed, true);
                        return;
                    } else if (expected.length() <= typed.length()) {
                        playingInputGameFragment.showAnswerFeedback(typed, false);
                        return;
                    } else {
                        // Shorter input keeps the keypad active and redraws the question with the
                        // partial answer.
                        InputTypeView inputTypeView = playingInputGameFragment.inputView;
                        inputTypeView.getClass();
                        InputTypeView.NumbersRecyclerAdapter numbersRecyclerAdapter = inputTypeView.numbersAdapter;
                        numbersRecyclerAdapter.inputActive = true;
                        numbersRecyclerAdapter.notifyDataSetChanged();
                        BrainGame brainGame2 = playingInputGameFragment.game;
                        brainGame2.getClass();
                        // The question format is used as a format pattern, with the typed digits
                        // as its argument.
                        String format = String.format(brainGame2.getQuestionFormat(), playingInputGameFragment.typedAnswer);
                        TextView textView = playingInputGameFragment.answerText;
                        // If answerText is null, the text is not updated, but the keypad stays
                        // active.
                        if (textView != null) {
                            textView.setText(format);
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                // The progress test fragment follows the same input rules, gated on inputLocked
                // and currentTask.
                PlayingInputGameProgressTestFragment playingInputGameProgressTestFragment = (PlayingInputGameProgressTestFragment) target;
                if (playingInputGameProgressTestFragment.inputLocked && playingInputGameProgressTestFragment.currentTask != null) {
                    String str2 = playingInputGameProgressTestFragment.currentInput;
                    if (i == -2) {
                        if (!str2.isEmpty()) {
                            str2 = TextEdits.cutEnd(1, 0, str2);
                        }
                    } else {
                        str2 = str2 + i;
                    }
                    playingInputGameProgressTestFragment.currentInput = str2;
                    String typedInput = str2;
                    String expectedInput = String.valueOf(playingInputGameProgressTestFragment.currentTask.game.getAnswer());
                    // The order is the same as above: an exact match first, then the length check
                    // against the expected answer.
                    if (!TextUtils.isEmpty(typedInput) && Integer.parseInt(typedInput) == playingInputGameProgressTestFragment.currentTask.game.getAnswer()) {
                        playingInputGameProgressTestFragment.showAnswerResult(typedInput, true);
                        return;
                    } else if (expectedInput.length() <= typedInput.length()) {
                        playingInputGameProgressTestFragment.showAnswerResult(typedInput, false);
                        return;
                    } else {
                        InputTypeView.NumbersRecyclerAdapter numbersRecyclerAdapter2 = playingInputGameProgressTestFragment.inputView.numbersAdapter;
                        numbersRecyclerAdapter2.inputActive = true;
                        numbersRecyclerAdapter2.notifyDataSetChanged();
                        String format2 = String.format(playingInputGameProgressTestFragment.currentTask.game.getQuestionFormat(), playingInputGameProgressTestFragment.currentInput);
                        TextView textView2 = playingInputGameProgressTestFragment.answerText;
                        if (textView2 != null) {
                            textView2.setText(format2);
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void a() {
        VCCpt.t((VCCpt) this.target);
    }

    @Override // com.mbridge.msdk.config.component.base.sub.c
    public final void a(com.mbridge.msdk.config.component.base.d component, boolean z) {
        com.mbridge.msdk.config.component.base.a_2.s((com.mbridge.msdk.config.component.base.e) this.target, component, z);
    }

    @Override // com.applovin.impl.sdk.d.b
    public final void a(com.applovin.impl.sdk.d.a_2 update) {
        com.applovin.impl.sdk.e.l((com.applovin.impl.sdk.e) this.target, update);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 12 to 14 make a single call on the target inside the critical section.
            case 12:
                return ((ClientHealthMetricsStore) target).l();
            case 13:
                return ((EventStore) target).B();
            case 14:
                ((Uploader) target).i.h();
                return null;
            default:
                // For any other kind, each TransportContext from b.K() is passed to c.a with 1,
                // all within one critical section.
                for (TransportContext transportContext : (List<TransportContext>) ((WorkInitializer) target).b.K()) {
                    ((WorkInitializer) target).c.a(transportContext, 1);
                }
                return null;
        }
    }

    @Override
    public final CoroutineScope get() {
        return (CoroutineScope) this.target;
    }

    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public final void i(long j, ParsableByteArray parsableByteArray) {
        CeaUtil.a(j, parsableByteArray, ((SeiReader) this.target).b);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CancelAction cancelAction = (CancelAction) this.target;
        // Only a result whose a is 0 triggers the cancel action. Any other value is ignored.
        if (((ActivityResult) obj).a == 0) {
            cancelAction.invoke();
        }
    }

    @Override // com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener
    public final void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        com.applovin.impl.mediation.f.d((com.applovin.impl.x4) this.target, initializationStatus, str);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c) this.target, (AppSetIdInfo) obj);
    }

    @Override // com.unity3d.ads.IUnityAdsTokenListener
    public final void onUnityAdsTokenReady(String str) {
        UnityAdsAdapter.b((BiddingDataCallback) this.target, str);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        if (this.kind == -1) {
            Context context = (Context) this.target;
            Intent intent = (Intent) this.argument;
            boolean z = this.flag;
            return (!PlatformVersion.a() || ((Integer) task.getResult()).intValue() != 402) ? task : FcmBroadcastProcessor.a(context, intent, z).continueWith(new TaskExecutor((byte) 0), new ResultContinuation((byte) 26));
        }
        // The task's result and failure are not inspected. Completion only releases one count of
        // the latch, and null is returned.
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = Utils.a;
        countDownLatch.countDown();
        return null;
    }

    @Override // com.mbridge.msdk.config.component.base.sub.d
    public final void a(com.mbridge.msdk.config.component.base.b component, String str, Map map, boolean z) {
        com.mbridge.msdk.config.component.base.a_2.r((com.mbridge.msdk.config.component.base.a_2) this.target,
                (com.mbridge.msdk.config.component.base.sub.c) this.argument, this.flag, component, str, map, z);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) this.target;
        ViewGroup viewGroup = (ViewGroup) this.argument;
        Insets insets = windowInsetsCompat.e(14);
        insets.getClass();
        Insets insets2 = windowInsetsCompat.f(1);
        insets2.getClass();
        view.setPadding(insets.left + insets2.left, insets.top + insets2.top, insets.right + insets2.right, insets.bottom + insets2.bottom);
        if (this.flag) {
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(viewGroup, appCompatActivity.getWindow());
            controller.e();
            controller.a(1);
        }
        return WindowInsetsCompat.CONSUMED;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        PersonalisedConsentManager personalisedConsentManager = (PersonalisedConsentManager) this.target;
        ConsentInformation consentInformation = (ConsentInformation) this.argument;
        if (personalisedConsentManager.requestPending) {
            personalisedConsentManager.consentInterface.onConsentSkipped();
            if (!consentInformation.isConsentFormAvailable()) {
                personalisedConsentManager.updatePersonalizedAdsAvailability(false);
                personalisedConsentManager.requestPending = false;
                personalisedConsentManager.reportResult(true);
            } else if (this.flag || consentInformation.getConsentStatus() != 3) {
                personalisedConsentManager.consentInterface.onConsentNotRequired();
                Activity activity = personalisedConsentManager.consentInterface.getActivity();
                ConsentCallbacks consentCallbacks = new ConsentCallbacks(personalisedConsentManager);
                UserMessagingPlatform.loadConsentForm(activity, consentCallbacks, new ConsentCallbacks(personalisedConsentManager));
            } else {
                personalisedConsentManager.onConsentInfoUpdated();
            }
        }
    }
}
