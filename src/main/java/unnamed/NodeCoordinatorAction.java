/*
 * Wraps two deferred actions on a Compose NodeCoordinator behind one Function0, so they can be
 * passed wherever a no-argument callback is expected. Kind 0 calls Z0 on the coordinator with two
 * of its own fields; any other kind calls x1 on the coordinator held in y_2, and does nothing when
 * that field is null.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.node.NodeCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeCoordinatorAction implements Function0 {
    public final byte kind;
    public final NodeCoordinator coordinator;

    public NodeCoordinatorAction(NodeCoordinator nodeCoordinator, byte kind) {
        this.kind = kind;
        this.coordinator = nodeCoordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                NodeCoordinator nodeCoordinator = this.coordinator;
                Canvas canvas = nodeCoordinator.R;
                nodeCoordinator.Z0(canvas, nodeCoordinator.Q);
                return Unit.INSTANCE;
            }
            default: {
                NodeCoordinator wrappedBy = this.coordinator.y_2;
                if (wrappedBy != null) {
                    wrappedBy.x1();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
