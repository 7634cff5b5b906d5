/*
 * Lists the screen identifiers used for analytics and formats each as scr_ followed by its id and
 * a changeable postfix.
 */
package com.aldatra.arrows.analytics.monitoring

enum class Screen(val id: String) {
    EMPTY(""),
    ARROWS_GAMEPLAY("arrows_gameplay"),
    ARROWS_OUT_OF_LIVES("arrows_out_of_lives"),
    ARROWS_OUT_OF_ATTEMPTS("arrows_out_of_attempts"),
    ARROWS_ADD_BOOSTER("arrows_add_booster"),
    ARROWS_SETTINGS("arrows_settings"),
    ARROWS_CHOOSE_LANGUAGE("arrows_choose_language"),
    ARROWS_WIN_LEVEL("arrows_win_level");

    /**
     * Changes are seen by every user of the constant, because enum constants are singletons.
     */
    var postfix: String = ""

    override fun toString(): String = buildString {
        append("scr_")
        append(id)
        append(postfix)
    }
}
