/*
 * Holds the captured arguments for one of three composable bodies and runs the selected one when
 * invoked with a Composer and an int of flags. Each constructor fixes the kind and stores its
 * arguments in four untyped fields, and invoke casts them back according to that kind, so a
 * field's type depends on which constructor ran. Kind 0 emits a layout node with a BoxKt measure
 * policy, its content and a context menu; kind 1 forwards to a booster button composable; kind 2
 * forwards to a difficulty item.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.aldatra.arrows.ui.gameplay.BoosterButtonKt;
import com.aldatra.mathsprint.MathSprintDifficulty;
import com.aldatra.mathsprint.ui.start.MathSprintDifficultyScreenKt;
import com.aldatra.mathsprint.ui.start.MathSprintDifficultyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {

    public final byte kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Kind 0 constructor: the modifier for the node, the state shared by the position and menu
     * callbacks, the content lambda and the context menu provider.
     */
    public ComposeContentLambda(final Modifier first, final MutableState second, final ComposableLambdaImpl third, final BasicTextContextMenuProvider fourth) {
        this.kind = (byte) 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Modifier modifier = (Modifier)this.first;
                final MutableState state = (MutableState)this.second;
                final ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.third;
                final BasicTextContextMenuProvider basicTextContextMenuProvider = (BasicTextContextMenuProvider)this.fourth;
                final Composer composer = (Composer)o;
                boolean b = true;
                // For flags 2, s receives (0, false); for flags 3, it receives (1, true); when s
                // returns false, only L runs and nothing is emitted.
                if (((int)o2 & 0x3) == 0x2) {
                    b = false;
                }
                if (composer.s((int)o2 & 0x1, b)) {
                    // The slot value from C is compared with the Composer.Companion.a sentinel; a
                    // new position callback over state is built and handed to t only on a match,
                    // and otherwise the earlier instance is reused.
                    Object o3 = composer.C();
                    final Object empty = Composer.Companion.a;
                    if (o3 == empty) {
                        o3 = new LayoutCoordinatesFunction(state, (byte) 1);
                        composer.t(o3);
                    }
                    final Modifier positionedModifier = OnGloballyPositionedModifierKt.a(modifier, (Function1)o3);
                    final MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, true);
                    final int hashCode = Long.hashCode(composer.n());
                    final PersistentCompositionLocalMap localMap = composer.q();
                    final Modifier nodeModifier = ComposedModifierKt.c(composer, positionedModifier);
                    // If j returns null, ComposablesKt.a is called and the null throw raises a
                    // NullPointerException, so no node is started.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // Node setup follows a fixed sequence: I, then K with the LayoutNode factory
                    // when f is true or r otherwise, then the Updater writes, then the content,
                    // and v last to close the node.
                    composer.I();
                    if (composer.f()) {
                        composer.K(LayoutNode.U);
                    } else {
                        composer.r();
                    }
                    Updater.b(composer, measurePolicy, ComposeUiNode.Companion.e);
                    Updater.b(composer, localMap, ComposeUiNode.Companion.d);
                    Updater.b(composer, hashCode, ComposeUiNode.Companion.f);
                    Updater.a(composer);
                    Updater.b(composer, nodeModifier, ComposeUiNode.Companion.c);
                    composableLambdaImpl.invoke(composer, Integer.valueOf(0));
                    // A second slot, read after the content has run, holds the menu callback over
                    // the same state, created once by the same sentinel check.
                    Object o4 = composer.C();
                    if (o4 == empty) {
                        o4 = new MutableStateAction(state, (byte) 1);
                        composer.t(o4);
                    }
                    basicTextContextMenuProvider.b((Function0)o4, composer, 6);
                    composer.v();
                } else {
                    composer.L();
                }
                return Unit.a;
            }
            case 1:
                // Arguments come from first, third, fourth and second in that order, because the
                // kind 1 constructor stores the state in second although it is passed last.
                return BoosterButtonKt.a((String)this.first, (Animatable)this.third, (Animatable)this.fourth,
                        (MutableState)this.second, (Composer)o, (Integer)o2);
            default: {
                // Any kind other than 0 or 1 is treated as a difficulty item; the flags come from
                // the fixed value 65 through RecomposeScopeImplKt.a, not from o2.
                final MathSprintDifficulty difficulty = (MathSprintDifficulty)this.first;
                final MathSprintDifficultyViewModel viewModel = (MathSprintDifficultyViewModel)this.second;
                final Function1 function = (Function1)this.third;
                final Function1 function1 = (Function1)this.fourth;
                final Composer composer = (Composer)o;
                MathSprintDifficultyScreenKt.DifficultyItem(difficulty, viewModel, function, function1, composer,
                        RecomposeScopeImplKt.a(65));
                return Unit.a;
            }
        }
    }

    public ComposeContentLambda(final MathSprintDifficulty first, final MathSprintDifficultyViewModel second, final Function1 third, final Function1 fourth, final int flags) {
        this.kind = (byte) 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 1 constructor: the state argument is placed in second, matching the order in which
     * invoke reads it back.
     */
    public ComposeContentLambda(final String first, final Animatable third, final Animatable fourth, final MutableState second) {
        this.kind = (byte) 1;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }
}
