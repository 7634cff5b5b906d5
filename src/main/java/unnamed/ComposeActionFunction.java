/*
 * Packs many small one-argument callbacks into one Function1, and the kind byte set at
 * construction picks which one invoke runs. Each branch casts the argument to the type it expects,
 * so a kind given the wrong argument type fails with ClassCastException. Most branches act for
 * effect and return Unit. The others return a value: a bring-into-view spec, a carousel pager or
 * carousel state built from a two-item list, one locale, a coroutine dispatcher or null, or a
 * key-value string. Any kind without its own case, including 29 and up and every negative byte,
 * runs the default branch.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.intl.Locale;
import androidx.work.Data;

import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView;
import com.ironsource.Ce;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ComposeActionFunction implements Function1 {
    /**
     * Set once at construction, so each instance always runs the same branch.
     */
    public final byte kind;

    public ComposeActionFunction(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object spec;
        byte kind = this.kind;
        CoroutineDispatcher dispatcher = null;
        // Returned by every branch that has no value of its own.
        Unit unit = Unit.a;
        switch (kind) {
            case 0:
                ((ContentDrawScope) obj).f2();
                return unit;
            case 1:
                ComputedProvidableCompositionLocal bringIntoViewSpecLocal = BringIntoViewSpec_androidKt.a;
                Object context = ((CompositionLocalAccessorScope) obj).n(AndroidCompositionLocals_androidKt.b);
                // TV devices (leanback) get their own bring-into-view behaviour
                if (!((Context) context).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    BringIntoViewSpec.a.getClass();
                    // Devices without the leanback feature get the companion spec, and the else
                    // branch serves the rest.
                    spec = BringIntoViewSpec.Companion.c;
                } else {
                    spec = BringIntoViewSpec_androidKt.b;
                }
                return spec;
            case 2:
                SemanticsPropertiesKt.k((SemanticsPropertyReceiver) obj, 0);
                return unit;
            case 3:
                ((ContentDrawScope) obj).f2();
                return unit;
            // Kinds 4, 8, 9, 25 and 28 ignore their argument and only return Unit.
            case 4:
                return unit;
            case 5:
                // The list needs at least two items, an Integer at index 0 and a Float at index 1.
                // A shorter list throws IndexOutOfBoundsException, and other item types throw
                // ClassCastException.
                List list = (List) obj;
                Object firstValue = list.get(0);
                int intValue = ((Integer) firstValue).intValue();
                Object secondValue = list.get(1);
                // The list itself also goes to CarouselPagerCallback, with kind 0 here and kind 1
                // in the next branch.
                return new CarouselPagerState(intValue, ((Float) secondValue).floatValue(), new CarouselPagerCallback(list, (byte) 0));
            case 6:
                List stateList = (List) obj;
                Object stateFirstValue = stateList.get(0);
                int stateIntValue = ((Integer) stateFirstValue).intValue();
                Object stateSecondValue = stateList.get(1);
                float floatValue = ((Float) stateSecondValue).floatValue();
                // Uses the same decoding as kind 5. For [3, 0.5f], a pager state with 3 and 0.5f
                // is built and stored in the a field of the new CarouselState.
                CarouselState carouselState = new CarouselState();
                carouselState.a = new CarouselPagerState(stateIntValue, floatValue, new CarouselPagerCallback(stateList, (byte) 1));
                return carouselState;
            case 7:
                return Ce.e((StackTraceElement) obj);
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                TraversableNode traversableNode = (TraversableNode) obj;
                traversableNode.getClass();
                // Every node that reaches here must be a ParentSemanticsNode, and any other
                // TraversableNode throws ClassCastException.
                ParentSemanticsNode parentSemanticsNode = (ParentSemanticsNode) traversableNode;
                parentSemanticsNode.p = false;
                DelegatableNodeKt.g(parentSemanticsNode).U();
                return Boolean.FALSE;
            case 11:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.c(0.0f);
                graphicsLayerScope.M0(null);
                graphicsLayerScope.t(true);
                return unit;
            case 12:
                throw null;
            // Kinds 13 to 22 only cast their argument and call getClass, which throws on null or
            // on a wrong type, and then return Unit.
            case 13:
                ((FrameLayout) obj).getClass();
                return unit;
            case 14:
                ((FrameLayout) obj).getClass();
                return unit;
            case 15:
                ((ArrowsBoardView) obj).getClass();
                return unit;
            case 16:
                ((FrameLayout) obj).getClass();
                return unit;
            case 17:
                ((ArrowsBoardView) obj).getClass();
                return unit;
            case 18:
                ((FrameLayout) obj).getClass();
                return unit;
            case 19:
                ((ArrowsBoardView) obj).getClass();
                return unit;
            case 20:
                ((FrameLayout) obj).getClass();
                return unit;
            case 21:
                ((String) obj).getClass();
                return unit;
            case 22:
                ((Long) obj).getClass();
                return unit;
            case 23:
                ComposeUiNode composeUiNode = (ComposeUiNode) obj;
                // Anything other than a LayoutNode, or a LayoutNode whose S is false, skips the
                // report and returns Unit.
                LayoutNode layoutNode = composeUiNode instanceof LayoutNode ? (LayoutNode) composeUiNode : null;
                if (layoutNode != null && layoutNode.S) {
                    InlineClassHelperKt.b("Apply is called on deactivated node " + composeUiNode);
                }
                return unit;
            case 24:
                Object locales = ((CompositionLocalAccessorScope) obj).n(CompositionLocalsKt.o);
                return (Locale) CollectionsKt.t((Iterable) locales);
            case 25:
                return unit;
            case 26:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Picks the dispatcher out of a context element: a CoroutineDispatcher is returned
                // as it is, and any other element gives null.
                if (element instanceof CoroutineDispatcher) {
                    dispatcher = (CoroutineDispatcher) element;
                }
                return dispatcher;
            case 27:
                Map.Entry entry = (Map.Entry) obj;
                Data data = Data.b;
                entry.getClass();
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                // Object arrays print by content, so ("ids", {1, 2}) becomes "ids : [1, 2]" and
                // ("name", "x") becomes "name : x". Primitive arrays such as int[] are not
                // Object[] and keep their default toString.
                if (value instanceof Object[]) {
                    String arrays = Arrays.toString((Object[]) value);
                    arrays.getClass();
                    value = arrays;
                }
                return str + " : " + value;
            case 28:
                return unit;
            default:
                // Builds a ScrollAxisRange from two DefaultValueSupplier objects of kind 22 and
                // passes it, with the receiver, to SemanticsPropertiesKt.h.
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                DefaultValueSupplier defaultValueSupplier = new DefaultValueSupplier((byte) 22);
                SemanticsPropertiesKt.h(semanticsPropertyReceiver, new ScrollAxisRange(defaultValueSupplier, new DefaultValueSupplier((byte) 22)));
                return unit;
        }
    }
}
