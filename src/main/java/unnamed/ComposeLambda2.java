/*
 * Packs three unrelated lambda bodies into one two-argument function, with the kind byte set by
 * each constructor choosing the body and five generic fields holding what that body captured. Kind
 * 0 is a composable body: it emits a layout node whose modifier reports global positioning through
 * a state-backed callback, then runs the captured content and context-menu provider inside that
 * node. Kind 1 takes a subcompose measure scope and constraints, and kind 2 forwards a captured
 * transition, animation state, two values and an animation spec to a transition helper. Arguments
 * are cast without checks, so each caller must pass the types its kind expects.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material3.ScaffoldKt$ScaffoldLayout$contentPadding$1$1;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    /**
     * Set to 0, 1 or 2 by the matching constructor; the switch's default branch handles 2 and any
     * other value.
     */
    public final byte kind;
    /**
     * What first through fifth hold depends on kind: for example, first is a Modifier for kind 0,
     * a Function2 for kind 1 and a Transition for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                // The int carries change bits; s receives bit 0 and whether the low two bits
                // differ from 2, so 2 gives (0, false) and 3 gives (1, true), and when s returns
                // false the branch at L runs instead of the body.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = (Modifier) first;
                    MutableState mutableState = (MutableState) second;
                    // A new MutableStateLambda of kind 3 over the state is built only when the
                    // value read equals Composer.Companion.a; otherwise the object read back is
                    // reused as the positioning callback.
                    Object remembered = composer.C();
                    if (remembered == Composer.Companion.a) {
                        remembered = new MutableStateLambda(mutableState, (byte) 3);
                        composer.t(remembered);
                    }
                    Modifier positionedModifier = OnGloballyPositionedModifierKt.a(modifier, (Function1) remembered);
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, true);
                    int hashCode = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, positionedModifier);
                    ComposeUiNode.ap.getClass();
                    // The Updater calls and the content and provider calls all sit between I() and
                    // v(), so that ordering must be kept when editing this block.
                    if (composer.j() != null) {
                        composer.I();
                        if (composer.f()) {
                            composer.K(LayoutNode.U);
                        } else {
                            composer.r();
                        }
                        // Each Updater.b pairs a value with a ComposeUiNode.Companion setter:
                        // measure policy, local map, hash, then the materialized modifier after
                        // Updater.a.
                        Updater.b(composer, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.b(composer, localMap, ComposeUiNode.Companion.d);
                        Updater.b(composer, hashCode, ComposeUiNode.Companion.f);
                        Updater.a(composer);
                        Updater.b(composer, materializedModifier, ComposeUiNode.Companion.c);
                        ((ComposableLambdaImpl) this.third).invoke(composer, 0);
                        ((BasicTextContextMenuProvider) this.fourth).b((Function0) fifth, composer, 6);
                        composer.v();
                    } else {
                        ComposablesKt.a();
                        throw null;
                    }
                } else {
                    composer.L();
                }
                return unit;
            case 1:
                // This kind receives its arguments as (scope, constraints), not composer-first as
                // in the other two kinds.
                Constraints constraints = (Constraints) arg2;
                IntrinsicMeasureScope intrinsicMeasureScope = (SubcomposeMeasureScope) arg1;
                long constraintsValue = constraints.a;
                Constraints.b(constraints.a, 0, 0, 0, 0, 10);
                intrinsicMeasureScope.getLayoutDirection();
                throw null;
            default:
                // The int argument is only null-checked through getClass; the change flags passed
                // on come from RecomposeScopeImplKt.a(1), not from arg2.
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = RecomposeScopeImplKt.a(1);
                TransitionKt.a((Transition) first, (Transition.TransitionAnimationState) second, this.third, this.fourth, (FiniteAnimationSpec) fifth, composer2, changed);
                return unit;
        }
    }

    /**
     * Kind 0 stores the modifier, state, content, menu provider and the Function0 later handed to
     * that provider, in that field order.
     */
    public ComposeLambda2(Modifier modifier, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 function0) {
        this.kind = (byte) 0;
        this.first = modifier;
        this.second = mutableState;
        this.third = composableLambdaImpl;
        this.fourth = basicTextContextMenuProvider;
        this.fifth = function0;
    }

    /**
     * Kind 1 stores the five Function2 values in first through fifth in parameter order.
     */
    public ComposeLambda2(Function2 function2, Function2 function22, Function2 function23, Function2 function24, ScaffoldKt$ScaffoldLayout$contentPadding$1$1 contentPadding, Function2 function25) {
        this.kind = (byte) 1;
        this.first = function2;
        this.second = function22;
        this.third = function23;
        this.fourth = function24;
        this.fifth = function25;
    }

    /**
     * Kind 2 stores the transition, its animation state, the two values and the spec, which invoke
     * passes on in the same order.
     */
    public ComposeLambda2(Transition transition, Transition.TransitionAnimationState transitionAnimationState, Object initialValue, Object targetValue, FiniteAnimationSpec finiteAnimationSpec, int i) {
        this.kind = (byte) 2;
        this.first = transition;
        this.second = transitionAnimationState;
        this.third = initialValue;
        this.fourth = targetValue;
        this.fifth = finiteAnimationSpec;
    }
}
