/*
 * Shows the sock-to-sock tutorial as a bottom-sheet dialog with a looping Lottie animation. The
 * sheet can be closed by its button or by a dismiss event from its own view model. Every dismissal
 * then reaches onDismiss, which notifies the game view model shared with the activity. Resumes are
 * reported to the sheet's view model.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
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
import de.dralelia.multiplication.table.databinding.FragmentSockToSockTutorialBottomSheetBinding
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockViewModel

@AndroidEntryPoint
class StsTutorialBottomSheetFragment : Hilt_StsTutorialBottomSheetFragment() {

    private val viewBinding by viewBinding(FragmentSockToSockTutorialBottomSheetBinding::bind)

    val viewModel by viewModels<StsTutorialBottomSheetViewModel>()
    private val sockToSockViewModel by activityViewModels<SockToSockViewModel>()

    override fun getTheme(): Int = R.style.FragmentBottomSheetDialog

    /**
     * Builds the dialog with the style from getTheme, so the sheet style applies to the dialog
     * window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated by hand here; the viewBinding delegate only binds this returned
        // view.
        return inflater.inflate(R.layout.fragment_sock_to_sock_tutorial_bottom_sheet, container, false)
    }

    override fun onDestroyView() {
        // Stops the infinitely repeating animation before the base class tears the view down.
        viewBinding.lottie.cancelAnimation()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after any dismissal, whether from the button, the event or the dialog itself, so
        // the game view model hears of each one.
        sockToSockViewModel.onTutorialDismissed()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.lottie.apply {
            setAnimation(R.raw.sock_to_sock_tutorial)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        viewModel.dismissEvent.observe(viewLifecycleOwner) { event ->
            (event?.getContentIfNotHandled() ?: return@observe).let {
                dismiss()
            }
        }
        viewBinding.button.setOnClickListener {
            dismiss()
        }
    }

    companion object
}
