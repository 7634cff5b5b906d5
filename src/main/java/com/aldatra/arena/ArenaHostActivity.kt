/*
 * Hosts the arena screens and gives them rewarded video through BaseArenaActivityInterface. A
 * single lazily built rewarded manager serves every request; it is made from the application, the
 * rewarded ad unit id resource and the app analytics. observeRewardedVideo forwards availability
 * changes and rewards to the given callback and then asks for a load. showRewardedVideo passes the
 * placement on as the reward name.
 */
package com.aldatra.arena

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.aldatra.arena.ads.ArenaRewardedStatusCallback
import com.aldatra.arena.base.BaseArenaActivityInterface
import com.unity3d.mediation.rewarded.LevelPlayReward
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.AnalyticsManager

/**
 * The arena: profile, loading, battle and game over in nav_graph_arena.
 */
@AndroidEntryPoint
class ArenaHostActivity : Hilt_ArenaHostActivity(R.layout.activity_arena_host), BaseArenaActivityInterface {

    val viewModel: ArenaHostActivityViewModel by viewModels()

    /**
     * Lazy, so the manager and its LevelPlay ad object are built only on first use, once the
     * activity's application context and resources are available.
     */
    private val rewardedVideoManager by lazy {
        IronSourceRewardedVideoManager.create(
            applicationContext as Application,
            getString(R.string.ironsource_rewarded_ad_id),
            AnalyticsManager.analytics
        )
    }

    override fun canPlayBalance(): Boolean = true

    override fun observeRewardedVideo(callback: ArenaRewardedStatusCallback) {
        collectIn(this, rewardedVideoManager, object : RewardedAdCollector {
            override fun onRewardedAvailabilityChanged(isAvailable: Boolean) {
                callback.onRewardedVideoAvailabilityChanged(isAvailable)
            }

            override fun onRewardEarned(reward: LevelPlayReward) {
                callback.onRewardedVideoAdRewarded(reward)
            }
        })
        // Observing ends with a load request, so availability can turn true without a separate
        // call.
        rewardedVideoManager.loadRewardedVideo()
    }

    override fun showRewardedVideo(placement: String, callback: ArenaRewardedStatusCallback) {
        // The placement becomes the reward name that onRewardedVideoAdRewarded later reports back.
        rewardedVideoManager.showRewardedVideo(this, placement)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ArenaHostActivity::class.java))
        }
    }
}
