/*
 * Runs one of three Android view interop steps for a held view, chosen by the mode byte fixed at
 * construction, and every branch returns Unit.INSTANCE. Mode 0 receives layout coordinates and
 * records the view's new screen position and the size from the coordinates on the holder. When
 * either of those changed, it re-sends window insets to the view. Mode 1 receives an Owner; when
 * that owner is an AndroidComposeView, it registers the holder and the layout node with each other
 * in its views handler, and then it makes sure the wrapped view is a child of the holder. Any
 * other mode receives a placement scope and only calls AndroidViewHolder_androidKt.a with the
 * holder and node.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeView$addAndroidView$1;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.AndroidViewHolder_androidKt;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AndroidViewHolderCallback implements Function1 {

    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value falls to
     * the placement branch.
     */
    public final byte mode;
    public final ViewFactoryHolder holder;
    public final LayoutNode node;

    public AndroidViewHolderCallback(
            ViewFactoryHolder holder,
            LayoutNode node,
            byte mode) {
        this.mode = mode;

        this.holder = holder;
        this.node = node;
    }

    public @Override Object invoke(Object argument) {
        byte m = this.mode;
        Object returnValue = Unit.INSTANCE;
        LayoutNode node = this.node;
        ViewFactoryHolder holder = this.holder;
        switch(m) {
            case 0:
                {
                    LayoutCoordinates coordinates = (LayoutCoordinates) argument;
                    Object companion = AndroidViewHolder.A;
                    AndroidViewHolder_androidKt.a(holder, node);
                    holder.c.e();
                    // holder.n doubles as the output buffer of getLocationOnScreen, so the old
                    // coordinates must be copied out here before that call overwrites them in
                    // place.
                    int[] location = holder.n;
                    int oldX = location[0];
                    int oldY = location[1];
                    View view = holder.b;
                    view.getLocationOnScreen(location);
                    long oldSize = holder.o;
                    long newSize = holder.o = coordinates.b();
                    WindowInsetsCompat windowInsets = holder.p;
                    // Without stored insets nothing is re-sent. Example: an old location of (10,
                    // 20) and a new one of (10, 30) differ in y, so the size comparison is skipped
                    // and insets are dispatched; with an equal location, the outcome depends on
                    // the size check alone.
                    if (windowInsets != null) {
                        // Re-dispatch insets only when the position or size changed
                        if ((oldX != location[0] || oldY != location[1])
                                ? true
                                : !IntSize.b(oldSize, newSize)) {
                            WindowInsets rootWindowInsets = holder.c(windowInsets).s();
                            if (rootWindowInsets != null) {
                                view.dispatchApplyWindowInsets(rootWindowInsets);
                                return returnValue;
                            }
                        }
                    }
                    return returnValue;
                }
            case 1:
                {
                    View view = holder.b;
                    Owner owner = (Owner) argument;
                    Object companion = AndroidViewHolder.A;
                    AndroidComposeView composeView = null;
                    // Owners that are not an AndroidComposeView skip registration, but the view is
                    // still attached to the holder below.
                    if (owner instanceof AndroidComposeView) { composeView = (AndroidComposeView) owner; }
                    if (composeView != null) {
                        // The pairing is recorded in both directions, holder to node and node to
                        // holder, around adding the holder as a child of the handler.
                        composeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, node);
                        composeView.getAndroidViewsHandler$ui().addView(holder);
                        composeView.getAndroidViewsHandler$ui()
                                .getLayoutNodeToHolder()
                                .put(node, holder);

                        holder.setImportantForAccessibility(1);
                        ViewCompat.u(holder, new AndroidComposeView$addAndroidView$1(composeView, node, composeView));
                    }
                    ViewParent parent = view.getParent();
                    // The check keeps the view from being added to the holder a second time when
                    // the holder is already its parent.
                    if (parent != holder) {
                        holder.addView(view);
                    }
                    return returnValue;
                }
            default:
                {
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) argument;
                    AndroidViewHolder_androidKt.a(holder, node);
                    return returnValue;
                }}
    }
}
