/*
 * Provides composable content as a Function2 over a Composer and an Integer of changed flags. Each
 * constructor fixes a variant together with one captured object and one long, and invoke
 * dispatches on the variant to a cursor-handle, booster-overlay, pull-to-refresh or text-field
 * helper. In the cursor branch the long is unpacked as a DpSize; the other branches pass it
 * straight through.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.DpSize;

import com.aldatra.arrows.ui.gameplay.tutorial.BoosterUnlockIntroOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    // Selects the branch taken in invoke; set by the chosen constructor.
    public final byte variant;
    public final long packedValue;
    public final Object captured;

    /**
     * Variant 3 is handled by the default branch in invoke; this constructor keeps the icon lambda
     * and the long, and flags is not stored.
     */
    public ComposableContentLambda(long packedValue, ComposableLambdaImpl _rightIcon, int flags) {
        this.variant = 3;
        this.packedValue = packedValue;
        this.captured = _rightIcon;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        byte variant = this.variant;
        Unit unit = Unit.a;
        Object captured = this.captured;
        long packedValue = this.packedValue;
        switch (variant) {
            case 0:
                Modifier modifier = (Modifier) captured;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                float cursorHandleValue = AndroidCursorHandle_androidKt.a;
                // s receives the lowest flag bit and whether the two low bits differ from 2; when
                // it returns false the body is skipped and L is called instead.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    // Any packed value other than this constant wraps the handle in a Box sized by
                    // DpSize.d and DpSize.c of that value, and the handle inside gets a null
                    // modifier; the constant itself draws the handle directly with the captured
                    // modifier.
                    if (packedValue != 9205357640488583168L) {
                        composer.V(-1244013944);
                        Modifier sizedModifier = SizeKt.j(modifier, DpSize.d(packedValue), DpSize.c(packedValue), 0.0f, 0.0f, 12);
                        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.b, false);
                        int compositeKeyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materializedModifier = ComposedModifierKt.c(composer, sizedModifier);
                        ComposeUiNode.ap.getClass();
                        // Emitting the node needs a non-null j(); otherwise ComposablesKt.a() is
                        // called and the branch ends by throwing.
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.I();
                        // When f() is true a node is created from LayoutNode.U, otherwise r() is
                        // called; the Updater calls then write the measure policy, locals, key
                        // hash and modifier onto the node, in that order.
                        if (composer.f()) {
                            composer.K(LayoutNode.U);
                        } else {
                            composer.r();
                        }
                        Updater.b(composer, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.b(composer, localMap, ComposeUiNode.Companion.d);
                        Updater.b(composer, compositeKeyHash, ComposeUiNode.Companion.f);
                        Updater.a(composer);
                        Updater.b(composer, materializedModifier, ComposeUiNode.Companion.c);
                        AndroidCursorHandle_androidKt.b(null, 0, composer, 1);
                        // v() and P() come last, after the content call, mirroring the I() and V()
                        // calls made before it.
                        composer.v();
                        composer.P();
                    } else {
                        composer.V(-1243644858);
                        AndroidCursorHandle_androidKt.b(modifier, 0, composer, 0);
                        composer.P();
                    }
                } else {
                    composer.L();
                }
                return unit;
            case 1:
                return BoosterUnlockIntroOverlayKt.a((FontFamily) captured, packedValue, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                FloatProducer rel = (FloatProducer) captured;
                Composer pullComposer = (Composer) p1;
                ((Integer) p2).intValue();
                // The Integer argument is unboxed but not used; the helper always receives
                // RecomposeScopeImplKt.a(1) as its flags.
                PullToRefreshKt.a(rel, packedValue, pullComposer, RecomposeScopeImplKt.a(1));
                return unit;
            default:
                ComposableLambdaImpl _rightIcon = (ComposableLambdaImpl) captured;
                Composer iconComposer = (Composer) p1;
                ((Integer) p2).intValue();
                TextFieldImplKt.c(packedValue, _rightIcon, iconComposer, RecomposeScopeImplKt.a(1));
                return unit;
        }
    }

    /**
     * Variant 0: invoke compares packedValue with the constant and, if it differs, splits it with
     * DpSize.d and DpSize.c.
     */
    public ComposableContentLambda(long packedValue, Modifier modifier) {
        this.variant = 0;
        this.packedValue = packedValue;
        this.captured = modifier;
    }

    /**
     * Variant 2; flags is not stored.
     */
    public ComposableContentLambda(FloatProducer rel, long packedValue, int flags) {
        this.variant = 2;
        this.captured = rel;
        this.packedValue = packedValue;
    }

    public ComposableContentLambda(FontFamily fontFamily, long packedValue) {
        this.variant = 1;
        this.captured = fontFamily;
        this.packedValue = packedValue;
    }
}
