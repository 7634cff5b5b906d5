/*
 * Shows the pause dialog of the sock game and turns the player's choice into a command for the
 * host activity. handleAction maps an action string to a Command and posts it into the view
 * model's LiveData. The observer in onViewCreated then either resumes the game or finishes the
 * activity, and dismisses the dialog in both cases. The paused flag set before posting makes the
 * onDismiss that follows skip its own resume, while any other dismissal leaves the flag false and
 * resumes the game there.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.pause

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.dialogs.BaseDialog
import de.dralelia.multiplication.table.databinding.DialogPauseSockToSockBinding
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockActivity
import com.aldatra.utils.Event
import unnamed.PauseDialogClickListener

class DialogPause : BaseDialog() {

    /**
     * Inflates the layout by hand; the lazy viewBinding below binds to this view, so it can only
     * be read once the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_pause_sock_to_sock, container, false)
    }

    val viewModel by viewModels<DialogPauseViewModel>()

    private val viewBinding by viewBinding { DialogPauseSockToSockBinding.bind(requireView()) }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A false flag means the dialog closed without a command, for example by back press, so
        // the game has not been resumed yet.
        if (!viewModel.paused) {
            (activity as? SockToSockActivity)?.let {
                // Resume the game and fade the board controls back in.
                it.viewModel.savedStateHandle.set("sts_board_hidden_dialog_pause", false)
                val gameViewModel = it.viewModel
                // The timer restarts only outside the tutorial, when it is currently paused and
                // has already counted time; a zero elapsedTime leaves it untouched.
                if (gameViewModel.tutorialStep == 0 && gameViewModel.timerPaused && gameViewModel.elapsedTime > 0L) {
                    gameViewModel.timerPaused = false
                    gameViewModel.startTimer()
                }
                val layoutCheckboxSpins = it.binding.gameplayContainer
                // Cancelling first stops any fade still running on the board, so the new fade to
                // full opacity over 750 ms does not compete with it.
                layoutCheckboxSpins.animate().cancel()
                layoutCheckboxSpins.animate().alpha(1.0f).setDuration(750L).start()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each Continue or Close command resumes the game as onDismiss would, and Home finishes
        // the activity. The dismiss() at the end then runs onDismiss, which skips its resume
        // because paused is already true.
        viewModel.commands.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { command ->
                when (command) {
                    is DialogPauseViewModel.Command.Continue,
                    is DialogPauseViewModel.Command.Close -> {
                        (requireActivity() as SockToSockActivity).let {
                            // Resume the game and fade the board controls back in.
                            it.viewModel.savedStateHandle.set("sts_board_hidden_dialog_pause", false)
                            val gameViewModel = it.viewModel
                            if (gameViewModel.tutorialStep == 0 && gameViewModel.timerPaused && gameViewModel.elapsedTime > 0L) {
                                gameViewModel.timerPaused = false
                                gameViewModel.startTimer()
                            }
                            val layoutCheckboxSpins = it.binding.gameplayContainer
                            layoutCheckboxSpins.animate().cancel()
                            layoutCheckboxSpins.animate().alpha(1.0f).setDuration(750L).start()
                        }
                    }
                    is DialogPauseViewModel.Command.Home -> {
                        (requireActivity() as SockToSockActivity).finish()
                    }
                }
                dismiss()
            }
        }

        // Each listener gets this dialog and its own index, 0, 1 or 2, one per button.
        viewBinding.btnContinue.setOnClickListener(PauseDialogClickListener(this, 0))
        viewBinding.btnClose.setOnClickListener(PauseDialogClickListener(this, 1))
        viewBinding.btnHome.setOnClickListener(PauseDialogClickListener(this, 2))
    }

    /** "resume" continues, "restart" closes (the game goes on), any other action goes home. */
    fun handleAction(action: String) {
        // Must be set before the command is posted, or the dismissal it triggers would resume the
        // game a second time.
        viewModel.paused = true
        viewModel.commands.value = Event(
            when (action) {
                "resume" -> DialogPauseViewModel.Command.Continue
                "restart" -> DialogPauseViewModel.Command.Close
                else -> DialogPauseViewModel.Command.Home
            }
        )
    }

    companion object

}
