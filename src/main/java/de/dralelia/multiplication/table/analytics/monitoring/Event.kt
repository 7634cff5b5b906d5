/*
 * Turns UI analytics events into strings: toString joins the type, screen id, prefix, fixed id and
 * postfix with underscores, skipping every empty part. Each constant is one shared instance, so
 * values set through the setters persist for every later caller until they are overwritten.
 */
package de.dralelia.multiplication.table.analytics.monitoring

import android.text.TextUtils

enum class Event(private val id: String) {
    GOAL("goal"),
    BACK("back"),
    HINT_BUTTON_CLICK("click"),
    /**
     * An empty id is dropped by the join, so this constant's string is built only from the parts
     * that are set, and is the empty string if none are.
     */
    EMPTY_OTHER_GAMES(""),
    ADS_GET_DIAMONDS("ads_get_diamonds"),
    EMPTY_STATISTICS(""),
    LEARN("learn"),
    OPEN_STREAK("open_streak"),
    ADD_HINTS("add_hints"),
    DISABLE_ADS("disable_ads"),
    SUBSCRIBE("subs"),
    DISABLE_ADS_OPEN_SPECIAL_OFFER("offer_open"),
    DISABLE_ADS_DECLINE_SPECIAL_OFFER("decline"),
    DISABLE_ADS_SKIP_INTERSTITIAL("skip"),
    CLICK_CLOSE_HINTS("close"),
    TRAINING("training"),
    LEVEL("level"),
    CONTINUE("continue"),
    RESTART("restart"),
    RESTORE("restore"),
    HOME("home"),
    NEXT("next"),
    START("start"),
    REPAIR("repair"),
    PLUS_QUESTION("plus_question"),
    MINUS_QUESTION("minus_question"),
    MULTIPLY("multiply"),
    DIVISION("division"),
    RATE_STARS("stars"),
    RATE_LATER("later"),
    SEE_ANSWERS("see_answers"),
    SKIP("skip"),
    COLLECT_REWARD("collect_reward"),
    REWARDS("rewards"),
    REPEAT_WRONG("repeat_wrong"),
    REACTIVATION("click_reactivation"),
    OK("ok"),
    GET("get"),
    TEST("test"),
    BUY("buy"),
    NO("no"),
    DOWNLOAD("download"),
    TEST_SHORTCUT("start_test_shortcut"),
    SETTINGS("settings"),
    OPEN_BRAIN_OVER("brain_over_game"),
    OPEN_BRAIN_OVER_FROM_SHORTCUT("brain_over_game_shortcut"),
    EVENT_FROM_DEEPLINK("event_from_deeplink"),
    SPECIAL_OFFER_FROM_DEEPLINK("special_offer_from_deeplink"),
    OPEN_2048_FROM_SHORTCUT("game_2048_shortcut"),
    ARENA_OPEN("arena"),
    OPEN_DETAILED_STATISTICS("open_stats_arrow"),
    OPEN_DETAILED_STATISTICS_LABEL("open_stats_label"),
    BRAIN_OVER_PROMO_PLAY("play"),
    /**
     * Several constants share an id, such as "close", "restart" and "skip", so their strings
     * differ only through the parts set around them.
     */
    BRAIN_OVER_PROMO_CLOSE("close"),
    CROSS_PROMO_BANNER("promo_banner"),
    OTHER_GAME_RESTART("restart"),
    OTHER_GAME_MENU("menu"),
    TABLE_OF_GROW_SELECT_GAME("select_game"),
    SUDOKU_SELECT_GAME("sudoku_select_game"),
    CLOSE("close"),
    HOW_TO_PLAY("how_to_play"),
    WATCH_VIDEO("watch_video"),
    BOOSTER_USED("used"),
    CLAIM("claim"),
    CLICK_HINT("hint"),
    CLICK_AUTOFILL("autofill"),
    CLICK_RESTART("restart"),
    CLICK_RELOAD("reload"),
    CLICK_NEW_GAME("new_game"),
    CLICK_END_GAME("end_game"),
    CANCEL("cancel"),
    SHOW_VIDEO("show_video"),
    CLICK_SKIP_LEVEL("skip"),
    OPEN_SUBSCRIPTION("open_subscription"),
    OPEN_QUEST("open_quest"),
    IQ_GO_TO_TASKS("iq_go_to_tasks"),
    MORE_GAMES("more_games"),
    APP_SHARING("sharing"),
    CLICK_FACEBOOK("facebook"),
    CLICK_INSTAGRAM("instagram"),
    PERSONAL_DATA_SETTINGS("personal_data"),
    FEEDBACK("feedback"),
    CHOOSE("choose"),
    IMAGE_REWARD("image_reward");


    private var screen: Screen? = null
    private var prefix = ""
    private var type = ""
    private var postfix = ""

    /**
     * No method clears the screen, so once set it appears in every later string for this constant.
     */
    fun setScreen(screen: Screen) {
        this.screen = screen
    }

    fun setType(type: String) {
        this.type = type
    }

    fun setPostfix(postfix: String) {
        this.postfix = postfix
    }

    fun setPrefix(prefix: String) {
        this.prefix = prefix
    }

    /**
     * TextUtils.isEmpty removes empty parts, so unset fields add no doubled underscores, while
     * underscores inside a part are kept: CLOSE with type "click" and screen id "menu" gives
     * "click_menu_close", and with only postfix "2" set it gives "close_2".
     */
    override fun toString(): String {
        val screenId = if (screen != null) screen!!.id else ""
        return listOf(type, screenId, prefix, id, postfix)
            .filter { !TextUtils.isEmpty(it) }
            .joinToString("_")
    }
}
