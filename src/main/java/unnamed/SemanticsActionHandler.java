/*
 * Serves three text-field semantics actions for a CoreTextFieldSemanticsModifierNode, chosen by
 * variant. Variant 0 takes autofill data, variant 1 supplies the current text layout result, and
 * any other value takes an AnnotatedString. Variant 0 and the default both hand their string to
 * CoreTextFieldSemanticsModifierNode.A2 together with node.s and node.t.
 */
package unnamed;

import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SemanticsActionHandler implements Function1 {
    public final byte variant;
    public final CoreTextFieldSemanticsModifierNode node;

    public SemanticsActionHandler(final CoreTextFieldSemanticsModifierNode node, final byte variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte variant = this.variant;
        final CoreTextFieldSemanticsModifierNode node = this.node;
        switch (variant) {
            case 0: {
                final FillableData fillableData = (FillableData)o;
                ((SnapshotMutableStateImpl)node.s.t).setValue(Boolean.TRUE);
                ((SnapshotMutableStateImpl)node.s.s).setValue((Object)Boolean.TRUE);
                // Both state values are set to true before A2 runs, so A2 already sees them
                // updated.
                CoreTextFieldSemanticsModifierNode.A2(node.s, (String)fillableData.a(), node.t);
                return Boolean.TRUE;
            }
            case 1: {
                final List list = (List)o;
                // With no layout result yet, the action returns false and leaves the list
                // untouched. Otherwise it adds the proxy's a and returns true.
                if (node.s.d() != null) {
                    final TextLayoutResultProxy proxy = node.s.d();
                    list.add(proxy.a);
                    return true;
                }
                return false;
            }
            default: {
                // The AnnotatedString's b goes to A2 without the state updates that variant 0
                // makes.
                CoreTextFieldSemanticsModifierNode.A2(node.s, ((AnnotatedString)o).b, node.t);
                return Boolean.TRUE;
            }
        }
    }
}
