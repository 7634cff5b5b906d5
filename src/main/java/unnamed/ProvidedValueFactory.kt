/*
 * Produces one value on demand, with the constructor's `index` choosing which. Cases cover new
 * Gson instances, remote-config Boolean flags, a colour palette, Unit placeholders, a table of
 * primes and a negated preference. Any index without its own case, including 0, falls to the
 * promo-install flag.
 */
package unnamed

import com.aldatra.arrows.ui.gameplay.util.LevelLoader
import com.aldatra.mathsprint.ui.theme.MathSprintTheme
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.Gson
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.learn.MultiplicationTableLearnActivity
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordLevelLoader
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksActivity
import de.dralelia.multiplication.table.utils.PreferenceUtils
import kotlin.math.sqrt

class ProvidedValueFactory(
    val index: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        val int = index.toInt()
        when (int) {
            1 -> {
                LevelLoader
                return Gson()
            }

            14 -> {
                MathCrosswordLevelLoader.gson
                return Gson()
            }

            16 -> {
                ConfigRepository.featureFlagManager.remoteConfigManager
                val kClass = Boolean::class
                // `kClass` is fixed to Boolean::class, so this test holds and the Boolean read of
                // the flag is what gets returned.
                if (kClass == Boolean::class) {
                    return MiscUtils.getRemoteConfigBoolean("is_math_crossword_lives_enabled")
                }
                if (kClass == Long::class) {
                    return MiscUtils.getRemoteConfigLong("is_math_crossword_lives_enabled")
                }
                return Firebase.remoteConfig.getValue("is_math_crossword_lives_enabled")
            }

            17 -> return Unit
            18 -> return Unit
            19 -> return Unit

            20 -> return MathSprintTheme.lightPalette
            21, 22 -> return Unit

            23 -> {
                // Prime numbers from 2 to 9999
                val result = ArrayList<Int>()
                // Trial division by every integer from 2 up to the floor of the square root. For
                // num 2 or 3 the root floors to 1, so the number is kept at once. For 9 the root
                // is 3 and 9 % 3 == 0, so 9 is dropped. For 7 the root is 2 and 7 % 2 is 1, so 7
                // is kept. The resulting array is in ascending order.
                for (num in 2..9999) {
                    val sqrt = sqrt(num.toDouble()).toInt()
                    if (sqrt < 2 || (2..sqrt).none { n -> num % n == 0 }) {
                        result.add(num)
                    }
                }
                return result.toIntArray()
            }

            25 -> {
                val companionObject = MergeBlocksActivity.Companion
                // True only while the "tutorial_magic_showed" preference is false.
                return if (!PreferenceUtils.getBoolean("tutorial_magic_showed")) true else false
            }

            28 -> {
                ConfigRepository.featureFlagManager.remoteConfigManager
                val kClass = Boolean::class
                if (kClass == Boolean::class) {
                    return MiscUtils.getRemoteConfigBoolean("is_balance_in_training_enabled")
                }
                if (kClass == Long::class) {
                    return MiscUtils.getRemoteConfigLong("is_balance_in_training_enabled")
                }
                return Firebase.remoteConfig.getValue("is_balance_in_training_enabled")
            }

            else -> {
                // Catch-all for indexes without their own case. It reads the promo flag as a
                // Boolean, because `kClass2` is Boolean::class.
                val companionObject2 = MultiplicationTableLearnActivity.Companion
                ConfigRepository.featureFlagManager.remoteConfigManager
                val kClass2 = Boolean::class
                if (kClass2 == Boolean::class) {
                    return MiscUtils.getRemoteConfigBoolean("is_promo_install_on_multiplication_levels")
                }
                if (kClass2 == Long::class) {
                    return MiscUtils.getRemoteConfigLong("is_promo_install_on_multiplication_levels")
                }
                return Firebase.remoteConfig.getValue("is_promo_install_on_multiplication_levels")
            }
        }
    }
}
