/*
 * Listens for changes in accessibility touch exploration. When exploration turns on, it passes the
 * stored view to a method of the view's scroll behavior. The kind byte says which behavior class
 * to cast to: kind 0 uses HideBottomViewOnScrollBehavior and other kinds use
 * HideViewOnScrollBehavior. Turning exploration off does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationHideListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final CoordinatorLayout.Behavior behavior;
    public final byte kind;
    public final View view;

    public TouchExplorationHideListener(CoordinatorLayout.Behavior behavior, View view, byte b) {
        this.kind = b;
        this.behavior = behavior;
        this.view = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        switch (this.kind) {
            case 0:
                // If kind does not match the behavior's real class, this cast throws
                // ClassCastException.
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.behavior;
                View view = this.view;
                // Both conditions must hold. z is true only when exploration is enabled, so
                // disabling it never makes the call, and any j other than 1 skips it as well.
                if (z && hideBottomViewOnScrollBehavior.j == 1) {
                    hideBottomViewOnScrollBehavior.y(view);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.behavior;
                View view2 = this.view;
                // Same test as kind 0 but on the other behavior class, calling z instead of y.
                if (z && hideViewOnScrollBehavior.j == 1) {
                    hideViewOnScrollBehavior.z(view2);
                    return;
                }
                return;
        }
    }
}
