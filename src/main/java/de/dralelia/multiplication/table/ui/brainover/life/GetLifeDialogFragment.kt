/*
 * Shows a dialog that cannot be cancelled, with a pulsing life icon and two buttons. A click
 * stores an Event wrapping a GetLifeResult in the view model's liveEvents. The observer set up in
 * onViewCreated then sends that result to the parent as a fragment result and closes the dialog.
 */
package de.dralelia.multiplication.table.ui.brainover.life

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.utils.AnimationHelper
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.fragments.BaseDialogFragment
import de.dralelia.multiplication.table.databinding.DialogGetLifeBinding
import de.dralelia.multiplication.table.ui.brainover.life.model.GetLifeResult

class GetLifeDialogFragment : BaseDialogFragment() {

    override val viewModel: GetLifeDialogViewModel by viewModels()
    private val viewBinding by viewBinding(DialogGetLifeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isCancelable stops back presses and outside touches from closing the dialog, so the
        // player has to choose one of the two results. The dialog is usually not created yet at
        // this point, which is why that call is null-safe.
        isCancelable = false
        dialog?.setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_get_life, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogAnimation()
        viewModel.liveEvents.observe(viewLifecycleOwner) {
            // Only content that getContentIfNotHandled returns is forwarded, under the request and
            // bundle keys that the receiving fragment must use.
            it?.getContentIfNotHandled()?.let { result ->
                setFragmentResult(
                    "life_dialog_request_key",
                    bundleOf("get_life_result_key" to result)
                )
                dismiss()
            }
        }
        with(viewBinding) {
            btnGetLifeFree.setOnClickListener { viewModel.liveEvents.value = Event(GetLifeResult.ShowVideo) }
            btnGetBuyGems.setOnClickListener { viewModel.liveEvents.value = Event(GetLifeResult.EndLevel) }
        }
    }

    private fun dialogAnimation() {
        AnimationHelper.pulse(viewBinding.ivLife, 1.2f, 310)
    }

}
