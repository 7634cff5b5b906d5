/*
 * Keeps a view's window position tied to a FrameLayout as the view tree scrolls. On each scroll
 * change it reads the container's visible on-screen rectangle and sets the shared layoutParams.y
 * from the container's bottom or top edge, minus offset. It then passes a new ov1, built from the
 * window manager, view and params, to BuildersKt.d together with the scope's e field.
 */
package unnamed;

import ads_mobile_sdk.ov1;
import ads_mobile_sdk.pv1;
import ads_mobile_sdk.s41;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import kotlinx.coroutines.BuildersKt;

public final class WindowPositionUpdater implements ViewTreeObserver.OnScrollChangedListener {
    public final FrameLayout container;
    public final pv1 scope;
    public final s41 view;
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final int offset;
    public final String positionMode;

    public WindowPositionUpdater(
            FrameLayout container,
            s41 view,
            String positionMode,
            WindowManager.LayoutParams layoutParams,
            int offset,
            pv1 scope,
            WindowManager windowManager) {
        this.container = container;
        this.view = view;
        this.positionMode = positionMode;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.scope = scope;
        this.windowManager = windowManager;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        Rect currentContainerRect = new Rect();
        // getGlobalVisibleRect returns false when no part of the container is visible; nothing is
        // changed then, so the view keeps its last y.
        if (container.getGlobalVisibleRect(currentContainerRect)) {
            // A null window token means the view is not attached to a window, so it is left alone.
            if (view.getWindowToken() != null) {
                String positionMode = this.positionMode;
                WindowManager.LayoutParams layoutParams = this.layoutParams;
                int offset = this.offset;
                // Modes "1" and "2" anchor to the container's bottom edge, and every other mode,
                // null included, to its top; a bottom of 900 with offset 50 sets y to 850.
                if ("1".equals(positionMode) || "2".equals(positionMode)) {
                    layoutParams.y = currentContainerRect.bottom - offset;
                } else {
                    layoutParams.y = currentContainerRect.top - offset;
                }
                // layoutParams is changed in place before this call, so the same object handed to
                // ov1 already carries the new y.
                BuildersKt.d(this.scope.e, null, null, new ov1(this.windowManager, this.view, this.layoutParams, null), 3);
            }
        }
    }
}
