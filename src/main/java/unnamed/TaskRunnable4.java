package unnamed;

import android.app.Activity;
import android.os.Trace;
import android.view.ActionMode;
import android.view.Window;
import android.widget.EditText;

import androidx.activity.ComponentDialog;
import androidx.collection.MutableIntList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.audio.AudioBecomingNoisyManager;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.aldatra.ads.banner.admob.AdmobBannerManager;
import com.aldatra.arrows.ui.base.BaseActivity;
import com.aldatra.arrows.ui.base.SystemBarHeights;
import com.aldatra.billing.BillingDataSource;
import com.aldatra.courses.model.ui.CourseLevelUiModel;
import com.aldatra.courses.ui.course.CourseViewModel;
import com.aldatra.courses.ui.level.CourseLevelViewModel;
import com.aldatra.utils.Event;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.ironsource.adapters.admob.banner.AdMobBannerAdapter;
import com.ironsource.adapters.admob.nativead.AdMobNativeAdAdapter;
import com.ironsource.adapters.applovin.banner.AppLovinBannerAdapter;
import com.ironsource.mediationsdk.adquality.AdQualityBridge;
import com.ironsource.sdk.controller.ControllerActivity;

import de.dralelia.multiplication.table.base.activities.result.BaseMultiplicationTableWrapperActivity;
import de.dralelia.multiplication.table.ui.other_games.balance.BalanceGameFragment;
import de.dralelia.multiplication.table.ui.other_games.memo.BaseMemoPlayingFragment;
import de.dralelia.multiplication.table.ui.test.BasePlayingProgressTestFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * One Runnable shared by many targets. The target must be of the type its kind expects, or run()
 * throws ClassCastException. Kind 29 and any other unlisted value run the default branch.
 */
public final class TaskRunnable4 implements Runnable {
    // Selects which action run() performs on the target.
    public final byte kind;
    public final Object target;

    public TaskRunnable4(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AbstractComposeView abstractComposeView = (AbstractComposeView) this.target;
                int i = AbstractComposeView.j;
                abstractComposeView.b();
                return;
            case 1:
                AdMobBannerAdapter.g((AdMobBannerAdapter) this.target);
                return;
            case 2:
                AdMobNativeAdAdapter.f((AdMobNativeAdAdapter) this.target);
                return;
            case 3:
                AdQualityBridge.a((AdQualityBridge) this.target);
                return;
            case 4:
                ((AdmobBannerManager) this.target).loadBanner();
                return;
            case 5:
                Function0Dispatcher function0Dispatcher = (Function0Dispatcher) this.target;
                Class cls = AndroidComposeView.L0;
                function0Dispatcher.invoke();
                return;
            case 6:
                AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = (AndroidComposeViewAccessibilityDelegateCompat) this.target;
                MutableIntList mutableIntList = AndroidComposeViewAccessibilityDelegateCompat.N;
                // Each trace section ends in finally so that a throw cannot leave it open. The two
                // sections are opened and closed strictly in sequence.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    androidComposeViewAccessibilityDelegateCompat.d.w(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    androidComposeViewAccessibilityDelegateCompat.n();
                } finally {
                    Trace.endSection();
                }
                androidComposeViewAccessibilityDelegateCompat.I = false;
                return;
            case 7:
                ActionMode actionMode = ((AndroidTextContextMenuToolbarProvider) this.target).h;
                // There is nothing to finish when no action mode is showing.
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 8:
                HolderCallback holderCallback = (HolderCallback) this.target;
                TypedProperty typedProperty = AndroidViewHolder.A;
                holderCallback.invoke();
                return;
            case 9:
                HolderCallback holderCallback2 = (HolderCallback) this.target;
                TypedProperty typedProperty2 = AndroidViewHolder.A;
                holderCallback2.invoke();
                return;
            case 10:
                AppLovinBannerAdapter.f((AppLovinBannerAdapter) this.target);
                return;
            case 11:
                AppLovinFullscreenActivity.d((AppLovinFullscreenActivity) this.target);
                return;
            case 12:
                AppLovinNativeAdImpl.F1((AppLovinNativeAdImpl) this.target);
                return;
            case 13:
                AudioBecomingNoisyManager audioBecomingNoisyManager = (AudioBecomingNoisyManager) this.target;
                audioBecomingNoisyManager.a.unregisterReceiver(audioBecomingNoisyManager.b);
                return;
            case 14:
                ((AudioCapabilitiesReceiver) this.target).c();
                return;
            case 15:
                ListenerSet listenerSet = (ListenerSet) this.target;
                listenerSet.getClass();
                // The listeners are notified only when this runs on the set's own thread b. From
                // any other thread the call does nothing.
                if (Thread.currentThread() == listenerSet.b) {
                    listenerSet.f(-1, new DispatchAdapter((byte) 27));
                    return;
                }
                return;
            case 16:
                ((BalanceGameFragment) this.target).onDelayedAction();
                return;
            case 17:
                Activity activity = (BaseActivity) this.target;
                Window window = activity.getWindow();
                SystemBarHeights.measure(window);
                return;
            case 18:
                ((BaseMemoPlayingFragment) this.target).onDelayedAction();
                return;
            case 19:
                BaseMultiplicationTableWrapperActivity baseMultiplicationTableWrapperActivity = (BaseMultiplicationTableWrapperActivity) this.target;
                int i3 = BaseMultiplicationTableWrapperActivity.DEFAULT_FLAGS;
                // This runnable may arrive after teardown has begun. A finishing or destroyed
                // activity keeps its overlay untouched.
                if (baseMultiplicationTableWrapperActivity.isFinishing() || baseMultiplicationTableWrapperActivity.isDestroyed()) {
                    return;
                }
                baseMultiplicationTableWrapperActivity.clearOverlay();
                return;
            case 20:
                BasePlayingProgressTestFragment basePlayingProgressTestFragment = (BasePlayingProgressTestFragment) this.target;
                // A delayed post can run after the fragment is detached. The action then does
                // nothing.
                if (basePlayingProgressTestFragment.isAdded()) {
                    basePlayingProgressTestFragment.onDelayedAction();
                    return;
                }
                return;
            case 21:
                BillingDataSource billingDataSource = (BillingDataSource) this.target;
                billingDataSource.billingClient.startConnection(billingDataSource);
                return;
            case 22:
                ((CarouselLayoutManager) this.target).w();
                return;
            case 23:
                CodelessMatcher codelessMatcher = (CodelessMatcher) this.target;
                // Nothing runs while CodelessMatcher.class is in CrashShieldHandler.a. Any
                // Throwable from b() goes to CrashShieldHandler.a(...) instead of propagating.
                if (CrashShieldHandler.a.contains(CodelessMatcher.class)) {
                    return;
                }
                try {
                    codelessMatcher.b();
                    return;
                } catch (Throwable th) {
                    CrashShieldHandler.a(CodelessMatcher.class, th);
                    return;
                }
            case 24:
                ComponentDialog.c((ComponentDialog) this.target);
                return;
            case 25:
                ControllerActivity.m((ControllerActivity) this.target);
                return;
            case 26:
                ((CourseLevelViewModel) this.target).triggerEvent.k(new Event(Unit.a));
                return;
            case 27:
                CourseViewModel courseViewModel = (CourseViewModel) this.target;
                MutableLiveData mutableLiveData = courseViewModel.activeLevelEvent;
                // The list can be null when levels holds no value. That case also ends with id 0.
                Iterable iterable = (List) courseViewModel.levels.d();
                // Falls back to 0 when no level is active.
                int levelId = 0;
                if (iterable != null) {
                    Object found = null;
                    Iterator it = iterable.iterator();
                    // The first active level in list order wins; later active ones are ignored.
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((CourseLevelUiModel) next).state.isActive()) {
                            found = next;
                            break;
                        }
                    }
                    CourseLevelUiModel level = (CourseLevelUiModel) found;
                    if (level != null) {
                        levelId = level.id;
                    }
                }
                // A new Event is posted every time, even when the id is unchanged.
                mutableLiveData.k(new Event(Integer.valueOf(levelId)));
                return;
            case 28:
                EditText editText = (EditText) this.target;
                // Focus is requested first. The keyboard runnable is posted rather than called, so
                // it runs on a later pass of the view's queue.
                editText.requestFocus();
                editText.post(new ShowKeyboardRunnable(editText, (byte) 1));
                return;
            default:
                DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.target;
                AnalyticsListener.EventTime eventTime = defaultAnalyticsCollector.c0();
                defaultAnalyticsCollector.h0(eventTime, 1028, new MiscFunctionSwitch(eventTime));
                // The event with id 1028 is sent before f.d() runs.
                defaultAnalyticsCollector.f.d();
                return;
        }
    }
}
