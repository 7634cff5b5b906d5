/*
 * Shows the unlock choices for a locked level, a video or the subscription. Each of its three
 * buttons gets a CourseDialogClickListener holding this dialog and that button's own index. The
 * course map sets unlockListener before showing the dialog, and the field stays null if nobody
 * sets it.
 */
package com.aldatra.courses.ui.course.dialog

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import unnamed.CourseDialogClickListener

/**
 * A locked level: unlock it by a video or by the subscription.
 */
@AndroidEntryPoint
class CourseSubscriptionAndRewardedDialog : Hilt_CourseSubscriptionAndRewardedDialog() {

    @JvmField
    var unlockListener: CourseUnlockListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.closeButton).setOnClickListener(CourseDialogClickListener(this, 0))
        view.findViewById<View>(R.id.rewardedButton).setOnClickListener(CourseDialogClickListener(this, 1))
        view.findViewById<View>(R.id.subscribeButton).setOnClickListener(CourseDialogClickListener(this, 2))
    }
}
