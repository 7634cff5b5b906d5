/*
 * Shows the user's IQ level in a bottom sheet dialog. The fragment builds a themed
 * BottomSheetDialog, inflates its layout, and binds the view model's LiveData to three things: a
 * level label, a brain image whose fill follows level progress, and the visibility of the
 * next-level text. Button taps post Event objects into the view model's LiveData. The fragment
 * observes those same events to close the sheet or, for the action button, notify the hosting
 * HomeActivity and then close.
 */
package de.dralelia.multiplication.table.common.iq.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.utils.Event
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.common.iq.view.IqBrainFillDrawable
import de.dralelia.multiplication.table.databinding.FragmentIqBottomSheetBinding
import de.dralelia.multiplication.table.ui.home.HomeActivity

@AndroidEntryPoint
class IqBottomSheetFragment : Hilt_IqBottomSheetFragment() {

    override fun getTheme(): Int = R.style.BottomSheetDialogThemeAnimated

    private val binding by viewBinding(FragmentIqBottomSheetBinding::bind)
    private val viewModel: IqBottomSheetViewModel by viewModels()

    /**
     * Lazy because requireContext() only works once the fragment is attached; first access happens
     * in onViewCreated, and the same drawable instance is reused if the view is recreated.
     */
    private val fillDrawable by lazy {
        IqBrainFillDrawable(
            requireContext().getDrawable(R.drawable.ic_iq_brain),
            requireContext().getDrawable(R.drawable.ic_iq_brain_full),
            0f,
            requireContext().getColor(R.color.new_dashboard_level_iq),
            requireContext().getColor(R.color.red_complete_plan)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the style from getTheme so the animated bottom-sheet theme applies to this
        // dialog.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_iq_bottom_sheet, container, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.brainImage.setImageDrawable(fillDrawable)

        // A null level shows "?" rather than an empty label.
        viewModel.level.observe(viewLifecycleOwner) { level ->
            binding.levelText.text = level ?: "?"
        }

        viewModel.levelProgress.observe(viewLifecycleOwner) { progress ->
            fillDrawable.setFillFraction(progress ?: 0f)
        }

        // Only an explicit true hides the text; INVISIBLE keeps its layout space so the sheet does
        // not change height.
        viewModel.isFinalLevel.observe(viewLifecycleOwner) { isFinal ->
            binding.nextLevelText.visibility = if (isFinal == true) View.INVISIBLE else View.VISIBLE
        }

        // Buttons do not dismiss directly; they go through this event, and dismiss runs only when
        // getContentIfNotHandled returns non-null content.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { dismiss() }
        }

        viewModel.homeEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                (requireActivity() as HomeActivity).onIqBottomSheetAction()
                dismiss()
            }
        }

        binding.closeButton.setOnClickListener { viewModel.dismissEvent.value = Event(Unit) }
        binding.actionButton.setOnClickListener { viewModel.homeEvent.value = Event(Unit) }
    }

    companion object
}
