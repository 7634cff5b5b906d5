/*
 * A lifecycle observer that acts only when the host activity is destroyed because it is finishing.
 * It then clears the ads delegate's managers, pending reward and activity hash, and empties the
 * reward channel.
 */
package com.aldatra.mathsprint.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.aldatra.mathsprint.MathSprint
import com.aldatra.mathsprint.MathSprintRewards

import de.dralelia.multiplication.table.ui.other_games.math_sprint.MathSprintHostActivity

internal class MathSprintGameObserver(
    private val activity: MathSprintHostActivity,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // A destroy caused by a configuration change leaves isFinishing false, so the state is
        // kept for the recreated activity.
        if (activity.isFinishing) {
            MathSprint.adsDelegate?.let { delegate ->
                delegate.interstitialManager = null
                delegate.rewardedVideoManager = null
                delegate.pendingReward = null
                delegate.activityIdentityHash = null
            }
            // Drain any rewards still queued for the finished activity.
            while (MathSprintRewards.rewardChannel.tryReceive().isSuccess) Unit
        }
    }
}
