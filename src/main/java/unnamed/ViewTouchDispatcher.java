/*
 * Touch listener whose caseId picks the behaviour and the type its target is cast to. Case 1 feeds
 * every event to a GamePlayFragment's scale and gesture detectors and consumes it. Case 2 acts
 * only on release events for a MergeBlocksActivity, forwarding those that land inside its
 * touchTarget view. Any other value leaves the event unhandled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragment;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksActivity;

public final class ViewTouchDispatcher implements View.OnTouchListener {
    // Selects which of the merged touch listeners this instance acts as.
    public final byte caseId;
    /**
     * A GamePlayFragment for case 1 or a MergeBlocksActivity for case 2. If the type does not
     * match caseId, the cast in onTouch throws.
     */
    public final Object target;

    public ViewTouchDispatcher(Object obj, byte b) {
        this.caseId = b;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.caseId;
        Object obj = this.target;
        boolean z2 = false;
        switch (i) {
            case 1:
                GamePlayFragment fragment = (GamePlayFragment) obj;
                // Both detectors get the same event, scale first. Returning true consumes every
                // event so the whole gesture reaches them.
                fragment.getScaleGestureDetector().onTouchEvent(motionEvent);
                fragment.getGestureDetector().onTouchEvent(motionEvent);
                return true;
            case 2:
                MergeBlocksActivity activity = (MergeBlocksActivity) obj;
                MergeBlocksActivity.Companion companion = MergeBlocksActivity.Companion;
                // Only ACTION_UP (1) is acted on; every other action returns false.
                if (motionEvent.getAction() == 1) {
                    View view2 = activity.getBinding().touchTarget;
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    // Forward the release only when it lands inside the target view's bounds.
                    if (x >= view2.getLeft() && x <= view2.getRight() && y >= view2.getTop() && y <= view2.getBottom()) {
                        activity.getBinding().touchTarget.dispatchTouchEvent(motionEvent);
                    }
                    // A release is consumed whether or not it landed on the target.
                    z2 = true;
                }
                return z2;
            default:
                // The ad-SDK web view cases of the decompiled class are left out.
                return false;
        }
    }
}
