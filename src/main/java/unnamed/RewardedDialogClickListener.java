/*
 * Handles a click inside the rewarded course-unlock dialog by branching on a kind byte fixed at
 * construction. Kind 0 only closes the dialog. Any other kind asks the hosting activity whether a
 * rewarded ad is ready. If one is ready, the dialog is closed and the unlock listener is asked to
 * show the ad. If none is ready, the dialog stays open and the listener is told that no ad is
 * available.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.aldatra.courses.base.BaseCoursesActivityInterface;
import com.aldatra.courses.ui.course.dialog.CourseRewardedDialog;
import com.aldatra.courses.ui.course.dialog.CourseUnlockListener;


public final class RewardedDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 closes the dialog, and every other value runs the
     * rewarded-ad check.
     */
    public final byte kind;
    public final CourseRewardedDialog dialog;

    public RewardedDialogClickListener(CourseRewardedDialog courseRewardedDialog, byte kind) {
        this.kind = kind;
        this.dialog = courseRewardedDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                CourseRewardedDialog courseRewardedDialog = this.dialog;
                FragmentActivity requireActivity = courseRewardedDialog.requireActivity();
                // The host activity must implement BaseCoursesActivityInterface, or this cast
                // throws ClassCastException; requireActivity also throws if the dialog is not
                // attached.
                if (((BaseCoursesActivityInterface) requireActivity).isRewardedAdAvailable()) {
                    // The dialog is closed before the listener is notified, and a null listener
                    // still leaves it closed.
                    courseRewardedDialog.dismiss();
                    CourseUnlockListener courseUnlockListener2 = courseRewardedDialog.unlockListener;
                    if (courseUnlockListener2 != null) {
                        courseUnlockListener2.onRewardedAdRequested();
                        return;
                    }
                    return;
                }
                // With no ad ready the dialog stays visible; a null listener makes the click a
                // no-op.
                CourseUnlockListener courseUnlockListener3 = courseRewardedDialog.unlockListener;
                if (courseUnlockListener3 != null) {
                    courseUnlockListener3.onRewardedAdUnavailable();
                    return;
                }
                return;
        }
    }
}
