package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.aldatra.courses.base.BaseCoursesActivityInterface;
import com.aldatra.courses.ui.course.dialog.CourseSubscriptionAndRewardedDialog;
import com.aldatra.courses.ui.course.dialog.CourseUnlockListener;

import kotlin.reflect.KProperty;

/**
 * Kind 0 only calls l0(false, false). Kind 1 does the same and then reports a rewarded click. Any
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
                KProperty[] closeProperties = CourseSubscriptionAndRewardedDialog.y;
                courseSubscriptionAndRewardedDialog.l0(false, false);
                return;
            case 1:
                KProperty[] rewardedProperties = CourseSubscriptionAndRewardedDialog.y;
                courseSubscriptionAndRewardedDialog.l0(false, false);
                // l0 runs before the listener is told. A null unlockListener leaves only the l0
                // call.
                CourseUnlockListener rewardedListener = courseSubscriptionAndRewardedDialog.unlockListener;
                if (rewardedListener != null) {
                    rewardedListener.onRewardedClick();
                    return;
                }
                return;
            default:
                KProperty[] subscribeProperties = CourseSubscriptionAndRewardedDialog.y;
                // requireActivity throws IllegalStateException when the dialog is not attached.
                // The cast requires the host activity to implement BaseCoursesActivityInterface.
                FragmentActivity requireActivity = courseSubscriptionAndRewardedDialog.requireActivity();
                requireActivity.getClass();
                // With premium access, l0 runs and then onPremiumUnlock. Without it, l0 is not
                // called, so the dialog stays, and only onSubscribeClick is sent.
                if (((BaseCoursesActivityInterface) requireActivity).hasPremiumAccess()) {
                    courseSubscriptionAndRewardedDialog.l0(false, false);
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
