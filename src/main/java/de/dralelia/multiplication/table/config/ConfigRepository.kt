package de.dralelia.multiplication.table.config

import android.content.Context
import android.content.res.Configuration
import com.aldatra.remoteconfig.FeatureFlagManager
import com.aldatra.remoteconfig.RemoteConfigManager
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.Gson
import de.dralelia.multiplication.table.utils.AppUtils

/**
 * The app's remote settings. Each reads its remote-config key; a key that has no value (not in
 * the defaults, nothing fetched) gives the default written here.
 */
object ConfigRepository {

    @JvmStatic
    val featureFlagManager: FeatureFlagManager
        get() = FeatureFlagManager.getInstance()

    @JvmStatic
    val remoteConfigManager: RemoteConfigManager
        get() = featureFlagManager.remoteConfigManager

    private fun value(key: String): FirebaseRemoteConfigValue? =
        Firebase.remoteConfig.getValue(key).takeIf { it.getSource() != 0 }

    private fun flag(key: String, default: Boolean): Boolean = value(key)?.asBoolean() ?: default

    private fun number(key: String, default: Int): Int = value(key)?.asLong()?.toInt() ?: default

    private fun text(key: String): String = value(key)?.asString() ?: ""

    @JvmStatic
    fun isGameTimerEnabled(): Boolean = flag("is_game_timer_enabled", true)

    @JvmStatic
    fun isHomeTimerEnabled(): Boolean = flag("is_home_timer_enabled", true)

    @JvmStatic
    fun isMoreExercisesTimerEnabled(): Boolean = flag("is_more_exercises_timer_enabled", true)

    @JvmStatic
    fun isIqEnabled(): Boolean = flag("is_iq_enabled", true)

    @JvmStatic
    fun isStreakEnabled(): Boolean = flag("is_streak_enabled", true)

    @JvmStatic
    val isNewExamPreviewEnable: Boolean
        get() = flag("is_new_exam_preview_enabled", true)

    @JvmStatic
    fun isFeatureEnabled(): Boolean = flag("is_feature_enabled", false)

    @JvmStatic
    fun isReactivationEnabled(): Boolean = flag("is_reactivation_enabled", true)

    /** Whether one missed day (a pause day) keeps the streak going. */
    @JvmStatic
    fun considerPauseDay(): Boolean = flag("is_streak_pause_day_enabled", false)

    @JvmStatic
    fun getSettingsSocialsMode(): SettingsSocialsMode {
        val state = number("settings_socials_mode", SettingsSocialsMode.VISIBLE_ONLY.state)
        return SettingsSocialsMode.entries.firstOrNull { it.state == state } ?: SettingsSocialsMode.VISIBLE_ONLY
    }

    @JvmStatic
    fun isFeedbackEnabled(): Boolean = flag("is_feedback_enabled", true)

    @JvmStatic
    fun isFeedbackExternalEnabled(): Boolean = flag("is_feedback_external_enabled", false)

    @JvmStatic
    fun isAdmobImpressionLoggingEnabled(): Boolean = flag("is_admob_impression_logging_enabled", false)

    /** Ads are off for this user: the ad-free purchase, or ads disabled for a while. */
    @JvmStatic
    fun isAdFree(): Boolean = !AppUtils.isAdsEnabled()

    /** The game's dark theme: set remotely to dark or light, or following the system on auto. */
    @JvmStatic
    fun isNightMode(context: Context): Boolean =
        when (ManualThemedGameDarkModeState.fromString(value("manual_themed_game_dark_mode")?.asString())) {
            ManualThemedGameDarkModeState.DARK -> true
            ManualThemedGameDarkModeState.LIGHT -> false
            ManualThemedGameDarkModeState.AUTO ->
                context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                    Configuration.UI_MODE_NIGHT_YES
        }

    @JvmStatic
    fun getInterstitialPacingSeconds(): Int = number("interstitial_pacing_seconds", 0)

    @JvmStatic
    fun getRewardPacingSeconds(): Int = number("reward_pacing_seconds", 0)

    @JvmStatic
    fun getFullScreenAdCooldownSeconds(): Int = number("full_screen_ad_cooldown_seconds", 0)

    @JvmStatic
    fun isRandomSelectionEnabled(): Boolean = flag("is_interstitial_random_selection_enabled", false)

    /** Interstitial candidates of the random selection, as "1,2,3". */
    @JvmStatic
    fun getCandidates(): List<Int> = text("interstitial_candidates").split(',').mapNotNull { it.trim().toIntOrNull() }

    @JvmStatic
    fun getRandomIntervalMinutes(): Int = number("interstitial_random_interval_minutes", 0)

    @JvmStatic
    fun isBannerEnabled(): Boolean = flag("is_banner_enabled", true)

    /** Banner slots, as "slot1,slot2". */
    @JvmStatic
    fun getBannerSlots(): List<String> = text("banner_slots").split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /** Banners show from this level on. */
    @JvmStatic
    fun isBannerEnabledForLevel(level: Int): Boolean = isBannerEnabled() && level >= number("banner_from_level", 0)

    @JvmStatic
    fun rewardLevelThreshold(): Int = number("reward_level_threshold", 0)

    @JvmStatic
    val commonInterstitialEveryNLevel: Int
        get() = number("common_interstitial_every_n_level", 1)

    @JvmStatic
    val mergeKTablePlayWithAdsDimond: Int
        get() = number("merge_k_table_play_with_ads_diamond", 50)

    @JvmStatic
    fun getFreeHintsLimit(): Int = number("free_hints_limit", 3)

    @JvmStatic
    fun getHintLimit(): Int = number("hint_limit", 3)

    @JvmStatic
    fun getMaxRewardedAds(): Int = number("max_rewarded_ads", 3)

    @JvmStatic
    fun getDiamondsReward(): Int = number("diamonds_reward", 50)

    @JvmStatic
    fun getMergeBlocksLevel(): Int = number("merge_blocks_level", 1)

    @JvmStatic
    fun getMergeBlocksBonusCount(): Int = number("merge_blocks_bonus_count", 0)

    @JvmStatic
    fun isTileDoneOfferEnabled(): Boolean = flag("is_tile_done_offer_enabled", false)

    /** 2048's boosters cost diamonds (on) or come as a few free uses per game (off). */
    @JvmStatic
    val isGame2048DiamondsEnabled: Boolean
        get() = flag("is_game_2048_diamonds_enabled", false)

    /** The buttons of the tile-done dialog, by the state number of the remote key. */
    @JvmStatic
    val tileDoneDialogState: TileDoneDialogState
        get() = number("tile_done_dialog_state", TileDoneDialogState.TWO_BUTTONS.state).let { state ->
            TileDoneDialogState.entries.firstOrNull { it.state == state } ?: TileDoneDialogState.TWO_BUTTONS
        }

    @JvmStatic
    fun isLifeOfferEnabled(): Boolean = flag("is_life_offer_enabled", false)

    @JvmStatic
    fun getLifeOfferType(): Int = number("life_offer_type", 0)

    /** Null when the key holds no valid config; callers then use their own values. */
    @JvmStatic
    val sockToSockModeConfig: SockToSockModeConfig?
        get() = runCatching { Gson().fromJson(text("sock_to_sock_mode_config"), SockToSockModeConfig::class.java) }.getOrNull()

    /**
     * The game types the home screen lists, in order, as their names ("QUICK_TEST,BALANCE,…");
     * empty when the key has none.
     */
    @JvmStatic
    fun getHomeGameTypesConfig(): List<String> =
        text("home_game_types").split(',').map { it.trim() }.filter { it.isNotEmpty() }
}
