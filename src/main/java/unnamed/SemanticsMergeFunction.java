/*
 * Bundles many small two-argument functions into one class, with the byte kind choosing the body.
 * The bodies cover semantics property merge rules, a semantics sort comparison, serializer
 * lookups, intrinsic measurement calls, savers for scroll, text field and app bar state, coroutine
 * context folds and a tab composable call. Merge-style bodies return the first value, the second
 * value, a combined list or a constant. The class holds no state besides kind.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.CredentialRequestData;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsSortKt;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.SerializerCache;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class SemanticsMergeFunction implements Function2 {
    public final byte kind;

    public SemanticsMergeFunction(int i) {
        // The int argument is ignored, and this constructor always fixes kind 15.
        this.kind = (byte) 15;
    }

    public SemanticsMergeFunction(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ThreadContextElement threadContextElement;
        boolean z = true;
        switch (this.kind) {
            case 0:
                Unit unit = (Unit) obj;
                Unit unit2 = (Unit) obj2;
                SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.a;
                // Keeps the first value and discards the second. Kinds 2, 4, 5, 6, 8 and 9 apply
                // the same first-wins rule to their own types.
                return unit;
            case 1:
                List list = (List) obj;
                List list2 = (List) obj2;
                SemanticsPropertyKey semanticsPropertyKey2 = SemanticsProperties.a;
                // A null first list returns the second list as it is. Otherwise a new list holds
                // the first list's items followed by the second's, so [a] and [b, c] give [a, b,
                // c] and neither input changes. A null second list with a non-null first list
                // throws from addAll.
                if (list == null) {
                    return list2;
                }
                ArrayList arrayList = new ArrayList(list);
                arrayList.addAll(list2);
                return arrayList;
            case 2:
                Shape shape = (Shape) obj;
                Shape shape2 = (Shape) obj2;
                SemanticsPropertyKey semanticsPropertyKey3 = SemanticsProperties.a;
                return shape;
            case 3:
                String str = (String) obj;
                String str2 = (String) obj2;
                SemanticsPropertyKey semanticsPropertyKey4 = SemanticsProperties.a;
                // Any call throws IllegalStateException, whatever the two strings are.
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 4:
                ContentType contentType = (ContentType) obj;
                ContentType contentType2 = (ContentType) obj2;
                SemanticsPropertyKey semanticsPropertyKey5 = SemanticsProperties.a;
                return contentType;
            case 5:
                ContentDataType contentDataType = (ContentDataType) obj;
                ContentDataType contentDataType2 = (ContentDataType) obj2;
                SemanticsPropertyKey semanticsPropertyKey6 = SemanticsProperties.a;
                return contentDataType;
            case 6:
                FillableData fillableData = (FillableData) obj;
                FillableData fillableData2 = (FillableData) obj2;
                SemanticsPropertyKey semanticsPropertyKey7 = SemanticsProperties.a;
                return fillableData;
            case 7:
                Boolean bool = (Boolean) obj;
                ((Boolean) obj2).getClass();
                return bool;
            case 8:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                return str3;
            case 9:
                CredentialRequestData credentialRequestData = (CredentialRequestData) obj;
                CredentialRequestData credentialRequestData2 = (CredentialRequestData) obj2;
                return credentialRequestData;
            case 10:
                // First-non-null rule: the second value is used only when the first is null, and
                // two nulls give null.
                return obj == null ? obj2 : obj;
            case 11:
                SemanticsNode semanticsNode = (SemanticsNode) obj;
                SemanticsNode semanticsNode2 = (SemanticsNode) obj2;
                Comparator[] comparatorArr = SemanticsSortKt.a;
                // Each node's value under SemanticsProperties.u defaults to 0 when absent, and
                // Float.compare then orders the two values. A node holding 2.5 against a node
                // without the property compares as 1, and two nodes without it compare as 0.
                Object firstValue = semanticsNode.d.a.e(SemanticsProperties.u);
                if (firstValue == null) {
                    firstValue = Float.valueOf(0.0f);
                }
                float floatValue = ((Number) firstValue).floatValue();
                Object secondValue = semanticsNode2.d.a.e(SemanticsProperties.u);
                if (secondValue == null) {
                    secondValue = Float.valueOf(0.0f);
                }
                return Integer.valueOf(Float.compare(floatValue, ((Number) secondValue).floatValue()));
            case 12:
                KClass kClass = (KClass) obj;
                List list3 = (List) obj2;
                SerializerCache serializerCache = SerializersCacheKt.a;
                kClass.getClass();
                list3.getClass();
                // Both serializer kinds pass the type-argument list through SerializersKt.d. They
                // then hand its result and the class to SerializersKt.a, together with a
                // CarouselPagerCallback over the same list, built with kind 3 here and kind 4
                // below. The earlier getClass calls act as null checks on the class and the list
                // before any lookup.
                ArrayList serializers = SerializersKt.d(SerializersModuleKt.a, list3, true);
                serializers.getClass();
                return SerializersKt.a(kClass, serializers, new CarouselPagerCallback(list3, (byte) 3));
            case 13:
                KClass kClass2 = (KClass) obj;
                List list4 = (List) obj2;
                SerializerCache serializerCache2 = SerializersCacheKt.a;
                kClass2.getClass();
                list4.getClass();
                ArrayList serializers2 = SerializersKt.d(SerializersModuleKt.a, list4, true);
                serializers2.getClass();
                KSerializer serializer = SerializersKt.a(kClass2, serializers2, new CarouselPagerCallback(list4, (byte) 4));
                // A null lookup result is returned as null. Only a serializer that was found is
                // passed through BuiltinSerializersKt.b.
                if (serializer != null) {
                    return BuiltinSerializersKt.b(serializer);
                }
                return null;
            case 14:
                obj.getClass();
                obj2.getClass();
                // Apart from null checks on both values, this branch ignores them and always
                // yields 1.
                return 1;
            case 15:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reached through the int constructor. The Integer is only null-checked, and
                // TabKt.a gets a fixed 1 passed through RecomposeScopeImplKt.a rather than any
                // captured flags.
                TabKt.a(composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 16:
                // Kinds 16 to 19 each forward the Integer argument to a different one of four
                // methods on the measurable and return that method's result.
                return ((IntrinsicMeasurable) obj).O((Integer) obj2);
            case 17:
                return ((IntrinsicMeasurable) obj).Q((Integer) obj2);
            case 18:
                return ((IntrinsicMeasurable) obj).G((Integer) obj2);
            case 19:
                return ((IntrinsicMeasurable) obj).i((Integer) obj2);
            case 20:
                SaverScope saverScope2 = (SaverScope) obj;
                TextFieldScrollerPosition textFieldScrollerPosition = (TextFieldScrollerPosition) obj2;
                // Takes the float read from field a, and a flag that is true only when the
                // orientation held in field f is Vertical. Both go, offset first, to
                // CollectionsKt.G.
                float scrollOffset = ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.a).a();
                if ((Orientation) ((SnapshotMutableStateImpl) textFieldScrollerPosition.f).getValue() != Orientation.Vertical) {
                    z = false;
                }
                return CollectionsKt.G(Float.valueOf(scrollOffset), Boolean.valueOf(z));
            case 21:
                TextFieldValue textFieldValue = (TextFieldValue) obj2;
                // Takes two parts from the text field value. Field a goes through saver
                // SaversKt.a, and field b, wrapped in a TextRange, goes through SaversKt.p. Both
                // use the scope given as the first argument, and the two results are passed in
                // that order to CollectionsKt.h.
                return CollectionsKt.h(SaversKt.a(textFieldValue.a, SaversKt.a, (SaverScope) obj), SaversKt.a(new TextRange(textFieldValue.b), SaversKt.p, (SaverScope) obj));
            case 22:
                // Counts thread context elements; a zero count yields the element itself
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ThreadContextElement) {
                    // An accumulator that is not an Integer counts as 1, so the first
                    // ThreadContextElement seen after a non-count value returns 2. Elements of
                    // other types pass the accumulator through unchanged.
                    int intValue = obj instanceof Integer ? ((Integer) obj).intValue() : 1;
                    return intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return obj;
            case 23:
                ThreadContextElement<Object> threadContextElement2 = (ThreadContextElement) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                // Keeps the first ThreadContextElement found. A non-null accumulator wins, then
                // the current element if it is one, and otherwise the result is null.
                if (threadContextElement2 != null) {
                    threadContextElement = threadContextElement2;
                } else if (!(element2 instanceof ThreadContextElement)) {
                    threadContextElement = null;
                } else {
                    threadContextElement = (ThreadContextElement) element2;
                }
                return threadContextElement;
            case 24:
                SaverScope saverScope3 = (SaverScope) obj;
                TopAppBarState topAppBarState = (TopAppBarState) obj2;
                // Three Floats in order: field a of the state as it is, then the values of its c
                // and b float states. Note that c comes before b. The array is passed to
                // CollectionsKt.G.
                Float[] fArr = new Float[3];
                fArr[0] = topAppBarState.a;
                fArr[1] = Float.valueOf(((SnapshotMutableFloatStateImpl) topAppBarState.c).a());
                fArr[2] = Float.valueOf(((SnapshotMutableFloatStateImpl) topAppBarState.b).a());
                return CollectionsKt.G(fArr);
            default:
                // Every kind above 24 hands the first argument to the g function of
                // ComposeUiNode.Companion and returns Unit, and the second argument is unused.
                ComposeUiNode.Companion.g.invoke(obj);
                return Unit.a;
        }
    }
}
