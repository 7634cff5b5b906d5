/*
 * Defers one of many small callbacks as a Runnable that carries a one-byte op code and two untyped
 * objects. run() selects the action by switching on the op code, casts target and argument to the
 * types that branch expects, and either delegates to a static helper or runs a few lines inline.
 * The creator must pair each op code with objects of the matching types, since a mismatch fails
 * with ClassCastException when run() executes, not when the object is built. Most branches return
 * at once; the inline ones handle task completion, banner placeholders, a job end, a button
 * relayout and a view check.
 */
package unnamed;

import android.app.job.JobParameters;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.util.Consumer;
import androidx.javascriptengine.TerminationInfo;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.aldatra.ads.banner.AdsBannerManagerInterface;
import com.aldatra.ads.banner.ironsource.IronSourceBannerManager;
import com.aldatra.utils.extensions.ApplicationExtensionsKt;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.ImageDownload;
import com.ironsource.Ae;
import com.ironsource.G5;
import com.ironsource.I9;
import com.ironsource.Ie;
import com.ironsource.Jg;
import com.ironsource.K2;
import com.ironsource.K9;
import com.ironsource.Ka;
import com.ironsource.Mf;
import com.ironsource.Ne;
import com.ironsource.U9;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy;
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.random.Random;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

public final class DispatchRunnable7 implements Runnable {
    /**
     * Holds 0 to 28 for the named cases; any other byte value, negatives included, falls to the
     * default branch.
     */
    public final byte opCode;
    public final Object target;
    public final Object argument;

    /**
     * The op code comes last in the argument list although it is the first field; target and
     * argument are stored without checks.
     */
    public DispatchRunnable7(Object target, Object argument, byte opCode) {
        this.opCode = opCode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        // Cases 0 to 28 plus default give thirty branches, each ending in a return, so exactly one
        // action runs per call.
        switch (this.opCode) {
            case 0:
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) target;
                continuation.D((HandlerContext) argument, Unit.a);
                return;
            case 1:
                I9.c((I9) target, (IronSourceError) argument);
                return;
            case 2:
                I9.b((I9) target, (U9) argument);
                return;
            case 3:
                ImageDownload imageDownload = (ImageDownload) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                // Any Exception from h() is routed to setException, so the task completes whether
                // the download succeeds or fails.
                try {
                    taskCompletionSource.setResult(imageDownload.h());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 4:
                InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResultCallback purchaseQueryResultCallback = (InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResultCallback) target;
                InAppPurchaseUtils.IAPProductType iapProductType = (InAppPurchaseUtils.IAPProductType) argument;
                InAppPurchaseBillingClientWrapperV8Plus.Companion companion = InAppPurchaseBillingClientWrapperV8Plus.E;
                // This branch does nothing while the class appears in CrashShieldHandler.a;
                // otherwise any Throwable from the calls below goes to CrashShieldHandler.a
                // instead of escaping run().
                if (CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV8Plus.class)) {
                    return;
                }
                try {
                    // Calling getClass() throws NullPointerException on a null product type, which
                    // the catch hands to the crash shield before the callback is reached.
                    iapProductType.getClass();
                    purchaseQueryResultCallback.a(new InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResult(iapProductType));
                    return;
                } catch (Throwable th) {
                    CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV8Plus.class, th);
                    return;
                }
            case 5:
                InlineStoreActivity.d((Map) target, (G5) argument);
                return;
            case 6:
                ViewGroup viewGroup = (ViewGroup) target;
                IronSourceBannerManager ironSourceBannerManager = (IronSourceBannerManager) argument;
                AdsBannerManagerInterface adsBannerManagerInterface = ironSourceBannerManager.bannerManagerInterface;
                // A null container makes this branch do nothing at all.
                if (viewGroup != null) {
                    Collection placeholders = adsBannerManagerInterface != null ? adsBannerManagerInterface.getPlaceholderBanners() : null;
                    // A missing manager or a null list is treated as an empty placeholder list, so
                    // the checks below never dereference null.
                    if (placeholders == null) {
                        placeholders = EmptyList.a;
                    }
                    if ((adsBannerManagerInterface == null || !adsBannerManagerInterface.isPlaceholderEnabled()) || placeholders.isEmpty()) {
                        // Without a manager the container becomes GONE (8); with one it is VISIBLE
                        // (0) only when isBannerSpaceVisible() is true.
                        viewGroup.setVisibility((adsBannerManagerInterface == null || !adsBannerManagerInterface.isBannerSpaceVisible()) ? 8 : 0);
                        return;
                    }
                    // The ad size height is converted with dpToPx and truncated to an int by the
                    // cast, so a result of 99.7 becomes 99.
                    int bannerHeight = (int) ApplicationExtensionsKt.dpToPx(ironSourceBannerManager.application, ((LevelPlayAdSize) ironSourceBannerManager.adSize.getValue()).getHeight());
                    Function3 placeholderRenderer = adsBannerManagerInterface != null ? adsBannerManagerInterface.getPlaceholderRenderer() : null;
                    // With no renderer the container is left as it is, and its visibility is not
                    // changed.
                    if (placeholderRenderer != null) {
                        // Shows a randomly picked placeholder in the banner container
                        placeholderRenderer.invoke(viewGroup, Integer.valueOf(bannerHeight), CollectionsKt.O(placeholders, Random.a));
                        return;
                    }
                    return;
                }
                return;
            case 7:
                IronSourceThreadManager.o((Runnable) target, (CountDownLatch) argument);
                return;
            case 8:
                ((Consumer) target).accept((TerminationInfo) argument);
                return;
            case 9:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                // Passing false tells the platform the job does not need to be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 10:
                K2.r0((Throwable) target, (K2) argument);
                return;
            case 11:
                K2.q0((K2) target, (Map) argument);
                return;
            case 12:
                K2.p0((K2) target, (Jg) argument);
                return;
            case 13:
                K9.b((InterstitialAd) target, (K9) argument);
                return;
            case 14:
                K9.c((IronSourceError) target, (K9) argument);
                return;
            case 15:
                Ka.x((LevelPlayAdError) target, (Ka) argument);
                return;
            case 16:
                Ka.v((Ka) target, (LevelPlayBannerAdViewListener) argument);
                return;
            case 17:
                Ka.t((Ka) target, (LevelPlayImpressionDataListener) argument);
                return;
            case 18:
                LevelPlayNativeAd.f((LevelPlayNativeAd) target, (IronSourceError) argument);
                return;
            case 19:
                MaterialButton materialButton = (MaterialButton) target;
                ((Runnable) argument).run();
                LinearLayout.LayoutParams layoutParams = materialButton.D;
                // D is applied at most once and then cleared, with A reset to Integer.MIN_VALUE,
                // so a later run does not apply it again.
                if (layoutParams != null) {
                    materialButton.setLayoutParams(layoutParams);
                    materialButton.D = null;
                    materialButton.A = Integer.MIN_VALUE;
                }
                // The layout request happens even when no saved params were present.
                materialButton.requestLayout();
                return;
            case 20:
                MaxFullscreenAdImpl.s((MaxFullscreenAdImpl) target, (Long) argument);
                return;
            case 21:
                MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) target, (MaxAd) argument);
                return;
            case 22:
                MaxFullscreenAdImpl.b.f((MaxFullscreenAdImpl.b) target, (com.applovin.impl.g3) argument);
                return;
            case 23:
                ((androidx.media3.common.util.Consumer) target).accept((MediaSourceEventListener) argument);
                return;
            case 24:
                MediationServiceImpl.b.g((MediationServiceImpl.b) target, (MaxAd) argument);
                return;
            case 25:
                View view = (View) target;
                MetadataViewObserver metadataViewObserver = (MetadataViewObserver) argument;
                HashMap hashMap = MetadataViewObserver.e;
                if (CrashShieldHandler.a.contains(MetadataViewObserver.class)) {
                    return;
                }
                try {
                    // Only EditText views reach the observer; any other view is ignored, again
                    // under the same crash shield guard as case 4.
                    if (view instanceof EditText) {
                        metadataViewObserver.b(view);
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    CrashShieldHandler.a(MetadataViewObserver.class, th2);
                    return;
                }
            case 26:
                Mf.c((com.ironsource.ng) target, (com.ironsource.environment.thread.a_2) argument);
                return;
            case 27:
                NativeComponentStrategy.j((NativeComponentStrategy) target, (Exception) argument);
                return;
            case 28:
                Ne.q((Ie) target, (Ne) argument);
                return;
            // Catches every op code not listed above, so an out-of-range code still casts its
            // objects for this branch.
            default:
                Ne.j((Ne) target, (Ae) argument);
                return;
        }
    }
}
