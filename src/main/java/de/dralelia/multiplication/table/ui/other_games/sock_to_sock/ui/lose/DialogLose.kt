/*
 * Shows the sock-to-sock lose dialog, which offers to replay the level or to watch a video for
 * extra time. Each button marks the dialog as handled and posts a command, and the command
 * observer then calls the host activity and dismisses the dialog. onDismiss restarts the level
 * only when no button was chosen. The watch-video row follows the activity-scoped booster and
 * hints flags, and its label comes from the dialog's own view model.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.lose

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.aldatra.utils.Event
import com.aldatra.utils.extensions.observe
import com.google.android.material.button.MaterialButton

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.dialogs.BaseDialog
import de.dralelia.multiplication.table.databinding.DialogLoseSockToSockBinding
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockActivity
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockViewModel

class DialogLose : BaseDialog() {

    private val viewBinding by viewBinding(DialogLoseSockToSockBinding::bind)
    /**
     * Scoped to this dialog, so isHandled survives a configuration change.
     */
    private val viewModel: DialogLoseViewModel by viewModels()
    private val sockToSockViewModel: SockToSockViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.dialog_lose_sock_to_sock, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing without choosing an action restarts the level
        if (!viewModel.isHandled) {
            (activity as? SockToSockActivity)?.restartLevel()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The row is hidden only when boosters are off and hints are on. For example,
        // boosterEnabled false with isHintsEnabled true hides it, while boosterEnabled true always
        // shows it. With hints off, the button stays visible without its video icon.
        sockToSockViewModel.boosterEnabled.observe(viewLifecycleOwner) { isBooster ->
            val hideBtn = !isBooster && sockToSockViewModel.isHintsEnabled

            viewBinding.watchVideoText.isGone = hideBtn
            viewBinding.watchVideoButton.apply {
                isGone = hideBtn
                // The icon is changed only if the layout's view is a MaterialButton; otherwise
                // only its visibility changes.
                if (this is MaterialButton) {
                    icon = if (sockToSockViewModel.isHintsEnabled) {
                        requireContext().getDrawable(R.drawable.ic_sock_to_sock_video)
                    } else {
                        null
                    }
                }
            }
        }

        viewModel.messageText.observe(viewLifecycleOwner) { message ->
            viewBinding.watchVideoButton.setText(message)
        }

        // LiveData replays its last value to each new observer, so each command is read through
        // getContentIfNotHandled rather than used directly.
        viewModel.commandEvents.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { command ->
                when (command) {
                    DialogLoseViewModel.Command.PlayAgain -> {
                        (requireActivity() as SockToSockActivity).restartLevel()
                    }

                    // Both commands cast requireActivity directly, which throws unless the host is
                    // SockToSockActivity. The booster request goes through the activity's view
                    // model.
                    DialogLoseViewModel.Command.WatchVideo -> (requireActivity() as SockToSockActivity).viewModel.onBoosterClick(
                        R.string.rewarded_add_sock_to_sock_time,
                        true
                    )
                }
                // By this point isHandled is already true, so onDismiss does not restart the level
                // a second time.
                dismiss()
            }
        }

        with(viewBinding) {
            // This leaves isHandled false, so onDismiss restarts the level.
            closeImage.setOnClickListener { dismiss() }
            playAgainButton.setOnClickListener {
                // This must be set before posting. Assigning value delivers the event
                // synchronously to an active observer, which dismisses the dialog, so onDismiss
                // must already see the flag.
                viewModel.isHandled = true
                viewModel.commandEvents.value = Event(DialogLoseViewModel.Command.PlayAgain)
            }
            watchVideoButton.setOnClickListener {
                viewModel.isHandled = true
                viewModel.commandEvents.value = Event(DialogLoseViewModel.Command.WatchVideo)
            }
        }
    }

    companion object
}
