/*
 * No-argument callback bound to a compose node, with the id byte choosing the branch. Id 0 calls
 * the node's z2 method and returns Unit. Any other id reads the node's stored element o, casts it
 * to a modifier-local consumer and calls A1 on it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.node.BackwardsCompatNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackwardsCompatNodeAction implements Function0 {
    public final byte $id$;
    public final BackwardsCompatNode this$0;

    public BackwardsCompatNodeAction(BackwardsCompatNode backwardsCompatNode, byte b) {
        this.$id$ = b;
        this.this$0 = backwardsCompatNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.$id$;
        BackwardsCompatNode backwardsCompatNode = this.this$0;
        switch (b) {
            case 0:
                backwardsCompatNode.z2();
                return Unit.a;
            default:
                Modifier.Element element = backwardsCompatNode.o;
                // getClass() acts as a null check here: a null element throws NullPointerException
                // before the cast is reached.
                element.getClass();
                ((ModifierLocalConsumer) element).A1();
                throw null;
        }
    }
}
