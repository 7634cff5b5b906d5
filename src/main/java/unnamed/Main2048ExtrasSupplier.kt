/*
 * Supplies values for the 2048 game activity, selected by a variant byte. Variant 0 builds a
 * styled TextView bubble, and variants 1 to 3 read launch flags and diamond counts from the
 * activity's intent. Any other variant decides whether the tutorial should start, combining a
 * remote-config flag, stored preferences and the current game mode.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aldatra.utils.extensions.dpToPx
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.other_games.game2048.Main2048Activity
import de.dralelia.multiplication.table.utils.PreferenceUtils
import kotlin.jvm.functions.Function0

class Main2048ExtrasSupplier(val activity: Main2048Activity, val variant: Byte) :
    Function0<Any?> {
    public override operator fun invoke(): Any? {
        when (variant) {
            0.toByte() -> {
                val view = TextView(activity)
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
                view.setLayoutParams(ViewGroup.LayoutParams(-2, -2))
                view.setBackground(activity.getDrawable(2131231748))
                // Sizes are given in dp, converted to pixels, and truncated to whole pixels by
                // toInt.
                view.setMaxWidth(activity.dpToPx(200.0f).toInt())
                view.setPadding(
                    activity.dpToPx(20.0f).toInt(),
                    activity.dpToPx(22.0f).toInt(),
                    activity.dpToPx(20.0f).toInt(),
                    activity.dpToPx(40.0f).toInt()
                )
                view.setTextAppearance(2132083559)
                view.setTextColor(activity.getColor(2131101129))
                view.setElevation(activity.dpToPx(10.0f))
                // Each call gives the view a fresh id from View.generateViewId.
                view.setId(View.generateViewId())
                return view
            }

            1.toByte() -> {
                return activity.intent.getBooleanExtra("is_from_home", false)
            }

            3.toByte() -> {
                // The result is 0 both when the intent has no extras and when the key is absent,
                // since Bundle.getInt defaults to 0.
                return activity.intent.extras?.getInt("diamonds_for_booster_clean") ?: 0
            }

            2.toByte() -> {
                return activity.intent.extras?.getInt("diamonds_for_booster_back") ?: 0
            }

            else -> {
                // Any variant other than 0 to 3 reports whether the 2048 tutorial should start.
                return run {
                    ConfigRepository.featureFlagManager.remoteConfigManager
                    var value: Any? = null
                    when (Boolean::class) {
                        Boolean::class -> {
                            value = MiscUtils.getRemoteConfigBoolean("is_2048_tutorial_enabled")
                        }

                        Long::class -> {
                            value = MiscUtils.getRemoteConfigLong("is_2048_tutorial_enabled")
                        }

                        else -> {
                            value = Firebase.remoteConfig.getValue("is_2048_tutorial_enabled")
                        }
                    }
                    // The tutorial is shown only once and only before a first score is stored
                    if (value as Boolean && !PreferenceUtils.getBoolean("de.dralelia.game_2048_tutorial_showed")) {
                        // The remaining checks need no stored score under the current mode's key
                        // prefix and a mode that is not special. For example, flag true, tutorial
                        // not yet marked shown, no saved score and a normal mode give true.
                        !PreferenceUtils.contains(
                            activity.gameMode.getKeyPrefix() + "score_2048"
                        ) && !activity.gameModeType.isSpecialMode()
                    } else false
                }
            }
        }
    }
}
