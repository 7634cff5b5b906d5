/*
 * Returns a value chosen by kind on each invoke: the ads-enabled state, Boolean remote-config
 * flags read by key, new Firebase Performance traces with fixed names, the FeatureFlagManager
 * instance, or null. No result is stored, so every call for a trace kind creates a separate, not
 * yet started Trace object, even when the name is the same.
 */
package unnamed

import com.aldatra.remoteconfig.FeatureFlagManager
import com.google.firebase.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.remoteConfig
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.utils.AppUtils
import kotlin.reflect.KClass

/**
 * Callable whose result depends only on kind. Each kind returns a fixed value or does a fresh
 * lookup on every call. Any other kind throws NullPointerException.
 */
class LazyAppValueProvider : Function0<Any?> {

    /**
     * Valid values are 1 to 3, 5 to 15 and 23 to 25; 4, 16 to 22 and any other value reach the
     * throwing branch.
     */
    val kind: Byte

    constructor(kind: Byte) {
        this.kind = kind
    }

    override fun invoke(): Any? {
        return when (kind.toInt()) {
            1 -> AppUtils.isAdsEnabled()
            // Yields the is_sts_difficulty_visible flag; the final cast to Boolean would throw
            // ClassCastException if a non-Boolean getter result reached it.
            2 -> {
                ConfigRepository.featureFlagManager.remoteConfigManager
                // Picks the getter that matches the requested value type
                val reference: KClass<*> = Boolean::class
                (if (reference == Boolean::class) MiscUtils.getRemoteConfigBoolean("is_sts_difficulty_visible")
                else if (reference == Long::class) MiscUtils.getRemoteConfigLong("is_sts_difficulty_visible")
                else Firebase.remoteConfig.getValue("is_sts_difficulty_visible")) as Boolean
            }
            3 -> {
                ConfigRepository.featureFlagManager.remoteConfigManager
                // reference is always Boolean::class, so the flag is read with
                // MiscUtils.getRemoteConfigBoolean and cast to Boolean.
                val reference: KClass<*> = Boolean::class
                (if (reference == Boolean::class) MiscUtils.getRemoteConfigBoolean("is_sts_win_level_enabled")
                else if (reference == Long::class) MiscUtils.getRemoteConfigLong("is_sts_win_level_enabled")
                else Firebase.remoteConfig.getValue("is_sts_win_level_enabled")) as Boolean
            }
            // Trace names here must match those used when the traces are looked up or reported;
            // for example, kind 5 always yields a new trace named consent_trace.
            5 -> FirebasePerformance.getInstance().newTrace("consent_trace")
            6 -> FirebasePerformance.getInstance().newTrace("consent_trace_request_info")
            7 -> FirebasePerformance.getInstance().newTrace("consent_trace_load_form")
            // Returns whatever FeatureFlagManager.getInstance gives, not a value derived from
            // remote config.
            8 -> FeatureFlagManager.getInstance()
            9 -> FirebasePerformance.getInstance().newTrace("splash_trace")
            10 -> FirebasePerformance.getInstance().newTrace("remote_config_trace")
            11 -> FirebasePerformance.getInstance().newTrace("migration_trace")
            // Kinds 1, 12, 14 and 15 all return the same AppUtils.isAdsEnabled() value.
            12 -> AppUtils.isAdsEnabled()
            // Same Boolean lookup pattern as kinds 2 and 3, here for the is_statistics_free key.
            13 -> {
                ConfigRepository.featureFlagManager.remoteConfigManager
                val reference: KClass<*> = Boolean::class
                (if (reference == Boolean::class) MiscUtils.getRemoteConfigBoolean("is_statistics_free")
                else if (reference == Long::class) MiscUtils.getRemoteConfigLong("is_statistics_free")
                else Firebase.remoteConfig.getValue("is_statistics_free")) as Boolean
            }
            14 -> AppUtils.isAdsEnabled()
            15 -> AppUtils.isAdsEnabled()
            // Reads is_log_admob_revenue_enabled the same way, so the result reflects the remote
            // config value at call time.
            23 -> {
                ConfigRepository.featureFlagManager.remoteConfigManager
                val reference: KClass<*> = Boolean::class
                (if (reference == Boolean::class) MiscUtils.getRemoteConfigBoolean("is_log_admob_revenue_enabled")
                else if (reference == Long::class) MiscUtils.getRemoteConfigLong("is_log_admob_revenue_enabled")
                else Firebase.remoteConfig.getValue("is_log_admob_revenue_enabled")) as Boolean
            }
            // Kinds 24 and 25 return null instead of throwing, unlike unlisted kinds such as 4 or
            // 20.
            24 -> null
            25 -> null
            else -> throw NullPointerException()
        }
    }
}
