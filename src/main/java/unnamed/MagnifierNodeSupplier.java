/*
 * Provides three zero-argument callbacks for a MagnifierNode, chosen by mode. Mode 0 calls z2 on
 * the node and returns Unit. Mode 1 wraps the node's C value in an Offset. Any other mode reads
 * the LayoutCoordinates held in the node's A state and returns the result of a0(0L) wrapped in an
 * Offset.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagnifierNodeSupplier implements Function0 {
    public final byte mode;
    public final MagnifierNode node;

    public MagnifierNodeSupplier(MagnifierNode magnifierNode, byte b) {
        this.mode = b;
        this.node = magnifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // packed unspecified offset, used when no layout coordinates are available
        long offset = 9205357640488583168L;
        byte b = this.mode;
        MagnifierNode magnifierNode = this.node;
        switch (b) {
            case 0:
                magnifierNode.z2();
                return Unit.INSTANCE;
            case 1:
                // Mode 1 replaces the preset, so the preset only survives in the last branch when
                // no coordinates are held.
                offset = magnifierNode.C;
                break;
            default:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) ((SnapshotMutableStateImpl) magnifierNode.A).getValue();
                // While A holds null, the preset value is returned, so callers of this branch can
                // receive it.
                if (layoutCoordinates != null) {
                    offset = layoutCoordinates.a0(0L);
                }
                break;
        }
        return new Offset(offset);
    }
}
