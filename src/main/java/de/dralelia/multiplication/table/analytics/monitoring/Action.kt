/*
 * Turns action analytics events into strings: each constant holds a fixed id, and toString adds
 * "action_" plus optional screen, prefix and postfix parts. Enum constants are single shared
 * instances, so a prefix, postfix or screen set through the setters stays on that constant for
 * every later caller until it is set again. Callers therefore need to set the parts they want
 * right before converting the constant to a string.
 */
package de.dralelia.multiplication.table.analytics.monitoring

enum class Action(private val id: String) {
    REMOTE_CONFIG_FIRST_LOAD_STARTED("remote_config_first_load_started"),
    REMOTE_CONFIG_FIRST_LOAD_FAILED("remote_config_first_load_failed"),
    INTERSTITIAL_REWARDED_SHOW("interstitial_rewarded_show"),
    REMOTE_CONFIG_FIRST_LOAD_SUCCESS("remote_config_first_load_success"),
    NO_INLINE_INSTALL_BOTTOM_SHEET("no_inline_install_bottom_sheet"),
    LIVES_ENDS("fd_lives_end"),
    /**
     * Ids that start with an underscore rely on toString putting no separator before the id:
     * prefix "fd" gives "action_fd_tutorial_start", while an empty prefix gives
     * "action__tutorial_start".
     */
    TUTORIAL_START("_tutorial_start"),
    TUTORIAL_COMPLETE("_tutorial_complete"),
    TUTORIAL_MERGE_BLOCKS_START("merge_blocks_tutorial_start"),
    TUTORIAL_MERGE_BLOCKS_COMPLETE("merge_blocks_tutorial_complete"),
    DISABLE_ADS_PROMO_ANY_PURCHASE("disable_ads_from_promo_any_purchase"),
    STARTED_2048("_2048_start"),
    GAME_OVER_2048("_2048_gameover"),
    WIN_SUDOKU("sudoku_win"),
    BO_LEVEL_PASSED("bo_level_passed"),
    FD_LEVEL_PASSED("fd_level_passed"),
    MATCHES_LEVEL_PASSED("ms_level_passed"),
    BO_LEVEL_SKIP("skip_lvl_reward"),
    FD_LEVEL_SKIP("fd_skip_lvl_reward"),
    MATCHES_LEVEL_SKIP("ms_skip_lvl_reward"),
    AD_REWARDED("ad_rewarded"),
    SOCK_TO_SOCK_LEVEL_PASSED("sts_level_passed"),
    ARROWS_LEVEL_PASSED("arrows_level_passed"),
    ARROWS_TUTORIAL_START("arrows_tutorial_start"),
    ARROWS_TUTORIAL_END("arrows_tutorial_end"),
    STS_TUTORIAL_START("sts_tutorial_start"),
    STS_TUTORIAL_END("sts_tutorial_end"),
    MATH_CROSSWORD_TUTORIAL_START("math_crossword_tutorial_start"),
    MATH_CROSSWORD_TUTORIAL_END("math_crossword_tutorial_end"),
    CONTOUR_TUTORIAL_START("contour_tutorial_start"),
    CONTOUR_TUTORIAL_END("contour_tutorial_end"),
    CONTOUR_LEVEL_PASSED("contour_level_passed"),
    CONTOUR_LEVEL_START("contour_level_start"),
    CONTOUR_LEVEL_SUCCESS("contour_level_success"),
    CONTOUR_LEVEL_SKIP("contour_level_skip"),
    MATH_CROSSWORD_LEVEL_PASSED("math_crossword_level_passed"),
    MATH_CROSSWORD_LEVEL_START("math_crossword_level_start"),
    MATH_CROSSWORD_LEVEL_SUCCESS("math_crossword_level_success"),
    MATH_CROSSWORD_LEVEL_SKIP("math_crossword_level_skip"),
    MATH_CROSSWORD_LEVEL_HINT_USED("math_crossword_level_hint_used"),
    SOCK_TO_SOCK_TIME_BOOSTER_USED("sts_time_booster_used"),
    SOCK_TO_SOCK_HINT_BOOSTER_USED("sts_hint_booster_used"),
    REACTIVATION("notification_reactivation"),
    STS_AD_FAILED("sts_ad_failed"),
    START_FD_LEVEL_1("start_fd_level_1"),
    SESSION_FIRST("session_first"),
    MULTIPLICATION_TABLE_X12_SWITCHED("mt_x12_switched"),
    TRAINING_COMPLETE("training_complete"),
    /**
     * This constant and the next share one id, so with the same parts set they produce the same
     * name; only their separate prefix, postfix and screen state can tell them apart.
     */
    TRAINING_SESSION_COMPLETE("training_session_completed"),
    TRAINING_SESSION_COMPLETE_BY_TRIGGER("training_session_completed"),
    EXAM_SESSION_COMPLETE("exam_session_completed"),
    EXAM_SESSION_COMPLETE_BY_TRIGGER("exam_session_completed"),
    LEARN_SESSION_COMPLETE("learn_session_completed"),
    LEARN_SESSION_COMPLETE_BY_TRIGGER("learn_session_completed"),
    EXAM_EASY_SESSION_COMPLETE("exam_easy_session_completed"),
    EXAM_MIDDLE_SESSION_COMPLETE("exam_middle_session_completed"),
    EXAM_HARD_SESSION_COMPLETE("exam_hard_session_completed"),
    SPLASH_CONFIG_TIMEOUT("splash_config_timeout_achieved"),
    SPLASH_CONSENT_TIMEOUT("splash_consent_timeout_achieved"),
    IRON_SOURCE_TIMEOUT("iron_source_timeout_achieved"),
    BILLING_INIT_TIMEOUT("billing_init_timeout_achieved"),
    LANGUAGE_CHANGED("language_changed"),
    RV_BACKUP_REWARDED_REQUEST("rvbackup_rewarded_request"),
    RV_BACKUP_REWARDED_SHOW_RV("rvbackup_rewarded_show_rv"),
    RV_BACKUP_REWARDED_SHOW_INTER("rvbackup_rewarded_show_inter"),
    RV_BACKUP_REWARDED_SHOW_NOTHING("rvbackup_rewarded_show_nothing"),
    SUCCESS("success"),
    GAMEPLAY_BACK_PRESSED("gameplay_back_pressed"),
    SESSION_COMPLETED("_session_completed"),
    SESSION_COMPLETED_BY_TRIGGER("session_completed"),

    GAME_OVER_MERGE_BLOCKS("merge_blocks_game_over"),
    STARTED_MERGE_BLOCKS("merge_blocks_started"),

    BOUGHT("bought"),
    START("start"),
    END("end"),

    GOOGLE_UPDATE_INSTALL_STARTED("google_update_install_started"),
    GOOGLE_UPDATE_SHOW_DIALOG("google_update_show_dialog"),
    GOOGLE_UPDATE_CANCELLED("google_update_cancelled"),

    FACEBOOK_OPENED("facebook_opened"),
    INSTAGRAM_OPENED("instagram_opened"),

    TUTORIAL_DIFFERENCE_START("tutorial_spot_diff_start"),
    TUTORIAL_DIFFERENCE_SELECTED("tutorial_spot_diff_selected"),
    TUTORIAL_DIFFERENCE_END("tutorial_spot_diff_end"),
    TUTORIAL_ZOOM_START("tutorial_zoom_start"),
    TUTORIAL_ZOOM_END("tutorial_zoom_end"),
    CLAIM_X2_MERGE_BLOCKS("tile_done_magic_claim_x2"),
    CLAIM_X2_NO_VIDEO_MERGE_BLOCKS("tile_done_magic_claim_x2_no_video"),
    CLAIM_MERGE_BLOCKS("tile_done_merge_blocks_claim"),
    QUEST_LEVEL_PASSED("event_level_passed"),
    IQ_UP("iq_up"),
    NO_INTERNET_SETTINGS("internet_settings_problem"),
    RETURN_FROM_INTERNET_SETTINGS("return_from_internet_settings");

    /**
     * Per-constant mutable state read by toString; the empty strings add nothing to the name, and
     * screen starts null so the screenless branch is used by default.
     */
    private var screen: Screen? = null
    private var prefix = ""
    private var postfix = ""

    fun setPrefix(prefix: String) {
        this.prefix = prefix
    }

    /**
     * No setter takes null and nothing resets this field, so once a screen is set this constant
     * keeps using the screen branch of toString.
     */
    fun setScreen(screen: Screen) {
        this.screen = screen
    }

    /**
     * The postfix only shows up while no screen is set; the screen branch of toString leaves it
     * out.
     */
    fun setPostfix(postfix: String) {
        this.postfix = postfix
    }

    /**
     * Parts are joined without separators except the one after the screen id: with a screen whose
     * id is "menu" and prefix "x_", LIVES_ENDS gives "action_menu_x_fd_lives_end"; with no screen,
     * an empty prefix and postfix "_2", it gives "action_fd_lives_end_2".
     */
    override fun toString(): String = if (screen != null) {
        "action_${screen!!.id}_${prefix}$id"
    } else {
        "action_$prefix$id$postfix"
    }
}
