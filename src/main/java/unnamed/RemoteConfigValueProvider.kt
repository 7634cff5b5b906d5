/*
 * Supplies values on demand behind a no-argument function type. The kind code picks one of thirty
 * branches: most read a remote config flag, while others return a constant, call into app
 * utilities or ad classes, record a timestamp, or look up hidden SQLite methods by reflection.
 * Every branch returns, so the result type is Any? and callers must cast it to whatever their kind
 * yields. Remote config reads go through getRemoteConfigValue, whose reified type chooses the
 * getter.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.text.TextUtils

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

import com.aldatra.remoteconfig.FeatureFlagManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.RemoteConfigKt
import com.google.gson.Gson
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer

import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.config.`ConfigRepository$getExamDifficulty$type$1`
import de.dralelia.multiplication.table.utils.AppUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils

import java.lang.reflect.Method
import java.util.Locale

class RemoteConfigValueProvider(
    val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        // kind is widened to Int, so kinds below 0 or above 28 all reach the else branch.
        when (kind.toInt()) {
            0 -> return true
            1 -> return Unit
            2 -> return getRemoteConfigValue<Boolean>("is_more_questions_test_enabled")
            3 -> return getRemoteConfigValue<Boolean>("is_home_test_speedmath")
            4 -> return run {
                val json = getRemoteConfigValue<String>("exam_difficulty")
                val type = `ConfigRepository$getExamDifficulty$type$1`().b
                try {
                    // If the result is not a List, the cast throws and is handled like a parse
                    // error. A null or empty string makes Gson return null, which fails the
                    // non-null Any declaration and is caught the same way.
                    val parsed: Any = Gson().fromJson(json, type)
                    parsed as List<*>
                } catch (e: Exception) {
                    // Any failure is reported to Crashlytics and replaced by an empty list, so
                    // callers never see the exception.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    emptyList<Any>()
                }
            }
            5 -> return getRemoteConfigValue<Boolean>("is_balance_in_test_without_config_enabled")
            6 -> return getRemoteConfigValue<Boolean>("is_exam_difficulty_by_config_enabled")
            7 -> return FeatureFlagManager.getSubscriptionDefaultOffering()
            8 -> return false
            9 -> return runCatching {
                // getThreadSession is looked up by name on SQLiteDatabase and made accessible; if
                // the method is missing or access is refused, runCatching turns that failure into
                // null.
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
            }.getOrNull()
            10 -> return runCatching {
                // The session class is taken from the return type of the getThreadSession method.
                val sessionClass = (FrameworkSQLiteDatabase.d.value as Method?)?.returnType ?: return null
                // The lookup needs the exact parameter list int, SQLiteTransactionListener, int,
                // CancellationSignal; any difference raises NoSuchMethodException and so yields
                // null.
                sessionClass.getDeclaredMethod(
                    "beginTransaction",
                    Int::class.javaPrimitiveType!!,
                    SQLiteTransactionListener::class.java,
                    Int::class.javaPrimitiveType!!,
                    CancellationSignal::class.java
                )
            }.getOrNull()
            11 -> return getRemoteConfigValue<Boolean>("is_brain_over_gameplay_ads_banner_enabled")
            12 -> return AppUtils.getSecondCheckEnabled()
            13 -> return ConfigRepository.getConfigFlag()
            14 -> return getRemoteConfigValue<Boolean>("is_fd_additional_life_for_rewarded_video_no_restrictions")
            15 -> return getRemoteConfigValue<Boolean>("is_fd_get_life_restart_click_inter_enabled")
            // Kinds 12 and 16 both call getSecondCheckEnabled and so return the same value.
            16 -> return AppUtils.getSecondCheckEnabled()
            17 -> return getRemoteConfigValue<Boolean>("native_arrows_is_collision_default_logic")
            // The Long is narrowed with toInt, which keeps only the low 32 bits; 5_000_000_000
            // would become 705032704.
            18 -> return getRemoteConfigValue<Long>("native_arrows_arrows_pixels_in_second").toInt()
            19 -> return getRemoteConfigValue<Boolean>("is_interstitial_when_no_rewarded_enabled")
            // getLayoutDirectionFromLocale returns 1, View.LAYOUT_DIRECTION_RTL, for right-to-left
            // locales, so this is true only for those.
            20 -> return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1
            21 -> return ConfigRepository.getConfigSetting()
            22 -> {
                // This kind has a side effect: each call stores the current time in milliseconds
                // and then returns Unit.
                PreferenceUtils.saveTimestamp(System.currentTimeMillis())
                return Unit
            }
            23 -> return HandleInvocationsFromAdViewer.H()
            24 -> return HandleInvocationsFromAdViewer.m()
            25 -> return HandleInvocationsFromAdViewer.j()
            26 -> return HandleInvocationsFromAdViewer.p()
            27 -> return HandleInvocationsFromAdViewer.g()
            28 -> return HandleInvocationsFromAdViewer.N()
            else -> return HandleInvocationsFromAdViewer.y()
        }
    }
}

// Reads a remote config value with the getter that matches the requested type; other types are read as strings.
private inline fun <reified T : Any> getRemoteConfigValue(key: String): T {
    ConfigRepository.featureFlagManager.remoteConfigManager
    val reference = T::class
    // T::class is compared with Kotlin's Boolean and Long classes; any other T, such as String,
    // takes the third getter. The final cast to T is checked because T is reified, so a value of
    // the wrong type throws ClassCastException.
    return (if (reference == Boolean::class) RemoteConfigValues.getBoolean(key)
    else if (reference == Long::class) RemoteConfigValues.getLong(key)
    else RemoteConfigKt.a().f(key)) as T
}
