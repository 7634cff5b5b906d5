package unnamed

import android.view.View
import de.dralelia.multiplication.table.databinding.FragmentBrainOverGameplayBinding
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayTutorialFragment

/**
 * Zero-argument function whose action is fixed by the constructor used.
 */
class TutorialFunction private constructor(
        val opcode: Byte,
        val enabled: Boolean,
        val target: Any?,
        val extra: Any?,
    ) : () -> Unit {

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
            else -> {
                val binding = target as FragmentBrainOverGameplayBinding
                val gamePlayTutorialFragment = extra as GamePlayTutorialFragment
                // The tutorial is hidden and its animation cancelled on every invoke. The view
                // model is told of the close only when enabled is false.
                binding.tutorialContainer.setVisibility(View.GONE)
                binding.tutorialView.cancelAnimation()
                if (!enabled) {
                    val gamePlayViewModel = gamePlayTutorialFragment.tutorialViewModel
                    gamePlayViewModel.onTutorialClosed(gamePlayTutorialFragment.requireContext())
                }
            }
        }
    }
}
