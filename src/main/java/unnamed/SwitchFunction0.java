package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Bundle;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.runtime.retain.ManagedRetainedValuesStore;
import androidx.compose.runtime.retain.impl.PreconditionsKt;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.platform.DerivedSize;
import androidx.compose.ui.platform.LifecycleRetainedValuesStoreOwner;
import androidx.compose.ui.text.input.InputMethodManagerImpl;
import androidx.compose.ui.unit.AndroidDensity_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.window.PopupProperties;
import androidx.datastore.core.FileStorage;
import androidx.lifecycle.CoroutineLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

import com.aldatra.ads.IsImpressionManager;
import com.aldatra.ads.banner.ironsource.IronSourceBannerManager;
import com.aldatra.ads.fullscreen.ironsource.IronSourceAdsInterstitialManager;
import com.aldatra.ads.fullscreen.ironsource.LevelPlayInterstitialAdWrapper;
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager;
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager$mRewardedAd$2$1$1;
import com.aldatra.courses.ui.course.CourseFragment;
import com.aldatra.courses.ui.course.CourseViewModel;
import com.aldatra.courses.ui.course.adapter.CourseLevelsAdapter;
import com.aldatra.remoteconfig.FeatureFlagManager;
import com.aldatra.utils.GestureListener;
import com.aldatra.utils.extensions.ApplicationExtensionsKt;
import com.ironsource.K2;
import com.ironsource.Kc;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.CommonTokenNumberProvider;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction;
import de.dralelia.multiplication.table.common.iq.dialog.IqBottomSheetFragment;
import de.dralelia.multiplication.table.common.iq.view.IqBrainFillDrawable;
import de.dralelia.multiplication.table.config.ConfigRepository;
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayTutorialFragment;
import de.dralelia.multiplication.table.ui.brainover.gameplay.ZoomTutorialMarkAction;
import de.dralelia.multiplication.table.ui.brainover.hint.HintDialogFragment;
import de.dralelia.multiplication.table.ui.brainover.hint.HintDialogFragmentArgs;
import de.dralelia.multiplication.table.ui.brainover.hint.HintViewModel;
import de.dralelia.multiplication.table.ui.courses.CoursesActivity;
import de.dralelia.multiplication.table.ui.courses.CoursesViewModel;
import de.dralelia.multiplication.table.ui.courses.adapter.CoursesAdapter;
import de.dralelia.multiplication.table.ui.home.HomeViewModel;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog.ContourTutorialBottomSheetViewModel;
import de.dralelia.multiplication.table.ui.other_games.core.CountDownFragment;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.DialogMathCrosswordOutOfLivesViewModel;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

/**
 * Runs one of many unrelated actions, chosen by the variant byte. Each case casts the target to
 * its own type, so a target that doesn't match its variant throws ClassCastException on invoke.
 * Any byte above 28 runs the default branch.
 */
public final class SwitchFunction0 implements Function0 {
    public final byte variant;
    public final Object target;

    public SwitchFunction0(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.variant;
        Object obj = this.target;
        boolean z = true;
        switch (b) {
            case 0:
                return CommonTokenNumberProvider.a((SessionRepository) obj);
            case 1:
                View view = ((ComposeViewContext) obj).a;
                // If this check fails, the pixel size is zero and only its dp conversion is
                // computed. The window-metrics lookup below is skipped.
                if (IntSize.b(0L, 0L)) {
                    Context context = view.getContext();
                    Context context2 = null;
                    ContextWrapper contextWrapper;
                    // Walk the wrapper chain up to the hosting Activity, InputMethodService or Application
                    for (Context current = context; current instanceof ContextWrapper; current = contextWrapper.getBaseContext()) {
                        if (current instanceof Activity || current instanceof InputMethodService
                                || current instanceof Application) {
                            context2 = current;
                            break;
                        }
                        contextWrapper = (ContextWrapper) current;
                        // A null base context ends the walk. This avoids dereferencing null, and
                        // the configuration fallback is used instead.
                        if (contextWrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    // Window metrics are used only when an Activity, InputMethodService or
                    // Application was found in the chain.
                    if (context2 != null) {
                        WindowMetricsCalculator.Companion calculatorCompanion = WindowMetricsCalculator.Companion.a;
                        WindowMetricsCalculator windowMetricsCalculator = WindowMetricsCalculator.Companion.b;
                        WindowMetrics windowMetrics = windowMetricsCalculator.a(context2);
                        // Packs the width into the high 32 bits and the height into the low 32
                        // bits. For example, 1080 × 2400 gives (1080 << 32) | 2400. The mask stops
                        // sign extension of the int height from overwriting the width bits.
                        long j2 = (long) windowMetrics.a.c().width() << 32 | windowMetrics.a.c().height() & 4294967295L;
                        long dpSize = AndroidDensity_androidKt.a(context2).Z(IntSizeKt.d(j2));
                        return new DerivedSize(j2, dpSize);
                    }
                    // With no host context, the dp size comes directly from the configuration's
                    // screenWidthDp and screenHeightDp. The pixel size is derived from it through
                    // the context's density.
                    Configuration configuration = context.getResources().getConfiguration();
                    Density density = AndroidDensity_androidKt.a(context);
                    long screenDpSize = DpKt.a(configuration.screenWidthDp, configuration.screenHeightDp);
                    return new DerivedSize(IntSizeKt.c(density.X1(screenDpSize)), screenDpSize);
                }
                return new DerivedSize(0L, AndroidDensity_androidKt.a(view.getContext()).Z(IntSizeKt.d(0L)));
            case 2:
                ContourTutorialBottomSheetViewModel contourTutorialBottomSheetViewModel = (ContourTutorialBottomSheetViewModel) obj;
                FeatureFlagManager featureFlagManager = ConfigRepository.featureFlagManager;
                return ConfigRepository.getContourTutorialConfig(contourTutorialBottomSheetViewModel.getApplication());
            case 3:
                return ((LegacyTextFieldState) obj).d();
            case 4:
                return new TextFieldScrollerPosition((Orientation) obj, 0.0f);
            case 5:
                ((CoroutineLiveData) obj).m = null;
                return Unit.a;
            case 6:
                CountDownFragment countDownFragment = (CountDownFragment) obj;
                CountDownFragment.Companion companion = CountDownFragment.companion;
                Bundle arguments = countDownFragment.getArguments();
                // If the arguments are missing, or the "extra_tutorial" key is missing, this
                // returns an empty string. It never returns null.
                Object string = arguments != null ? arguments.getString("extra_tutorial") : null;
                return (String) (string == null ? "" : string);
            case 7:
                KProperty[] kPropertyArr = CourseFragment.delegatedProperties;
                CourseViewModel courseViewModel = ((CourseFragment) obj).getViewModel();
                return new CourseLevelsAdapter(courseViewModel);
            case 8:
                CoursesActivity.Companion companion2 = CoursesActivity.companion;
                return new CoursesAdapter((CoursesViewModel) ((CoursesActivity) obj).viewModelDelegate.getValue());
            case 9:
                // Returns null when there are no layout coordinates, or when they fail the check
                // below.
                LayoutCoordinates c = ((CursorAnchorInfoController) obj).a.c();
                if (c == null) {
                    return null;
                }
                if (!c.d()) {
                    c = null;
                }
                if (c == null) {
                    return null;
                }
                throw null;
            case 10:
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) obj;
                PopupProperties popupProperties = DefaultTextContextMenuDropdownProvider_androidKt.a;
                textContextMenuSession.close();
                return Unit.a;
            case 11:
                DialogMathCrosswordOutOfLivesViewModel dialogMathCrosswordOutOfLivesViewModel = (DialogMathCrosswordOutOfLivesViewModel) obj;
                FeatureFlagManager featureFlagManager2 = ConfigRepository.featureFlagManager;
                return ConfigRepository.getMathCrosswordOutOfLivesConfig(dialogMathCrosswordOutOfLivesViewModel.getApplication());
            case 12:
                File file = (File) obj;
                // The removal holds the same monitor as other code using this collection. The key
                // is the absolute path string, so an entry is removed only if it was added under
                // that exact string.
                synchronized (FileStorage.e) {
                    FileStorage.d.remove(file.getAbsolutePath());
                }
                return Unit.a;
            case 13:
                ((FocusTargetNode) obj).z2();
                return Unit.a;
            case 14:
                GamePlayTutorialFragment gamePlayTutorialFragment = (GamePlayTutorialFragment) obj;
                return new ScaleGestureDetector(gamePlayTutorialFragment.requireContext(), new GestureListener(new ZoomTutorialMarkAction(gamePlayTutorialFragment)));
            case 15:
                KProperty[] kPropertyArr2 = HintDialogFragment.delegatedProperties;
                HintDialogFragment hintDialogFragment = (HintDialogFragment) obj;
                Context applicationContext = hintDialogFragment.requireContext().getApplicationContext();
                return new HintViewModel.HintViewModelFactory((Application) applicationContext, ((HintDialogFragmentArgs) hintDialogFragment.argsDelegate.getValue()).gameLevel);
            case 16:
                ((HomeViewModel) obj).logMonitoringAction(MonitoringAction.GoogleUpdateInstallStarted.instance);
                return Unit.a;
            case 17:
                Http2Connection http2Connection = (Http2Connection) obj;
                Settings settings = Http2Connection.z;
                try {
                    // Keeps the IOException handler valid for the call below
                    if (false) {
                        throw (IOException) null;
                    }
                    http2Connection.w.o(false, 2, 0);
                } catch (IOException e) {
                    // Any IOException from the call above is passed on with PROTOCOL_ERROR as both
                    // error codes.
                    http2Connection.h(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                }
                return Unit.a;
            case 18:
                return SuspendAnimationKt.h(((CoroutineScope) obj).getCoroutineContext());
            case 19:
                // "input_method" is Context.INPUT_METHOD_SERVICE, so the cast to
                // InputMethodManager holds.
                Object systemService = ((InputMethodManagerImpl) obj).a.getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            case 20:
                // This is the same lookup for the foundation package's InputMethodManagerImpl,
                // which is a separate class and so needs its own case.
                Object systemService2 = ((androidx.compose.foundation.text.input.internal.InputMethodManagerImpl) obj).a.getContext().getSystemService("input_method");
                return (InputMethodManager) systemService2;
            case 21:
                RoomDatabase roomDatabase = ((InvalidationTracker) obj).a;
                // Returns true unless the database is in compatibility mode and also not open yet.
                if (!roomDatabase.inCompatibilityMode$room_runtime_release() || roomDatabase.isOpenInternal()) {
                    return Boolean.valueOf(z);
                }
                z = false;
                return Boolean.valueOf(z);
            case 22:
                KProperty[] kPropertyArr3 = IqBottomSheetFragment.delegatedProperties;
                IqBottomSheetFragment iqBottomSheetFragment = (IqBottomSheetFragment) obj;
                Drawable drawable = iqBottomSheetFragment.requireContext().getDrawable(2131231470);
                Drawable drawable2 = iqBottomSheetFragment.requireContext().getDrawable(2131231471);
                // A missing fill level draws as 0.
                Float f = (Float) iqBottomSheetFragment.getViewModel().fillLevel.d();
                return new IqBrainFillDrawable(drawable, drawable2, f != null ? f.floatValue() : 0.0f, iqBottomSheetFragment.requireContext().getColor(2131099970), iqBottomSheetFragment.requireContext().getColor(2131099971));
            case 23:
                LevelPlayInterstitialAdWrapper.Companion companion3 = LevelPlayInterstitialAdWrapper.companion;
                String adUnitId = ((IronSourceAdsInterstitialManager) obj).settings.getInterstitialAdUnitId();
                LevelPlayInterstitialAdWrapper levelPlayInterstitialAdWrapper = LevelPlayInterstitialAdWrapper.instance;
                // Double-checked lazy singleton: the field is checked again under the companion
                // lock, so two threads can't both create a wrapper. The first caller's ad unit id
                // wins, and later ids are ignored.
                if (levelPlayInterstitialAdWrapper == null) {
                    synchronized (companion3) {
                        levelPlayInterstitialAdWrapper = LevelPlayInterstitialAdWrapper.instance;
                        if (levelPlayInterstitialAdWrapper == null) {
                            levelPlayInterstitialAdWrapper = new LevelPlayInterstitialAdWrapper(adUnitId);
                            LevelPlayInterstitialAdWrapper.instance = levelPlayInterstitialAdWrapper;
                        }
                    }
                }
                return levelPlayInterstitialAdWrapper;
            case 24:
                Context context3 = ((IronSourceBannerManager) obj).context;
                // The width is the full system display width in pixels, not the window width. The
                // height comes from a dimension resource. Both are converted to dp and truncated
                // to int.
                return LevelPlayAdSize.createCustomSize((int) ApplicationExtensionsKt.pxToDp(context3, Resources.getSystem().getDisplayMetrics().widthPixels), (int) ApplicationExtensionsKt.pxToDp(context3, context3.getResources().getDimensionPixelSize(2131165444)));
            case 25:
                IronSourceRewardedVideoManager.Companion companion4 = IronSourceRewardedVideoManager.companion;
                IronSourceRewardedVideoManager ironSourceRewardedVideoManager = (IronSourceRewardedVideoManager) obj;
                // Each invocation builds a new rewarded ad. The impression and event listeners are
                // attached before it is returned.
                LevelPlayRewardedAd levelPlayRewardedAd = new LevelPlayRewardedAd(ironSourceRewardedVideoManager.adUnitId);
                levelPlayRewardedAd.setImpressionDataListener(IsImpressionManager.helper);
                levelPlayRewardedAd.setListener(new IronSourceRewardedVideoManager$mRewardedAd$2$1$1(ironSourceRewardedVideoManager));
                return levelPlayRewardedAd;
            case 26:
                return K2.n0((K2) obj);
            case 27:
                return Kc.p((Kc) obj);
            case 28:
                // false marks this connection as not a full editor.
                return new BaseInputConnection(((LegacyTextInputMethodRequest) obj).a, false);
            default:
                ManagedRetainedValuesStore managedRetainedValuesStore = ((LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry) obj).a.a;
                // The store enters composition at most once. The flag checked below is set only
                // after the store's call, so installing the same store a second time reaches the
                // precondition message.
                if (!managedRetainedValuesStore.b) {
                    if (managedRetainedValuesStore.c) {
                        PreconditionsKt.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedRetainedValuesStore.b();
                    managedRetainedValuesStore.c = true;
                }
                return Unit.a;
        }
    }
}
