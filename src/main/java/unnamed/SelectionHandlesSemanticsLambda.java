/*
 * Semantics block for a text selection handle. Applied to a property receiver, it records which
 * handle this is, its current position, its anchor side and whether it is visible.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandlesSemanticsLambda implements Function1 {
    public final OffsetProvider offsetProvider;
    public final boolean startHandle;
    public final boolean leftAnchor;

    public SelectionHandlesSemanticsLambda(OffsetProvider offsetProvider, boolean z, boolean z2) {
        this.offsetProvider = offsetProvider;
        this.startHandle = z;
        this.leftAnchor = z2;
    }
    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // A true startHandle gives SelectionStart and a true leftAnchor gives the Left anchor,
        // while false values give SelectionEnd and Right.
        final OffsetProvider offsetProvider = this.offsetProvider;
        // The position is read once per invoke, so the info shows the provider's value at the
        // moment semantics are built.
        long position = offsetProvider.a();
        // The handle is visible only when the position is specified (not the packed NaN/NaN value).
        semanticsPropertyReceiver.d(SelectionHandlesKt.a, new SelectionHandleInfo(this.startHandle ? Handle.SelectionStart : Handle.SelectionEnd, position, this.leftAnchor ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right, (0x7fffffff7fffffffL & position) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
