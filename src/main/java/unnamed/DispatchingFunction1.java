package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.tokens.MotionTokens;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.PlaceableKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.ObserverNodeOwnerScope;
import androidx.compose.ui.node.OwnedLayer;
import androidx.compose.ui.node.OwnerScope;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.window.PopupLayout;
import androidx.tracing.AttributeEntry;
import androidx.tracing.Frame;
import androidx.tracing.MetadataEntry;
import androidx.tracing.Pool;
import androidx.tracing.PooledTracePacketArray;
import androidx.tracing.TraceEvent;

import de.dralelia.multiplication.table.ui.quest.view.QuestCountDownView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

// Shared lambda implementation; kind selects which body runs.
public final class DispatchingFunction1 implements Function1 {

    public final byte kind;

    public DispatchingFunction1(byte kind) {
        this.kind = kind;
    }

    /**
     * The arguments are not stored, so this constructor always selects case 28.
     */
    public DispatchingFunction1(float f, float f2, RoundedCornerShape roundedCornerShape) {
        this.kind = 28;
    }

    /**
     * The arguments are not stored, so this constructor always selects case 2.
     */
    public DispatchingFunction1(ArrayList unused, int unused2) {
        this.kind = 2;
    }

    /**
     * Each case casts p1 to the type it expects, so an argument of the wrong type throws
     * ClassCastException. Cases that return unit act only through side effects.
     */
    @Override
    public final Object invoke(Object p1) {
        byte b = kind;
        final Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                final GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p1;
                throw null;
            }
            case 1: {
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p1;
                throw null;
            }
            case 2: {
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p1;
                throw null;
            }
            case 3: {
                final Offset offset = (Offset) p1;
                throw null;
            }
            case 4: {
                final GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p1;
                throw null;
            }
            case 5: {
                final NodeCoordinator coordinator = (NodeCoordinator) p1;
                // Read before the try so the catch can report the failure to the owning node.
                final LayoutNode layoutNode = coordinator.u;
                try {
                    // When g1() is false, nothing happens and Unit is still returned.
                    if (coordinator.g1()) {
                        coordinator.q2(true);
                    }
                    return unit;
                } catch (Throwable e) {
                    layoutNode.l0(e);
                    throw null;
                }
            }
            case 6: {
                final OwnedLayer layer = ((NodeCoordinator) p1).V;
                // A coordinator without a layer has nothing to invalidate.
                if (layer != null) {
                    layer.invalidate();
                }
                return unit;
            }
            case 7: {
                final ObserverNodeOwnerScope ownerScope = (ObserverNodeOwnerScope) p1;
                if (ownerScope.g1()) {
                    ownerScope.a.J0();
                }
                return unit;
            }
            case 8: {
                final InspectorInfo inspectorInfo = (InspectorInfo) p1;
                throw null;
            }
            case 9: {
                final OwnerScope ownerScope = (OwnerScope) p1;
                // Returns a Boolean: true exactly when g1() is false.
                return !ownerScope.g1();
            }
            case 10: {
                final LayoutNode layoutNode = (LayoutNode) p1;
                // Cases 10 to 16 act only when d() holds and are otherwise no-ops. Cases 13 and 14
                // are identical, and so are 15 and 16.
                if (layoutNode.d()) LayoutNode.g0(layoutNode, false, 7);
                return unit;
            }
            case 11: {
                final LayoutNode layoutNode2 = (LayoutNode) p1;
                if (layoutNode2.d()) LayoutNode.i0(layoutNode2, false, 7);
                return unit;
            }
            case 12: {
                final LayoutNode layoutNode3 = (LayoutNode) p1;
                if (layoutNode3.d()) layoutNode3.U();
                return unit;
            }
            case 13: {
                final LayoutNode layoutNode4 = (LayoutNode) p1;
                if (layoutNode4.d()) layoutNode4.h0(false);
                return unit;
            }
            case 14: {
                final LayoutNode layoutNode5 = (LayoutNode) p1;
                if (layoutNode5.d()) layoutNode5.h0(false);
                return unit;
            }
            case 15: {
                final LayoutNode layoutNode6 = (LayoutNode) p1;
                if (layoutNode6.d()) layoutNode6.f0(false);
                return unit;
            }
            case 16: {
                final LayoutNode layoutNode7 = (LayoutNode) p1;
                if (layoutNode7.d()) layoutNode7.f0(false);
                return unit;
            }
            case 17: {
                final InspectorInfo inspectorInfo = (InspectorInfo) p1;
                throw null;
            }
            case 18: {
                final InspectorInfo inspectorInfo = (InspectorInfo) p1;
                throw null;
            }
            case 19: {
                final InspectorInfo inspectorInfo = (InspectorInfo) p1;
                return unit;
            }
            case 20: {
                final GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p1;
                final DispatchingFunction1 layerBlock = PlaceableKt.a;
                return unit;
            }
            case 21: {
                final PopupLayout popupLayout = (PopupLayout) p1;
                final DispatchingFunction1 popupCallback = PopupLayout.E;
                // r() runs only while the popup is attached to a window. A detached popup is left
                // alone.
                if (popupLayout.isAttachedToWindow()) {
                    popupLayout.r();
                }
                return unit;
            }
            case 22: {
                final Context context = (Context) p1;
                // Gives the same empty list for any context.
                return EmptyList.INSTANCE;
            }
            case 23: {
                final Context context = (Context) p1;
                // Finds activities that accept the PROCESS_TEXT action for plain text.
                final List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(
                        new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized to the query result, though filtering can leave it shorter.
                final ArrayList dst = new ArrayList<>(queryIntentActivities.size());
                for (final ResolveInfo info : queryIntentActivities) {
                    // Activities in this app's own package are kept even when not exported.
                    if (context.getPackageName().equals(info.activityInfo.packageName)) {
                        dst.add(info);
                    } else {
                        final ActivityInfo activityInfo = info.activityInfo;
                        // Another app's activity is kept only if it is exported.
                        if (!activityInfo.exported) {
                            continue;
                        }
                        final String permission = activityInfo.permission;
                        // If it declares a permission, that permission must also be granted to
                        // this app. 0 is PERMISSION_GRANTED.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                        dst.add(info);
                    }
                }
                return dst;
            }
            case 24: {
                final KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig) p1;
                final CubicBezierEasing easing = ProgressIndicatorKt.a;
                // A 6000 ms cycle of four quarter turns. Each turn moves for 300 ms and then holds
                // for 1200 ms: 90° at 300 to 1500, 180° at 1800 to 3000, 270° at 3300 to 4500, and
                // 360° at 4800 to 6000. Only the 300 ms keyframe gets an explicit easing.
                config.a = 6000;
                final Float quarterTurn = 90.0f;
                config.a(quarterTurn, 300).b = MotionTokens.b;
                config.a(quarterTurn, 1500);
                final Float halfTurn = 180.0f;
                config.a(halfTurn, 1800);
                config.a(halfTurn, 3000);
                final Float threeQuarterTurn = 270.0f;
                config.a(threeQuarterTurn, 3300);
                config.a(threeQuarterTurn, 4500);
                final Float fullTurn = 360.0f;
                config.a(fullTurn, 4800);
                config.a(fullTurn, 6000);
                return unit;
            }
            case 25: {
                final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
                final ProgressBarRangeInfo rangeInfo = ProgressBarRangeInfo.c;
                final KProperty[] properties = SemanticsPropertiesKt.a;
                final SemanticsPropertyKey key = SemanticsProperties.c;
                final KProperty property = SemanticsPropertiesKt.a[1];
                receiver.d(key, rangeInfo);
                return unit;
            }
            case 26: {
                final Pool pool = (Pool) p1;
                // Preallocates 32 events. Each has 4 metadata entries, 4 frames and 4 attribute
                // entries, and b, d and f start at -1.
                final TraceEvent[] array = new TraceEvent[32];
                for (int i = 0; i < 32; ++i) {
                    final ArrayList<MetadataEntry> list = new ArrayList<MetadataEntry>(4);
                    for (int j = 0; j < 4; ++j) {
                        list.add(new MetadataEntry());
                    }
                    final ArrayList<String> list2 = new ArrayList<String>(4);
                    for (int k = 0; k < 4; ++k) {
                        list2.add("");
                    }
                    final ArrayList<Frame> list3 = new ArrayList<Frame>(4);
                    for (int l = 0; l < 4; ++l) {
                        list3.add(new Frame());
                    }
                    final ArrayList<AttributeEntry> list4 = new ArrayList<AttributeEntry>(4);
                    for (int n = 0; n < 4; ++n) {
                        list4.add(new AttributeEntry());
                    }
                    final TraceEvent traceEvent = new TraceEvent();
                    traceEvent.a = list;
                    traceEvent.b = -1;
                    traceEvent.c = list3;
                    traceEvent.d = -1;
                    traceEvent.e = list4;
                    traceEvent.f = -1;
                    array[i] = traceEvent;
                }
                return new PooledTracePacketArray(pool, array);
            }
            case 27: {
                final ContentDrawScope contentDrawScope = (ContentDrawScope) p1;
                final PullToRefreshDefaults defaults = PullToRefreshDefaults.INSTANCE;
                final CanvasDrawScope$drawContext$1 drawContext = contentDrawScope.N1();
                // The value from d() is saved before the canvas is changed, so the finally block
                // can reset with it.
                final long d = drawContext.d();
                drawContext.a().o();
                try {
                    // These bounds cover every x and every y from 0 down, so content above the top
                    // edge is cut away.
                    drawContext.a.b(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    contentDrawScope.f2();
                } finally {
                    // Runs even if f2() throws, so the clip never leaks into later drawing.
                    MiscUtils.resetTransform(drawContext, d);
                }
                return unit;
            }
            case 28: {
                final GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p1;
                final PullToRefreshDefaults defaults = PullToRefreshDefaults.INSTANCE;
                throw null;
            }
            default: {
                final Long value = (Long) p1;
                final int countdownMode = QuestCountDownView.countdownMode;
                // Pads to at least two digits: 5 gives "05", 123 gives "123", -5 gives "-5".
                // Locale.ENGLISH keeps the digits ASCII on every device locale.
                return String.format(Locale.ENGLISH, "%02d", Arrays.copyOf(new Object[]{value}, 1));
            }
        }
    }
}
