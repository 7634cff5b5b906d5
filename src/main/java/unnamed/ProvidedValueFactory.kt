package unnamed

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.LocalFullyDrawnReporterOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt
import androidx.compose.ui.MediaQueryKt
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt
import com.aldatra.arrows.ui.gameplay.util.LevelLoader
import com.aldatra.mathsprint.ui.dialog.lose.MathSprintLoseDialogKt
import com.aldatra.mathsprint.ui.dialog.win.MathSprintWinDialogKt
import com.aldatra.mathsprint.ui.theme.MathSprintTheme
import com.google.firebase.remoteconfig.RemoteConfigKt
import com.google.gson.Gson
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.brainover.data.levels.LevelsRepository
import de.dralelia.multiplication.table.ui.learn.MultiplicationTableLearnActivity
import de.dralelia.multiplication.table.ui.other_games.core.util.MathUtils
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordLevelLoader
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksActivity
import de.dralelia.multiplication.table.utils.AppUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils
import kotlin.collections.CollectionsKt
import kotlin.math.sqrt

/**
 * Returns a value chosen by index. Any index not listed, including negative ones, falls through to
 * the remote-config flag is_promo_install_on_multiplication_levels.
 */
class ProvidedValueFactory(
    val index: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        val int = index.toInt()
        when (int) {
            0 -> return LayoutNode(3)
            1 -> {
                LevelLoader.gson
                return Gson()
            }

            2 -> {
                LevelsRepository
                ConfigRepository.featureFlagManager
                return ConfigRepository.getLevelsConfig()
            }

            3 -> {
                LocalActivityResultRegistryOwner.a
                return null
            }

            4 -> {
                LocalFullyDrawnReporterOwner.a
                return null
            }

            5 -> {
                LocalLifecycleOwnerKt.a
                // Indexes 5, 9 and 24 never return; they always throw IllegalStateException naming
                // the missing CompositionLocal.
                throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present".toString())
            }

            6 -> {
                LocalNavigationEventDispatcherOwner.a
                return null
            }

            7 -> {
                LocalOnBackPressedDispatcherOwner.a
                return null
            }

            8 -> {
                LocalRetainedValuesStoreKt.a
                return ForgetfulRetainedValuesStore.a
            }

            9 -> {
                LocalSavedStateRegistryOwnerKt.a
                throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present".toString())
            }

            10 -> return LayoutNode(2)
            11 -> return AppUtils.getContext()
            12 -> {
                ConfigRepository.featureFlagManager
                return ConfigRepository.getConfig()
            }

            13 -> {
                MaterialThemeKt.a
                return false
            }

            14 -> {
                MathCrosswordLevelLoader.gson
                return Gson()
            }

            15 -> return AppUtils.getContext()
            16 -> {
                ConfigRepository.featureFlagManager.getRemoteConfigManager()
                // kClass is always Boolean here, so only the getRemoteConfigBoolean branch runs
                // and the Long and fallback branches are never reached. The same holds for indexes
                // 28 and the default.
                val kClass = Boolean::class
                if (kClass == Boolean::class) {
                    return MiscUtils.getRemoteConfigBoolean("is_math_crossword_lives_enabled")
                }
                if (kClass == Long::class) {
                    return MiscUtils.getRemoteConfigLong("is_math_crossword_lives_enabled")
                }
                return RemoteConfigKt.a().f("is_math_crossword_lives_enabled")
            }

            17 -> return Unit
            18 -> return Unit
            19 -> {
                MathSprintLoseDialogKt.fontFamily
                return Unit
            }

            20 -> return MathSprintTheme.defaultColors
            // Indexes 21 and 22 share one result.
            21, 22 -> {
                MathSprintWinDialogKt.fontFamily
                return Unit
            }

            23 -> {
                MathUtils.primes
                // Prime numbers from 2 to 9999
                val result = ArrayList<Int>()
                // Trial division up to the integer square root. Example: for 9 the root is 3 and 9
                // % 3 == 0, so 9 is dropped. For 2 and 3 the root is 1, which is below 2, so both
                // are kept.
                for (num in 2..9999) {
                    val sqrt = sqrt(num.toDouble()).toInt()
                    if (sqrt < 2 || (2..sqrt).none { n -> num % n == 0 }) {
                        result.add(num)
                    }
                }
                return CollectionsKt.k0(result)
            }

            24 -> {
                MediaQueryKt.a
                throw IllegalStateException("CompositionLocal LocalUiMediaScope not present".toString())
            }

            25 -> {
                val companionObject = MergeBlocksActivity.Companion
                // Returns true whenever the stored tutorial_magic_showed value reads false.
                return if (!PreferenceUtils.getBoolean("tutorial_magic_showed")) true else false
            }

            26 -> return AppUtils.getContext()
            27 -> {
                ConfigRepository.featureFlagManager
                return ConfigRepository.getConfig()
            }

            28 -> {
                ConfigRepository.featureFlagManager.getRemoteConfigManager()
                val kClass = Boolean::class
                if (kClass == Boolean::class) {
                    return MiscUtils.getRemoteConfigBoolean("is_balance_in_training_enabled")
                }
                if (kClass == Long::class) {
                    return MiscUtils.getRemoteConfigLong("is_balance_in_training_enabled")
                }
                return RemoteConfigKt.a().f("is_balance_in_training_enabled")
            }

            else -> {
                val companionObject2 = MultiplicationTableLearnActivity.Companion
                ConfigRepository.featureFlagManager.getRemoteConfigManager()
                val kClass2 = Boolean::class
                if (kClass2 == Boolean::class) {
                    return MiscUtils.getRemoteConfigBoolean("is_promo_install_on_multiplication_levels")
                }
                if (kClass2 == Long::class) {
                    return MiscUtils.getRemoteConfigLong("is_promo_install_on_multiplication_levels")
                }
                return RemoteConfigKt.a().f("is_promo_install_on_multiplication_levels")
            }
        }
    }
}
