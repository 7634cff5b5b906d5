/*
 * Names the games that run as HTML pages and supplies their page paths, URL query parameters and
 * per-game preference keys. Each game's prefix is put in front of a shared tag, so each game gets
 * its own value in the same preferences. MATCHES reuses the brain-over page but keeps its own
 * prefix.
 */
package de.dralelia.multiplication.table.ui.brainover

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

enum class JsGame {
    BRAIN_OVER,
    FIND_DIFFERENCES,
    MATCHES;

    companion object {
        /**
         * The %s is filled by String.format with the question number. The asset paths below use %d
         * instead, so they need an integer argument.
         */
        private const val PATH_BRAIN_OVER_INTERNAL_STORAGE = "questions/questions_brainover/index.html?q=%s"
        private const val PATH_FIND_DIFFERENCES_INTERNAL_STORAGE = "questions/questions_finddiff/index.html?q=%s"


        const val PATH_BRAIN_OVER_ASSETS = "file:///android_asset/questions/questions_brainover/index.html?q=%d"
        const val PATH_FIND_DIFFERENCES_ASSETS = "file:///android_asset/questions/questions_finddiff/index.html?q=%d"


        /**
         * These parameters start with &, so they can only be appended after the q parameter has
         * been filled in.
         */
        const val PARAM_SHOW_ALL_DIFF_ON_BOTTOM_ENABLED = "&show_all_diff_on_bottom=true"
        const val PARAM_ZOOM_BUTTONS_DISABLED = "&zoomBtnOff=false"
        const val PARAM_TITLE_OFF = "&titleOff=on"
        const val PARAM_AUTO_END_LEVEL_OFF = "&autoEndLevel=false"

        private const val CURRENT_LEVEL_PREFS_TAG = "current_level"
        private const val QUESTION_VERSION_PREFS_TAG = "questions_version"
        private const val QUESTION_USED_HINTS_PREFS_TAG = "questions_used_hints"

        private const val DOWNLOADED_QUESTIONS_TAG = "downloaded_questions"

        /**
         * Names are case-sensitive: "MATCHES" resolves, but "matches" throws an
         * IllegalArgumentException that names the value.
         */
        fun fromName(name: String): JsGame? {
            return try {
                enumValueOf<JsGame>(name)
            } catch (ex: IllegalArgumentException) {
                throw IllegalArgumentException("No enum constant for value: $name")
            }
        }
    }

    fun getDownloadedQuestionsKey(): Preferences.Key<String> {
        // For example, FIND_DIFFERENCES gives the key "fddownloaded_questions".
        val keyName = "${getPrefix()}$DOWNLOADED_QUESTIONS_TAG"
        return stringPreferencesKey(keyName)
    }

    /**
     * Path of the level page under filesDir, to format with the question number.
     */
    fun getInternalStoragePath(): String = when (this) {
        // MATCHES loads the brain-over page.
        BRAIN_OVER, MATCHES -> PATH_BRAIN_OVER_INTERNAL_STORAGE
        FIND_DIFFERENCES -> PATH_FIND_DIFFERENCES_INTERNAL_STORAGE
    }

    fun getPrefix(): String {
        return when (this) {
            BRAIN_OVER -> ""
            FIND_DIFFERENCES -> "fd"
            MATCHES -> "ms"
        }
    }
}
