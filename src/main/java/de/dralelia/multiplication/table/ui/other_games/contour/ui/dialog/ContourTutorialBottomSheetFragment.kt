/*
 * Shows the contour game's tutorial as a bottom sheet dialog with a looping Lottie animation,
 * switching to dark styling when its view model reports night mode. The tutorial view model is
 * scoped to this fragment, while ContourViewModel is shared with the activity so the game hears
 * when the sheet closes. The sheet closes through the "let's try" button or through the view
 * model's dismissEvent, and either path ends in onDismiss.
 */
package de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog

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
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.FragmentContourTutorialBottomSheetBinding
import de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourViewModel

@AndroidEntryPoint
class ContourTutorialBottomSheetFragment : Hilt_ContourTutorialBottomSheetFragment() {

    /**
     * The binding binds to the view inflated in onCreateView, so it can only be used between
     * onViewCreated and onDestroyView.
     */
    private val binding: FragmentContourTutorialBottomSheetBinding by viewBinding(FragmentContourTutorialBottomSheetBinding::bind)
    val tutorialViewModel: ContourTutorialBottomSheetViewModel by viewModels()
    private val contourViewModel: ContourViewModel by activityViewModels()

    /**
     * The `theme` property passed to BottomSheetDialog in onCreateDialog reads this style.
     */
    override fun getTheme(): Int {
        return R.style.Theme_MultiplicationTable_BottomSheetTutorial
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_contour_tutorial_bottom_sheet, container, false)
    }

    override fun onDestroyView() {
        // The animation repeats forever, so it is stopped here while the binding's view still
        // exists, before super tears the view down.
        binding.image.cancelAnimation()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the button, a dismissEvent or the dialog's own dismissal, so the shared
        // game view model is told whichever way the sheet closed.
        contourViewModel.onTutorialDismissed()
    }

    override fun onResume() {
        super.onResume()
        tutorialViewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tutorialViewModel.run {
            // Only the night case changes anything; otherwise the layout's own background and text
            // colours stay.
            if (isTutorialShown) {
                binding.root.setBackgroundResource(R.drawable.bg_contour_tutorial_dark)
                binding.tutorialTxt.setTextColor(Color.WHITE)
                binding.title.setTextColor(Color.WHITE)
            }
        }
        with(binding.image) {
            setAnimation(R.raw.contour_tutorial)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        // The content is taken only while not yet handled, so an event that was already consumed
        // does not dismiss the sheet again when a new view lifecycle re-attaches the observer.
        tutorialViewModel.dismissEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { dismiss() }
        }

        binding.letsTryButton.setOnClickListener { dismiss() }
    }

    companion object {
    }
}
