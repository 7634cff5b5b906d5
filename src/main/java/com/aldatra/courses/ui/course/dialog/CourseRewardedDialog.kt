/*
 * Shows the video-only unlock choice. Each of its two buttons gets a RewardedDialogClickListener
 * holding this dialog and its own index. unlockListener is set by whoever shows the dialog, before
 * showing it, and stays null otherwise.
 */
package com.aldatra.courses.ui.course.dialog

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import unnamed.RewardedDialogClickListener

/**
 * A locked level unlocked by watching a video.
 */
@AndroidEntryPoint
class CourseRewardedDialog : Hilt_CourseRewardedDialog() {

    @JvmField
    var unlockListener: CourseUnlockListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.closeButton).setOnClickListener(RewardedDialogClickListener(this, 0))
        view.findViewById<View>(R.id.rewardedButton).setOnClickListener(RewardedDialogClickListener(this, 1))
    }
}
