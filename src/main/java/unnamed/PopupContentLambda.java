/*
 * Builds the content of a popup in two stages that share one PopupLayout and one MutableState.
 * Kind 0 provides TRUE through AndroidPopup_androidKt.b.b and, inside that, runs a kind 1 instance
 * wrapped by ComposableLambdaKt.b. Kind 1 emits a single layout node whose modifier carries
 * semantics, a remeasure callback tied to the layout, and an alpha set from the layout's position
 * readiness. It then runs the content lambda read from the state.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$1;
import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PopupContentLambda implements Function2 {

    public final byte kind;

    public final PopupLayout layout;
    public final MutableState state;

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final Unit instance = Unit.a;
        final MutableState state = this.state;
        final PopupLayout layout = this.layout;
        final Composer composer = (Composer) object;
        // The second argument must be an Integer; both kinds read flags from its low bits, e.g.
        // flags 2 gives s(0, false), and only L is called.
        final int intValue = (Integer) object2;
        switch (this.kind) {
            case 0: {
                final DynamicProvidableCompositionLocal popupLocal = AndroidPopup_androidKt.a;
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    // The nested lambda captures the same layout and state, so both stages act on
                    // one popup; it is passed to ComposableLambdaKt.b with a fixed integer key.
                    CompositionLocalKt.a(AndroidPopup_androidKt.b.b(Boolean.TRUE),
                            ComposableLambdaKt.b(1022273628, new PopupContentLambda(layout, state, (byte) 1), composer),
                            composer, 56);
                } else {
                    composer.L();
                }
                return instance;
            }
            // Any kind other than 0 takes this branch, which is the one kind 0 builds.
            default: {
                final DynamicProvidableCompositionLocal popupLocal = AndroidPopup_androidKt.a;
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    Object semanticsBlock = composer.C();
                    final Object empty = Composer.Companion.a;
                    // The semantics block is created only when the slot holds the
                    // Composer.Companion.a sentinel, and is reused on later passes.
                    if (semanticsBlock == empty) {
                        semanticsBlock = new TypedProperty((byte) 15);
                        composer.t(semanticsBlock);
                    }
                    final Modifier semantics = SemanticsModifierKt.b(Modifier.Companion.a, false, (Function1) semanticsBlock);
                    // Unlike the semantics block, the remeasure callback is also rebuilt whenever
                    // E returns true for the layout, not only on the sentinel.
                    final boolean changed = composer.E(layout);
                    Object remeasuredBlock = composer.C();
                    if (changed || remeasuredBlock == empty) {
                        remeasuredBlock = new PopupLayoutCallback(layout, (byte) 0);
                        composer.t(remeasuredBlock);
                    }
                    // Content stays invisible until the popup position can be calculated
                    final Modifier alphaModifier = AlphaKt.a(OnRemeasuredModifierKt.a(semantics, (Function1) remeasuredBlock),
                            layout.getCanCalculatePosition() ? 1.0f : 0.0f);
                    // The content is read from the state on each pass rather than captured, so the
                    // lambda stored most recently is the one invoked.
                    final Function2 content = (Function2) state.getValue();
                    Object policy = composer.C();
                    if (policy == empty) {
                        // The measure policy is the AndroidPopup_androidKt$SimpleStack$1$1.a
                        // instance, stored once by the sentinel check.
                        policy = AndroidPopup_androidKt$SimpleStack$1$1.a;
                        composer.t(policy);
                    }
                    final MeasurePolicy measurePolicy = (MeasurePolicy) policy;
                    final int hashCode = Long.hashCode(composer.n());
                    final PersistentCompositionLocalMap localMap = composer.q();
                    final Modifier modifier = ComposedModifierKt.c(composer, alphaModifier);
                    // A null j makes ComposablesKt.a run, and a NullPointerException follows
                    // before any node starts.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // The same node sequence as elsewhere: I, then K or r depending on f, the
                    // Updater writes for policy, locals, hash and modifier, then the content, and
                    // v last.
                    composer.I();
                    if (composer.f()) {
                        composer.K(LayoutNode.U);
                    }
                    else {
                        composer.r();
                    }
                    Updater.b(composer, measurePolicy, ComposeUiNode.Companion.e);
                    Updater.b(composer, localMap, ComposeUiNode.Companion.d);
                    Updater.b(composer, hashCode, ComposeUiNode.Companion.f);
                    Updater.a(composer);
                    Updater.b(composer, modifier, ComposeUiNode.Companion.c);
                    content.invoke(composer, 0);
                    composer.v();
                } else {
                    composer.L();
                }
                return instance;
            }
        }
    }

    public PopupContentLambda(final PopupLayout layout, final MutableState state, final byte kind) {
        this.kind = kind;
        this.layout = layout;
        this.state = state;
    }
}
