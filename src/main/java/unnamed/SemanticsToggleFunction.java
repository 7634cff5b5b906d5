/*
 * Works on one captured semantics receiver. Kind 0 handles a node during a traversal: it sets the
 * parent semantics node's p flag, runs its o function on the receiver, and calls U on the result
 * of DelegatableNodeKt.g. The other kinds turn fillable data into a toggle state. A non-null
 * boolean becomes On or Off and returns TRUE, while null leaves the receiver untouched and returns
 * FALSE.
 */
package unnamed;

import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

public final class SemanticsToggleFunction implements Function1 {
    public final SemanticsPropertyReceiver receiver;
    public final byte kind;

    public SemanticsToggleFunction(SemanticsPropertyReceiver semanticsPropertyReceiver, byte kind) {
        this.kind = kind;
        this.receiver = semanticsPropertyReceiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean value;
        byte kind = this.kind;
        SemanticsPropertyReceiver semanticsPropertyReceiver = this.receiver;
        switch (kind) {
            case 0:
                TraversableNode traversableNode = (TraversableNode) obj;
                traversableNode.getClass();
                // Any node that is not a ParentSemanticsNode makes this cast throw
                // ClassCastException.
                ParentSemanticsNode parentSemanticsNode = (ParentSemanticsNode) traversableNode;
                parentSemanticsNode.p = true;
                parentSemanticsNode.o.invoke(semanticsPropertyReceiver);
                DelegatableNodeKt.g(parentSemanticsNode).U();
                return Boolean.FALSE;
            case 1:
                value = ((FillableData) obj).b();
                // Data whose b returns TRUE gives ToggleableState.On, and FALSE gives Off. The
                // indeterminate state is never set here.
                if (value != null) {
                    boolean booleanValue = value.booleanValue();
                    SemanticsPropertiesKt.m(semanticsPropertyReceiver, booleanValue ? ToggleableState.On : ToggleableState.Off);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                value = ((FillableData) obj).b();
                if (value != null) {
                    boolean checked = value.booleanValue();
                    SemanticsPropertiesKt.m(semanticsPropertyReceiver, checked ? ToggleableState.On : ToggleableState.Off);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
