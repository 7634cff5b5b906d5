/*
 * Lists the game's level, booster, language and purchase actions for analytics. Each constant
 * turns its id into an event name through toString, adding an action_ prefix, an optional screen
 * id and affixes.
 */
package com.aldatra.arrows.analytics.monitoring

enum class Action(private val id: String) {

    LEVEL_START(id = "arrows_level_start"),

    LEVEL_FAILED(id = "arrows_level_failed"),

    LEVEL_COMPLETE(id = "arrows_level_complete"),


    BOOSTER_HINT_USED(id = "booster_hint_used"),
    BOOSTER_CLEAR_USED(id = "booster_clear_used"),
    BOOSTER_MAGIC_USED(id = "booster_magic_used"),

    LANGUAGE_CHANGED(id = "language_changed"),


    BOUGHT(id = "bought");

    private var screen: Screen? = null
    private var prefix: String = ""
    private var postfix: String = ""

    override fun toString(): String {
        val screen = screen
        val prefix = prefix
        // Screen is copied to a local so the null check can smart-cast it. With no screen and
        // empty affixes, LEVEL_START renders as action_arrows_level_start.
        return if (screen != null) {
            "action_${screen.id}_${prefix}$id$postfix"
        } else "action_$prefix$id$postfix"
    }
}
