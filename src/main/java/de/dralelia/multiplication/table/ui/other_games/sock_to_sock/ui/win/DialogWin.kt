/*
 * Shows the sock-to-sock win dialog and returns control to SockToSockActivity through
 * startNextLevel. The next and close buttons set closeOnDismiss, then post a command whose
 * observer starts the next level and dismisses. Any other dismissal leaves the flag false, so
 * onDismiss starts the level instead.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.win

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.utils.Event
import com.aldatra.utils.extensions.observeEvent
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.dialogs.BaseDialog
import de.dralelia.multiplication.table.databinding.DialogWinSockToSockBinding
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockActivity

class DialogWin : BaseDialog() {

    private val viewModel: DialogWinViewModel by viewModels()

    private val viewBinding by viewBinding(DialogWinSockToSockBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Next and Close are handled the same way: start the next level first, then dismiss, which
        // also runs onDismiss.
        viewModel.commands.observeEvent(viewLifecycleOwner) { command ->
            when (command) {
                DialogWinViewModel.Command.Close, DialogWinViewModel.Command.Next -> {
                    (requireActivity() as SockToSockActivity).startNextLevel()
                    dismiss()
                }
            }
        }

        // The command observer starts the next level, so dismissing must not start it again
        viewBinding.btnNext.setOnClickListener {
            viewModel.closeOnDismiss = true
            viewModel.commands.value = Event(DialogWinViewModel.Command.Next)
        }
        viewBinding.ivClose.setOnClickListener {
            viewModel.closeOnDismiss = true
            viewModel.commands.value = Event(DialogWinViewModel.Command.Close)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated here, and the viewBinding delegate binds this inflated view when
        // it is first accessed.
        return inflater.inflate(R.layout.dialog_win_sock_to_sock, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is set before the command is posted, so after a button tap this check sees true
        // and skips a second startNextLevel.
        if (!viewModel.closeOnDismiss) {
            (activity as? SockToSockActivity)?.startNextLevel()
        }
    }

    companion object {}
}
