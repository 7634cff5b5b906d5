/*
 * Configures the block puzzle module's shared settings and then opens its host screen. It sets the
 * analytics instance, an ads delegate that is present only when ads are enabled, and a config
 * built from remote values. All of these are set before the host activity is started, so they are
 * in place when that screen runs.
 */
package de.dralelia.multiplication.table.ui.other_games.blockpuzzle

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.aldatra.blockpuzzle.BlockPuzzle
import com.aldatra.blockpuzzle.BlockPuzzleConfig
import com.aldatra.remoteconfig.FeatureFlagManager
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.utils.AppUtils
import unnamed.MiscUtils

object BlockPuzzleLauncher {

    fun launch(activity: FragmentActivity, ironSourceInitManager: IronSourceInitManager) {
        val appContext = activity.applicationContext as Application
        BlockPuzzle.analytics = AnalyticsManager.analytics
        // When ads are disabled the delegate is null, so no interstitial or reward ads can be
        // served through it.
        BlockPuzzle.adsDelegate = if (AppUtils.isAdsEnabled()) {
            BlockPuzzleAdsDelegateImpl(appContext, ironSourceInitManager)
        } else null
        val featureFlags = ConfigRepository.featureFlagManager
        // Each Long remote value is narrowed with toInt(), so a value outside the Int range wraps
        // instead of failing. unlimitedBoosters is the inverse of the ads flag: with ads off,
        // players get unlimited boosters rather than earning them by watching ads.
        BlockPuzzle.config = BlockPuzzleConfig(
            interstitialEnabled = featureFlags.remoteValue<Boolean>("is_block_puzzle_interstitial_enabled"),
            interstitialStartLevel = featureFlags.remoteValue<Long>("block_puzzle_interstitial_start_level").toInt(),
            interstitialIntervalSeconds = featureFlags.remoteValue<Long>("block_puzzle_interstitial_interval_seconds").toInt(),
            backsOnStart = featureFlags.remoteValue<Long>("block_puzzle_backs_on_start").toInt(),
            backsPerReward = featureFlags.remoteValue<Long>("block_puzzle_backs_per_reward").toInt(),
            setsOnStart = featureFlags.remoteValue<Long>("block_puzzle_sets_on_start").toInt(),
            setsPerReward = featureFlags.remoteValue<Long>("block_puzzle_sets_per_reward").toInt(),
            bombsOnStart = featureFlags.remoteValue<Long>("block_puzzle_bombs_on_start").toInt(),
            bombsPerReward = featureFlags.remoteValue<Long>("block_puzzle_bombs_per_reward").toInt(),
            idleBounceDelaySeconds = featureFlags.remoteValue<Long>("block_puzzle_idle_bounce_delay_seconds").toInt(),
            scorePeakAt40 = featureFlags.remoteValue<Long>("block_puzzle_score_peak_at_40").toInt(),
            showBannerOnLevel = featureFlags.remoteValue<Long>("block_puzzle_show_banner_on_level").toInt(),
            unlimitedBoosters = !AppUtils.isAdsEnabled()
        )
        activity.startActivity(Intent(activity, BlockPuzzleHostActivity::class.java))
    }

    // Reads a remote config value with the getter matching the requested type.
    private inline fun <reified T : Any> FeatureFlagManager.remoteValue(key: String): T {
        remoteConfigManager
        // The reified type picks the getter: Boolean and Long go through the MiscUtils getters.
        // The result is then cast to T, so a type that doesn't match the returned value throws
        // ClassCastException at the call site.
        return when (T::class) {
            Boolean::class -> MiscUtils.getRemoteConfigBoolean(key)
            Long::class -> MiscUtils.getRemoteConfigLong(key)
            else -> Firebase.remoteConfig.getValue(key)
        } as T
    }
}
