/*
 * Lists the UI events sent to analytics, such as settings, audio toggles and reward choices.
 * setScreen and markAsButton change state held on the enum constant, and toString reads that state
 * to build a name joined with underscores.
 */
package com.aldatra.arrows.analytics.monitoring

import android.text.TextUtils

enum class Event(private val id: String) {
    CLOSE(id = "close"),
    RESTART(id = "restart"),
    RESTORE(id = "restore"),

    SETTINGS(id = "settings"),
    HOME(id = "home"),
    BACK(id = "back"),

    LANGUAGE(id = "language"),
    RATE_US(id = "rate_us"),
    PRIVACY_POLICY(id = "privacy_policy"),
    TERMS_OF_USE(id = "terms_of_use"),

    MUSIC(id = "music"),
    SOUND(id = "sound"),
    VIBRATION(id = "vibration"),

    MAYBE_LATER(id = "maybe_later"),
    GET_FREE(id = "get_free"),

    NEXT(id = "next"),
    X2(id = "x2");

    private var screen: Screen? = null
    private var prefix: String = ""
    private var type: String = ""

    /**
     * Each constant is one shared instance, so the screen set here stays for every later use of
     * this constant.
     */
    fun setScreen(screen: Screen) {
        this.screen = screen
    }

    fun markAsButton() {
        type = "btn"
    }

    override fun toString(): String {
        val screenId = "${screen?.id ?: ""}${screen?.postfix ?: ""}"
        // Empty parts are dropped so no doubled underscores appear. For example, CLOSE after
        // markAsButton with no screen gives btn_close.
        return listOf(type, screenId, prefix, id, postfix)
            .filter { !TextUtils.isEmpty(it) }
            .joinToString("_")
    }

    private var postfix: String = ""

}
