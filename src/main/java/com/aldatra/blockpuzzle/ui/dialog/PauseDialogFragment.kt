/*
 * Shows the pause menu as a borderless dialog and turns each of its three buttons into a fragment
 * result before closing itself. The dialog holds no game state of its own. Whoever shows it must
 * listen on RESULT_PAUSE to act on the chosen action.
 */
package com.aldatra.blockpuzzle.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.aldatra.blockpuzzle.databinding.BpDialogPauseBinding

internal class PauseDialogFragment : androidx.fragment.app.DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = BpDialogPauseBinding.inflate(inflater, container, false).root

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window is only sized reliably once shown. The
        // transparent background lets the layout's own shape show, and the width is 86% of the
        // screen, e.g. 1080 px gives 928.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout((resources.displayMetrics.widthPixels * 0.86f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view was inflated from this same binding in onCreateView, so bind only wires up the
        // existing children.
        val binding = BpDialogPauseBinding.bind(view)
        binding.resumeButton.setOnClickListener { sendPauseAction("resume") }
        binding.restartButton.setOnClickListener { sendPauseAction("restart") }
        binding.quitButton.setOnClickListener { sendPauseAction("exit") }
    }

    /**
     * Listeners on RESULT_PAUSE read "resume", "restart" or "exit" under ARG_PAUSE_ACTION. Closing
     * the dialog by back or an outside tap sends no result.
     */
    fun sendPauseAction(action: String) {
        setFragmentResult(RESULT_PAUSE, bundleOf(ARG_PAUSE_ACTION to action))
        dismiss()
    }

    companion object {
        const val ARG_PAUSE_ACTION = "action"
        const val RESULT_PAUSE = "bp_pause_request"
    }
}
