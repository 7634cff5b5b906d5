/*
 * Wraps one private SharedPreferences file behind typed getters and setters. Every accessor goes
 * through prefs, so calling any of them before init throws UninitializedPropertyAccessException.
 * Missing keys read as 0, 0L or false, so a fresh install starts with zero counts and no purchase.
 * Writes use apply, which updates memory at once and saves to disk later. getBestScore and
 * saveBestScore use the caller's score name itself as the key.
 */
package de.dralelia.multiplication.table.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's shared preferences; [init] runs in TableApplication.onCreate before anything reads
 * them.
 */
object PreferenceUtils {

    private const val PREFS_NAME = "multiplication_table_prefs"
    private const val NO_ADS_PURCHASED = "no_ads_purchased"
    private const val EXTENDED_TABLE_ENABLED = "extended_table_enabled"
    private const val TOTAL_COMPLETED_TESTS = "total_completed_tests"
    private const val TOTAL_CORRECT_ANSWERS = "total_correct_answers"
    private const val TOTAL_WRONG_ANSWERS = "total_wrong_answers"
    private const val SESSION_COUNT = "session_count"
    private const val LAST_FULL_SCREEN_AD_TIME = "last_full_screen_ad_time"
    private const val LAST_TIMESTAMP = "last_timestamp"
    private const val RATE_US_RATING_CHANGED = "rate_us_rating_changed"

    /**
     * The private setter means only init can point this at the file.
     */
    @JvmStatic
    lateinit var prefs: SharedPreferences
        private set

    @JvmStatic
    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun contains(key: String): Boolean = prefs.contains(key)

    @JvmStatic
    fun getInt(key: String): Int = prefs.getInt(key, 0)

    /**
     * Value comes before key here and in putLong, unlike putBoolean, which takes the key first.
     */
    @JvmStatic
    fun putInt(value: Int, key: String) = prefs.edit().putInt(key, value).apply()

    @JvmStatic
    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    @JvmStatic
    fun putLong(value: Long, key: String) = prefs.edit().putLong(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** Whether the ad-free purchase was made; only the billing flow sets it. */
    @JvmStatic
    fun isNoAdsPurchased(): Boolean = getBoolean(NO_ADS_PURCHASED)

    /** Tables up to 12 instead of 10. */
    @JvmStatic
    fun isExtendedTableEnabled(): Boolean = getBoolean(EXTENDED_TABLE_ENABLED)

    @JvmStatic
    fun getTotalCompletedTests(): Int = getInt(TOTAL_COMPLETED_TESTS)

    @JvmStatic
    fun getTotalCorrectAnswers(): Int = getInt(TOTAL_CORRECT_ANSWERS)

    @JvmStatic
    fun getTotalWrongAnswers(): Int = getInt(TOTAL_WRONG_ANSWERS)

    @JvmStatic
    fun getSessionCount(): Int = getInt(SESSION_COUNT)

    /**
     * Reads and then writes back one more, so a fresh install goes from 0 to 1.
     */
    @JvmStatic
    fun incrementSessionCount() = putInt(getSessionCount() + 1, SESSION_COUNT)

    @JvmStatic
    fun getLastFullScreenAdTime(): Long = getLong(LAST_FULL_SCREEN_AD_TIME)

    @JvmStatic
    fun saveTimestamp(timestamp: Long) = putLong(timestamp, LAST_TIMESTAMP)

    @JvmStatic
    fun onRateUsRatingChanged() = putBoolean(RATE_US_RATING_CHANGED, true)

    /** A score is kept when it beats the saved one, or always with [overwrite]. */
    @JvmStatic
    fun saveBestScore(score: Long, scoreName: String, overwrite: Boolean) {
        // With a saved 120, a score of 100 is dropped unless overwrite is set. A name never saved
        // reads as 0, so any positive first score is kept.
        if (overwrite || score > getBestScore(scoreName)) {
            putLong(score, scoreName)
        }
    }

    @JvmStatic
    fun getBestScore(scoreName: String): Long = getLong(scoreName)

    /**
     * SharedPreferences holds these listeners weakly, so the caller must keep its own reference or
     * the listener may stop firing.
     */
    @JvmStatic
    fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        prefs.registerOnSharedPreferenceChangeListener(listener)

    @JvmStatic
    fun unregisterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
}
