/*
 * Bundles thirty two-argument lambdas in one class, chosen by the kind byte. Most turn a Compose
 * object into a small saveable value: lazy list and grid positions, or text objects such as
 * AnnotatedString, Shadow, TextIndent and style wrappers reduced to their fields. Nested parts are
 * saved through SaversKt.a with a given saver and the SaverScope passed as the first argument. The
 * other cases forward intrinsic-size queries, replay two composables, do small arithmetic, or
 * build error messages for missing DAO and column type converters.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.LookaheadScopeImpl;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class SaverFunction implements Function2 {
    // Selects which of the bundled two-argument lambdas this instance runs.
    public final byte kind;

    public SaverFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LazyGridState lazyGridState = (LazyGridState) obj2;
                // The grid position is saved as the two int values read from the state's d holder,
                // in the order a then b.
                return CollectionsKt.G(new Integer[]{((SnapshotMutableIntStateImpl) lazyGridState.d.a).getIntValue(), ((SnapshotMutableIntStateImpl) lazyGridState.d.b).getIntValue()});
            case 1:
                LazyListState lazyListState = (LazyListState) obj2;
                // The list position is saved as the two-element list [g(), h()] read from the
                // LazyListState.
                return CollectionsKt.G(new Integer[]{lazyListState.g(), lazyListState.h()});
            case 2:
                LazyStaggeredGridScrollPosition scrollPosition = ((LazyStaggeredGridState) obj2).c;
                // Staggered grids save two int arrays, fields b and d of the scroll position,
                // together as one list.
                return CollectionsKt.G(new int[][]{scrollPosition.b, scrollPosition.d});
            case 3:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Replays ListItemKt.a with the fixed value 385 mapped through
                // RecomposeScopeImplKt.a.
                ListItemKt.a(composer, RecomposeScopeImplKt.a(385));
                return Unit.INSTANCE;
            case 4:
                LayoutNode layoutNode = (LayoutNode) obj;
                LookaheadScopeImpl lookaheadScopeImpl = (LookaheadScopeImpl) obj2;
                new LayoutNodeResetAction(layoutNode, (byte) 1);
                // The second argument is only null-checked, because getClass throws
                // NullPointerException on null.
                lookaheadScopeImpl.getClass();
                return Unit.INSTANCE;
            case 5:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Replays NavigationItemKt.a with the fixed value 1 mapped the same way.
                NavigationItemKt.a(composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 6:
                // Cases 6 to 9 each call a different method of the IntrinsicMeasurable with the
                // int second argument and return that method's result.
                return ((IntrinsicMeasurable) obj).G(((Number) obj2).intValue());
            case 7:
                return ((IntrinsicMeasurable) obj).Q(((Number) obj2).intValue());
            case 8:
                return ((IntrinsicMeasurable) obj).i(((Number) obj2).intValue());
            case 9:
                return ((IntrinsicMeasurable) obj).O(((Number) obj2).intValue());
            case 10:
                KClass kClass = (KClass) obj;
                KClass kClass2 = (KClass) obj2;
                kClass.getClass();
                kClass2.getClass();
                // The first class is the converter and the second is the type it serves.
                // getQualifiedName can be null, for example for a local class, and then prints as
                // "null" in the message.
                return "A required DAO return type converter (" + kClass.getQualifiedName() + ") for " + kClass2.getQualifiedName() + " is missing in the database configuration.";
            case 11:
                KClass kClass3 = (KClass) obj;
                KClass kClass4 = (KClass) obj2;
                kClass3.getClass();
                kClass4.getClass();
                return "A required column type converter (" + kClass3.getQualifiedName() + ") for " + kClass4.getQualifiedName() + " is missing in the database configuration.";
            case 12:
                // Adds one to the first argument, so 4 yields 5. The second argument is ignored.
                return ((Number) obj).intValue() + 1;
            case 13:
                // Returns the second argument unchanged and ignores the first.
                return obj2;
            case 14:
                SaverScope saverScope = (SaverScope) obj;
                AnnotatedString annotatedString = (AnnotatedString) obj2;
                // Saves the text's b field first, then its a field through SaversKt.b, as a
                // two-element list.
                return CollectionsKt.h(new Object[]{annotatedString.b, SaversKt.a(annotatedString.a, SaversKt.b, saverScope)});
            case 15:
                // Cases 15, 18, 20 and 24 to 28 each save a wrapper by returning its single a
                // field.
                return ((TextDecoration) obj2).a;
            case 16:
                TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj2;
                // Saves the transform's two floats in the order a, b.
                return CollectionsKt.h(new Float[]{textGeometricTransform.a, textGeometricTransform.b});
            case 17:
                SaverScope saverScope2 = (SaverScope) obj;
                TextIndent textIndent = (TextIndent) obj2;
                // Both indent values are re-wrapped as TextUnit objects so that the TextUnit saver
                // SaversKt.x can handle them.
                return CollectionsKt.h(new Object[]{SaversKt.a(new TextUnit(textIndent.a), SaversKt.x, saverScope2), SaversKt.a(new TextUnit(textIndent.b), SaversKt.x, saverScope2)});
            case 18:
                return ((FontWeight) obj2).a;
            case 19:
                LinkAnnotation.Url url = (LinkAnnotation.Url) obj2;
                // Saves the URL's a field as is and its b field through SaversKt.j.
                return CollectionsKt.h(new Object[]{url.a, SaversKt.a(url.b, SaversKt.j, (SaverScope) obj)});
            case 20:
                return ((BaselineShift) obj2).a;
            case 21:
                SaverScope saverScope3 = (SaverScope) obj;
                List list = (List) obj2;
                // Each range is saved through SaversKt.c in list order. The ArrayList is sized to
                // the input so it never regrows, and an empty input yields an empty list.
                List arrayList = new ArrayList(list.size());
                for (int i = 0; i < list.size(); i++) {
                    arrayList.add(SaversKt.a((AnnotatedString.Range) list.get(i), SaversKt.c, saverScope3));
                }
                return arrayList;
            case 22:
                // The range is packed into one long: high 32 bits first, low 32 bits second.
                long packedRange = ((TextRange) obj2).a;
                // For example, a packed value of 0x0000000300000007 gives [3, 7].
                return CollectionsKt.h(new Integer[]{(int) (packedRange >> 32), (int) (packedRange & 0xffffffffL)});
            case 23:
                SaverScope saverScope4 = (SaverScope) obj;
                Shadow shadow = (Shadow) obj2;
                // Color and offset are re-wrapped from raw longs and saved through their savers,
                // with the c field appended as is.
                return CollectionsKt.h(new Object[]{SaversKt.a(new Color(shadow.a), SaversKt.r, saverScope4), SaversKt.a(new Offset(shadow.b), SaversKt.z, saverScope4), shadow.c});
            case 24:
                return ((TextAlign) obj2).a;
            case 25:
                return ((TextDirection) obj2).a;
            case 26:
                return ((Hyphens) obj2).a;
            case 27:
                return ((FontStyle) obj2).a;
            case 28:
                return ((FontSynthesis) obj2).a;
            default:
                SaverScope saverScope5 = (SaverScope) obj;
                TextUnit textUnit = (TextUnit) obj2;
                long j = TextUnit.c;
                Object result;
                // A value equal to the TextUnit.c constant is saved as Boolean.FALSE instead of a
                // list, so whatever restores it must accept that marker.
                if (textUnit != null ? TextUnit.a(textUnit.a, j) : false) {
                    result = Boolean.FALSE;
                    return result;
                }
                // Otherwise the list holds TextUnit.c of the raw value, followed by its TextUnit.b
                // result wrapped as TextUnitType and saved through SaversKt.y.
                result = CollectionsKt.h(new Object[]{TextUnit.c(textUnit.a), SaversKt.a(new TextUnitType(TextUnit.b(textUnit.a)), SaversKt.y, saverScope5)});
                return result;
        }
    }

    /**
     * The int argument is ignored, so this builds the same instance as the one-argument
     * constructor.
     */
    public SaverFunction(byte b, int i) {
        this.kind = b;
    }
}
