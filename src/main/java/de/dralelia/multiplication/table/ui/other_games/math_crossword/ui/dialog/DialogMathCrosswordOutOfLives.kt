/*
 * Shows the crossword's out-of-lives dialog, themed dark or light from its own view model's
 * night-mode value. The activity-scoped crossword view model supplies the loading state and
 * tutorial flag that decide how the watch-ad button looks. Dismissing the dialog finishes the host
 * crossword activity unless dismissedByUser is set or the activity is changing configuration. The
 * close, restart and watch-ad clicks all go through one listener class, told apart by a byte code.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.aldatra.utils.extensions.observe

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.dialogs.BaseDialog
import de.dralelia.multiplication.table.databinding.DialogMathCrosswordOutOfLivesBinding
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordActivity
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordViewModel

import unnamed.MathCrosswordLivesClickListener

class DialogMathCrosswordOutOfLives : BaseDialog() {

    private val viewBinding by viewBinding(DialogMathCrosswordOutOfLivesBinding::bind)

    /**
     * Scoped to this dialog, so its lazy night-mode value is computed once per dialog instance.
     */
    val outOfLivesViewModel by viewModels<DialogMathCrosswordOutOfLivesViewModel>()

    /**
     * Shared with the host activity, so loading state and tutorial flag match the crossword
     * screen.
     */
    private val crosswordViewModel by activityViewModels<MathCrosswordViewModel>()

    /**
     * Read only in onDismiss; when true, dismissal leaves the crossword activity open.
     */
    @JvmField
    var dismissedByUser = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first read evaluates the lazy value, and the cast throws if that value is null or
        // not a Boolean.
        val nightMode = outOfLivesViewModel.nightMode.value as Boolean
        // Dark or light dialog theme
        val theme = if (nightMode) R.style.MathCrosswordOutOfLivesDark else R.style.MathCrosswordOutOfLivesLight

        // Cloning the inflater onto a themed context makes the layout's attributes resolve against
        // the chosen style.
        return inflater
            .cloneInContext(ContextThemeWrapper(requireContext(), theme))
            .inflate(R.layout.dialog_math_crossword_out_of_lives, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Unless the flag was set or the activity is being recreated, closing the dialog also
        // closes the crossword screen
        if (!dismissedByUser && !requireActivity().isChangingConfigurations) {
            (requireActivity() as MathCrosswordActivity).finish()
        }
    }

    override fun onResume() {
        super.onResume()
        outOfLivesViewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val nightMode = outOfLivesViewModel.nightMode.value as Boolean

        // Only night mode overrides colours here; light mode keeps the layout's own styling.
        if (nightMode) {
            viewBinding.root.setBackgroundResource(R.drawable.background_dialog_rounded_dark)
            viewBinding.textTitle.setTextColor(Color.WHITE)
            viewBinding.textDescription.setTextColor(Color.WHITE)
            viewBinding.imageClose.setColorFilter(Color.WHITE)
        }
        crosswordViewModel.isLoading.observe(
            viewLifecycleOwner
        ) { isLoading ->
            val watchAd = viewBinding.buttonWatchAd
            // With the tutorial off, the button always shows without an icon; with it on, it shows
            // only while isLoading is true, so false or null hides it.
            if (!crosswordViewModel.isTutorialEnabled()) {
                watchAd.visibility = View.VISIBLE
                watchAd.icon = null
            } else {
                watchAd.visibility = if (isLoading == true) View.VISIBLE else View.GONE
                watchAd.icon = requireContext().getDrawable(R.drawable.ic_free_hearts_24)
            }
        }

        // Each listener gets this dialog plus a code, 0, 1 or 2, marking which view was clicked.
        viewBinding.imageClose.setOnClickListener(MathCrosswordLivesClickListener(this, 0.toByte()))
        viewBinding.buttonRestart.setOnClickListener(MathCrosswordLivesClickListener(this, 1.toByte()))
        viewBinding.buttonWatchAd.setOnClickListener(MathCrosswordLivesClickListener(this, 2.toByte()))
    }

    companion object
}
