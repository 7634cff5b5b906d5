/*
 * Screen that offers to repair a paused streak or start a new one. It renders the streak count and
 * week days, shows view-model messages as short toasts, and closes on the completion event. Once
 * IronSource reports that it is initialised, the screen creates a rewarded-video manager, and a
 * collector sets the view model's videoWatched when a reward arrives. The view model's
 * noVideoEvent then shows the video, and its noTooltipEvent repairs the streak and completes the
 * screen.
 */
package de.dralelia.multiplication.table.streak.ui.repair

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.aldatra.utils.Event
import com.unity3d.mediation.rewarded.LevelPlayReward
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ads.observeInit
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.databinding.ActivityStreakRepairBinding
import de.dralelia.multiplication.table.streak.ui.BaseStreakCalendarActivity
import kotlinx.coroutines.launch

class StreakRepairActivity : BaseStreakCalendarActivity(R.layout.activity_streak_repair) {

    private val binding by viewBinding(ActivityStreakRepairBinding::bind, R.id.streakRepairRoot)

    val viewModel: StreakRepairViewModel by viewModels()

    /**
     * Stays null until the IronSource init callback runs; before that, a video request falls
     * through the safe call and shows nothing.
     */
    var rewardedVideoManager: IronSourceRewardedVideoManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.streakLiveData.observe(this) { binding.streakCountText.text = it.toString() }
        viewModel.streakDays.observe(this) { days ->
            with(binding) {
                bindWeekDays(
                    days, dayText1, dayImage1, dayText2, dayImage2, dayText3, dayImage3, dayText4, dayImage4,
                    dayText5, dayImage5, dayText6, dayImage6, dayText7, dayImage7
                )
            }
        }
        viewModel.messageEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        }
        viewModel.completionEvent.observe(this) { it?.getContentIfNotHandled()?.run { finish() } }
        ironSourceInitManager.observeInit(this) {
            rewardedVideoManager = IronSourceRewardedVideoManager.create(
                application, getString(R.string.ad_unit_id_video), AnalyticsManager.analytics
            ).also { manager ->
                collectIn(this, manager, object : RewardedAdCollector {
                    override fun onRewardEarned(reward: LevelPlayReward) { viewModel.videoWatched.value = true }
                })
            }
        }
        // The repair click asks for the video until one is watched, then repairs.
        viewModel.noVideoEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { rewardedVideoManager?.run { showRewardedVideo(this@StreakRepairActivity, adUnitId) } }
        }
        viewModel.noTooltipEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                // Launched in viewModelScope, so recreating this activity does not cancel the
                // repair. completionEvent is set only after repairPausedStreak returns, on the
                // main dispatcher, so the completion observer finishes the screen after the repair
                // call.
                viewModel.run { viewModelScope.launch { streakManager.repairPausedStreak(); completionEvent.value = Event(Unit) } }
            }
        }
        // The second argument tells the shared listener class which button it serves: 0 for
        // repair, 1 for starting anew.
        binding.repairButton.setOnClickListener(StreakRepairClickListener(this, 0))
        binding.startNewButton.setOnClickListener(StreakRepairClickListener(this, 1))
    }
}
