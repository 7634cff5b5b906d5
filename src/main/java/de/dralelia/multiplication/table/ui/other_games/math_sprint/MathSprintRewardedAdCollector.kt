/*
 * Turns rewards earned in IronSource rewarded videos into Math Sprint rewards and applies them
 * through MathSprintRewards. The delegate's pendingReward wins if set; otherwise the reward name
 * is matched against two string resources, and an unmatched name grants nothing.
 */
package de.dralelia.multiplication.table.ui.other_games.math_sprint

import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.mathsprint.MathSprintReward
import com.aldatra.mathsprint.MathSprintRewards
import com.aldatra.mathsprint.MathSprintAdsDelegate
import com.unity3d.mediation.rewarded.LevelPlayReward

import de.dralelia.multiplication.table.R

class MathSprintRewardedAdCollector(
    callback: MathSprintAdsDelegate.RewardedCallback,
    val delegate: MathSprintAdsDelegateImpl,
) : RewardedAdCollector {

    override fun onRewardedAvailabilityChanged(isAvailable: Boolean) {}

    override fun onRewardEarned(reward: LevelPlayReward) {
        // Example: with pendingReward ADD_LIFE and a reward named like the add-time placement,
        // ADD_LIFE is granted.
        val sprintReward = delegate.pendingReward
            ?: when (reward.name) {
                delegate.application.getString(R.string.ironsource_rewarded_ad_placement_math_sprint_add_time) ->
                    MathSprintReward.ADD_TIME

                delegate.application.getString(R.string.ironsource_rewarded_ad_placement_math_sprint_add_life) ->
                    MathSprintReward.ADD_LIFE

                else -> null
            } ?: return
        // Cleared before applying, so a later reward falls back to name matching instead of
        // reusing this choice.
        delegate.pendingReward = null
        MathSprintRewards.applyReward(sprintReward)
    }
}
