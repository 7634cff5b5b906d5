/*
 * Fills the shared MathSprint settings from the current theme, the ad setting and Firebase Remote
 * Config, then starts MathSprintHostActivity. It must run before that activity, because the host
 * finishes straight away when config or expressionSource is missing. Numeric remote values that
 * are out of range fall back to fixed defaults.
 */
package de.dralelia.multiplication.table.ui.other_games.math_sprint

import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import com.aldatra.mathsprint.MathSprint
import com.aldatra.mathsprint.config.MathSprintConfig
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.utils.AppUtils
import unnamed.MiscUtils

object MathSprintLauncher {

    fun launch(
        activity: FragmentActivity,
        ironSourceInitManager: IronSourceInitManager,
    ) {
        val appContext = activity.applicationContext as Application

        MathSprint.analytics = AnalyticsManager.analytics

        // Night mode is read from the uiMode night bits, and the result is stored in
        // MathSprint.paused.
        val isDark =
            (
                activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            ) == Configuration.UI_MODE_NIGHT_YES
        MathSprint.paused = isDark

        MathSprint.adsDelegate =
            if (AppUtils.isAdsEnabled()) MathSprintAdsDelegateImpl(appContext, ironSourceInitManager) else null

        MathSprint.lives =
            remoteValue<Long>("math_sprint_show_first_interstitial_after_level").toInt()

        // A parsable value in 1.0..3.0 is kept, so "2.5" gives 2.5f. A number outside that range
        // gives 1.5f, so "5" gives 1.5f. A value that is not a number gives 1.0f.
        val speedMultiplier =
            remoteValue<String>("math_sprint_bottom_line_height")
                .toDoubleOrNull()
                ?.let { if (it in 1.0..3.0) it.toFloat() else 1.5f }
                ?: 1.0f
        MathSprint.speedMultiplier = speedMultiplier

        // Zero or negative values fall back to 30, so 0 gives 30 and 45 stays 45.
        MathSprint.timeLimit =
            remoteValue<Long>("math_sprint_extra_time_seconds")
                .toInt()
                .takeIf { it > 0 } ?: 30

        val remoteJson = remoteValue<String>("math_sprint_config")
        val config = MathSprintConfig.parse(remoteJson)
        MathSprint.config = config
        MathSprint.expressionSource = MathSprintExpressionSource(config)

        activity.startActivity(Intent(activity, MathSprintHostActivity::class.java))
    }

    // Reads a Remote Config value as Boolean, Long or, for any other type, String.
    private inline fun <reified T> remoteValue(key: String): T {
        ConfigRepository.featureFlagManager.remoteConfigManager
        // With reified T the final cast is checked at runtime, so asking for a type other than
        // Boolean, Long or String throws ClassCastException.
        return when (T::class) {
            Boolean::class -> MiscUtils.getRemoteConfigBoolean(key)
            Long::class -> MiscUtils.getRemoteConfigLong(key)
            else -> Firebase.remoteConfig.getString(key)
        } as T
    }
}
