/*
 * Shows the math crossword tutorial as a bottom sheet with a looping Lottie animation, and uses
 * dark colours when the device is in night mode. The fragment reads the theme flag from its own
 * view model. It dismisses itself either from the finish button or from that view model's dismiss
 * event. Each dismissal is reported to the crossword view model shared with the activity. The
 * animation is cancelled before the view is torn down.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.FragmentMathCrosswordTutorialBottomSheetBinding
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordViewModel

@AndroidEntryPoint
class MathCrosswordTutorialBottomSheetFragment : Hilt_MathCrosswordTutorialBottomSheetFragment() {

    private val viewBinding by viewBinding(FragmentMathCrosswordTutorialBottomSheetBinding::bind)

    /**
     * Scoped to this fragment, unlike mathCrosswordViewModel, which is shared with the hosting
     * activity so the game screen learns of the dismissal.
     */
    val viewModel by viewModels<MathCrosswordTutorialBottomSheetViewModel>()

    private val mathCrosswordViewModel by activityViewModels<MathCrosswordViewModel>()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the theme from getTheme makes the dialog use the bottom-sheet style instead of
        // the default dialog theme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_math_crossword_tutorial_bottom_sheet, container, false)
    }

    override fun onDestroyView() {
        // Stops the infinite loop started in onViewCreated before super tears the view down.
        viewBinding.lottieImage.cancelAnimation()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both dismiss paths, the button and the view model event, end up here.
        mathCrosswordViewModel.onTutorialDismissed()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isDarkTheme = viewModel.isDarkTheme
        // Only night mode changes the background and text colours; otherwise the layout's own
        // defaults stay.
        if (isDarkTheme) {
            viewBinding.root.setBackgroundResource(R.drawable.bg_math_crossword_tutorial_dark)
            viewBinding.tutorialTextView1.setTextColor(Color.WHITE)
            viewBinding.tutorialTextView2.setTextColor(Color.WHITE)
        }

        viewBinding.lottieImage.apply {
            setAnimation(if (isDarkTheme) R.raw.lottie_math_crossword_tutorial_dark else R.raw.lottie_math_crossword_tutorial_light)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        // Each Event's content can be taken only once, so a value seen again by a new observer
        // does not dismiss twice.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { dismiss() }
        }

        viewBinding.finishButton.setOnClickListener { dismiss() }
    }

    companion object
}
