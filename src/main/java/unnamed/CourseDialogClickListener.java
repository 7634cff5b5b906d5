package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.aldatra.courses.base.BaseCoursesActivityInterface;
import com.aldatra.courses.ui.course.dialog.CourseSubscriptionAndRewardedDialog;
import com.aldatra.courses.ui.course.dialog.CourseUnlockListener;


/**
 * Kind 0 only dismisses the dialog. Kind 1 does the same and then reports a rewarded click. Any
 * other kind branches on premium access.
 */
public final class CourseDialogClickListener implements View.OnClickListener {
    public final CourseSubscriptionAndRewardedDialog dialog;
    public final byte kind;

    public CourseDialogClickListener(CourseSubscriptionAndRewardedDialog courseSubscriptionAndRewardedDialog, byte kind) {
        this.kind = kind;
        this.dialog = courseSubscriptionAndRewardedDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        CourseSubscriptionAndRewardedDialog courseSubscriptionAndRewardedDialog = this.dialog;
        switch (kind) {
            case 0:
                courseSubscriptionAndRewardedDialog.dismiss();
                return;
            case 1:
                courseSubscriptionAndRewardedDialog.dismiss();
                // The dialog is dismissed before the listener is told; a null unlockListener leaves
                // only the dismissal.
                CourseUnlockListener rewardedListener = courseSubscriptionAndRewardedDialog.unlockListener;
                if (rewardedListener != null) {
                    rewardedListener.onRewardedClick();
                    return;
                }
                return;
            default:
                // requireActivity throws IllegalStateException when the dialog is not attached.
                // The cast requires the host activity to implement BaseCoursesActivityInterface.
                FragmentActivity requireActivity = courseSubscriptionAndRewardedDialog.requireActivity();
                requireActivity.getClass();
                // With premium access, the dialog is dismissed and then onPremiumUnlock. Without it,
                // the dialog stays, and only onSubscribeClick is sent.
                if (((BaseCoursesActivityInterface) requireActivity).hasPremiumAccess()) {
                    courseSubscriptionAndRewardedDialog.dismiss();
                    CourseUnlockListener premiumListener = courseSubscriptionAndRewardedDialog.unlockListener;
                    if (premiumListener != null) {
                        premiumListener.onPremiumUnlock();
                        return;
                    }
                    return;
                }
                CourseUnlockListener subscribeListener = courseSubscriptionAndRewardedDialog.unlockListener;
                if (subscribeListener != null) {
                    subscribeListener.onSubscribeClick();
                    return;
                }
                return;
        }
    }
}
