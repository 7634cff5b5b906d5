package unnamed

import android.view.View
import androidx.savedstate.SavedStateRegistry
import de.dralelia.multiplication.table.databinding.FragmentBrainOverGameplayBinding
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayTutorialFragment

/**
 * Zero-argument function whose action is fixed by the constructor used. The meaning of enabled
 * differs between the two actions.
 */
class TutorialFunction private constructor(
        val opcode: Byte,
        val enabled: Boolean,
        val target: Any?,
        val extra: Any?,
    ) : () -> Unit {

    /**
     * Opcode 0: removes key from the registry when enabled.
     */
    constructor(
        enabled: Boolean,
        target: SavedStateRegistry,
        extra: String,
    ) : this(
        0,
        enabled,
        target,
        extra
    )

    /**
     * Opcode 1: hides the tutorial and, when enabled is false, reports it closed.
     */
    constructor(
        target: FragmentBrainOverGameplayBinding,
        enabled: Boolean,
        extra: GamePlayTutorialFragment,
    ) : this(
        1,
        enabled,
        target,
        extra
    )

    override fun invoke() {
        when (opcode.toInt()) {
            0 -> {
                val savedStateRegistry = target as SavedStateRegistry
                val key = extra as String
                if (enabled) {
                    val savedStateRegistryImpl = savedStateRegistry.a
                    // The removal from d is done while holding c, the lock the registry
                    // implementation keeps for d.
                    synchronized(savedStateRegistryImpl.c) {
                        savedStateRegistryImpl.d.m(key)
                    }
                }
            }

            else -> {
                val binding = target as FragmentBrainOverGameplayBinding
                val gamePlayTutorialFragment = extra as GamePlayTutorialFragment
                // The tutorial is hidden and c is called on every invoke. The view model is told
                // of the close only when enabled is false.
                binding.tutorialContainer.setVisibility(View.GONE)
                binding.tutorialView.c()
                if (!enabled) {
                    val gamePlayViewModel = gamePlayTutorialFragment.tutorialViewModel
                    gamePlayViewModel.onTutorialClosed(gamePlayTutorialFragment.o0())
                }
            }
        }
    }
}
