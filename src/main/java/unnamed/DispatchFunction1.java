package unnamed;

import android.content.res.Resources;
import android.os.CancellationSignal;

import androidx.activity.OnBackPressedCallback;
import androidx.collection.IntObjectMap;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt$BasicTooltipBox$lambda$4$lambda$3$$inlined$onDispose$1;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat_androidKt;
import androidx.compose.ui.platform.AndroidSoundEffect;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Final;
import androidx.datastore.core.StorageConnection;
import androidx.lifecycle.CoroutineLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatra.arena.base.BaseArenaNavigationViewModel;
import com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel;
import com.aldatra.arrows.ui.base.BaseCloseableDialogFragment;
import com.aldatra.core.adapter.BaseListAdapterKt;
import com.aldatra.courses.ui.course.CourseViewModel;
import com.aldatra.courses.ui.game.base.BaseCountdownFragment;
import com.aldatra.courses.ui.game.model.GameResultModel;
import com.aldatra.courses.ui.level.CourseLevelFragment;
import com.aldatra.crosspromo.interstitial.InterstitialActivity;
import com.aldatra.utils.Event;
import com.aldatra.utils.games.PromoGame;
import com.google.android.gms.appset.AppSetIdInfo;
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource;
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires;
import com.unity3d.ads.core.domain.events.AdRevenueObserver;

import de.dralelia.multiplication.table.base.activities.BaseActivity;
import de.dralelia.multiplication.table.config.ConfigRepository;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import kotlinx.coroutines.Job;

/**
 * One Function1 serving many unrelated callbacks. kind picks the branch in invoke, and target must
 * be the type that branch casts it to, or invoke throws ClassCastException.
 */
public final class DispatchFunction1 implements Function1 {
    public final byte kind;
    public final Object target;

    public DispatchFunction1(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
    @Override
    public final Object invoke(Object obj) {
        // Any kind outside 0–28 falls to the default branch, which treats target as a
        // DataStoreImpl.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                // The identity check makes a collection that contains itself print a placeholder
                // instead of recursing without end.
                return obj == (AbstractCollection) obj2 ? "(this Collection)" : String.valueOf(obj);
            case 1: {
                AbstractMap map = (AbstractMap) obj2;
                Map.Entry entry = (Map.Entry) obj;
                // A null entry throws NullPointerException here, before any key is read.
                entry.getClass();
                Object key = entry.getKey();
                // Key and value are each compared to the map by identity, so a self-referencing
                // map prints "(this Map)" instead of recursing. A null key or value prints "null".
                StringBuilder builder = new StringBuilder(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 2:
                return AdRevenueObserver.a((AdRevenueObserver) obj2, (Throwable) obj);
            case 3: {
                AlignmentLines lines = (AlignmentLines) obj2;
                AlignmentLinesOwner owner = (AlignmentLinesOwner) obj;
                // An owner whose P() returns Integer.MAX_VALUE is skipped and adds nothing to
                // lines.
                if (owner.P() != Integer.MAX_VALUE) {
                    // When owner.g().b is set, D() runs first, so the entries below are read after
                    // that call.
                    if (owner.g().b) {
                        owner.D();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) owner.g().i.entrySet()) {
                        lines.a((AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.J());
                    }
                    // Walk up the coordinator chain until the owner's inner coordinator is reached.
                    NodeCoordinator coordinator = owner.J().wrappedBy;
                    // A null wrappedBy throws NullPointerException here instead of reaching equals
                    // in the loop.
                    coordinator.getClass();
                    while (!coordinator.equals(lines.a.J())) {
                        for (AlignmentLine line : (Set<AlignmentLine>) lines.c(coordinator).keySet()) {
                            // Each coordinator's lines are added again, keyed by that coordinator.
                            lines.a(line, lines.d(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.wrappedBy;
                        coordinator.getClass();
                    }
                }
                return unit;
            }
            case 4:
                return AndroidAppSetIdDataSource.b((AndroidAppSetIdDataSource) obj2, (AppSetIdInfo) obj);
            case 5: {
                FocusDirection direction = (FocusDirection) obj2;
                return ((FocusTargetNode) obj).N(direction.a);
            }
            case 6:
                return ((IntObjectMap) obj2).a(((SemanticsNode) obj).f);
            case 7: {
                Resources resources = (Resources) obj2;
                return AndroidComposeViewAccessibilityDelegateCompat_androidKt.e((SemanticsNode) obj, resources);
            }
            case 8: {
                OffsetProvider provider = (OffsetProvider) obj2;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // The cursor handle is always reported visible with a Middle anchor. The selection
                // handles instead derive visibility from the position.
                receiver.d(SelectionHandlesKt.a,
                        new SelectionHandleInfo(Handle.Cursor, provider.a(), SelectionHandleAnchor.Middle, true));
                return unit;
            }
            case 9:
                return AndroidFullscreenWebViewAdPlayer.b((AndroidFullscreenWebViewAdPlayer) obj2, (Throwable) obj);
            case 10: {
                LayoutNode node = (LayoutNode) obj2;
                Density density = (Density) obj;
                node.m0(density);
                return unit;
            }
            case 11: {
                BottomAppBarState state = (BottomAppBarState) obj2;
                AnimationScope scope = (AnimationScope) obj;
                // Copies the animation's current float value into the state each time this runs.
                state.e(((Number) ((SnapshotMutableStateImpl) scope.e).getValue()).floatValue());
                return unit;
            }
            case 12: {
                BaseArenaNavigationViewModel model = (ArenaAvatarsViewModel) obj2;
                Throwable e = (Throwable) obj;
                // The Throwable is ignored, so completion is reported after both success and
                // failure.
                model.onTaskCompleted();
                return unit;
            }
            case 13: {
                BaseActivity activity = (BaseActivity) obj2;
                PromoGame game = (PromoGame) obj;
                // A null game throws here, before the interstitial is started.
                game.getClass();
                InterstitialActivity.Companion.start(activity, game, ConfigRepository.getPromoInterstitialConfig(), ConfigRepository.getPromoInterstitialSettings());
                return unit;
            }
            case 14: {
                com.aldatra.arrows.ui.base.BaseActivity activity = (com.aldatra.arrows.ui.base.BaseActivity) obj2;
                PromoGame game = (PromoGame) obj;
                game.getClass();
                // This matches branch 13 for the other BaseActivity type, with the same config and
                // settings.
                InterstitialActivity.Companion.start(activity, game, ConfigRepository.getPromoInterstitialConfig(), ConfigRepository.getPromoInterstitialSettings());
                return unit;
            }
            case 15: {
                BaseCloseableDialogFragment baseCloseableDialogFragment = (BaseCloseableDialogFragment) obj2;
                ((OnBackPressedCallback) obj).getClass();
                // A back press takes the close path. The click callback runs first, then
                // closeWithAction with the fragment's dismiss action.
                baseCloseableDialogFragment.callOnClickClose();
                BaseCloseableDialogFragment.closeWithAction(baseCloseableDialogFragment, baseCloseableDialogFragment.getDismissAction());
                return unit;
            }
            case 16: {
                BaseCountdownFragment baseCountdownFragment = (BaseCountdownFragment) obj2;
                Throwable e = (Throwable) obj;
                // The countdown completes whether the Throwable is null or not.
                baseCountdownFragment.onCountdownCompleted();
                return unit;
            }
            case 17:
                BaseListAdapterKt.setItems((RecyclerView) obj2, (List) obj);
                return unit;
            case 18: {
                BasicTextContextMenuProvider provider = (BasicTextContextMenuProvider) obj2;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // The effect scope is not used. The returned disposable captures the provider for
                // when the effect leaves composition.
                return new BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1(provider);
            }
            case 19: {
                TooltipState state = (TooltipState) obj2;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                return new BasicTooltipKt$BasicTooltipBox$lambda$4$lambda$3$$inlined$onDispose$1(state);
            }
            case 20: {
                Rect rect = (Rect) obj2;
                ((Density) obj).getClass();
                // Rounded top-left corner packed as an IntOffset.
                long packed = (long) MathKt.roundToInt(rect.a) << 32 | MathKt.roundToInt(rect.b) & 0xffffffffL;
                // For a top-left of (10.4, -2.6) the high 32 bits hold 10 and the low 32 bits hold
                // -3. The mask stops a negative y from sign-extending over x.
                return new IntOffset(packed);
            }
            case 21: {
                ContentDrawLambda drawLambda = (ContentDrawLambda) obj2;
                ContentDrawScope scope = (ContentDrawScope) obj;
                drawLambda.invoke(scope);
                scope.f2();
                return unit;
            }
            case 22:
                return CachedFIdDataSource.a((CachedFIdDataSource) obj2, (Throwable) obj);
            case 23:
                return CleanUpWhenOpportunityExpires.a((Job) obj2, (Throwable) obj);
            case 24: {
                CancellationSignal signal = (CancellationSignal) obj2;
                // Only a non-null cause cancels the signal. Normal completion leaves it untouched.
                if ((Throwable) obj != null) {
                    signal.cancel();
                }
                return unit;
            }
            case 25: {
                ComposeViewContext context = (ComposeViewContext) obj2;
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) obj;
                AndroidSoundEffect soundEffect = context.x;
                // The sound effect is created on first use and cached in x, so later calls return
                // the same instance.
                if (soundEffect == null) {
                    soundEffect = new AndroidSoundEffect(context.a);
                    context.x = soundEffect;
                }
                return soundEffect;
            }
            case 26:
                ((CoroutineLiveData) obj2).j(obj);
                return unit;
            case 27: {
                CourseLevelFragment fragment = (CourseLevelFragment) obj2;
                GameResultModel model = (GameResultModel) obj;
                fragment.onGameResult(model);
                return unit;
            }
            case 28: {
                CourseViewModel model = (CourseViewModel) obj2;
                Throwable e = (Throwable) obj;
                // A completed event is posted even when the Throwable is non-null.
                model.completedEvent.j(new Event<>(unit));
                return unit;
            }
            default: {
                DataStoreImpl dataStoreImpl = (DataStoreImpl) obj2;
                Lazy lazy = dataStoreImpl.j;
                Throwable e = (Throwable) obj;
                // A failure is published to h as a Final before the connection closes. Normal
                // completion skips that step.
                if (e != null) {
                    dataStoreImpl.h.b(new Final<>(e));
                }
                // The isInitialized check avoids creating the storage connection only to close it.
                if (lazy.isInitialized()) {
                    ((StorageConnection) lazy.getValue()).close();
                }
                return unit;
            }
        }
    }
}
