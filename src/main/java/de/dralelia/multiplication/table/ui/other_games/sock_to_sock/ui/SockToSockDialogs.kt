/*
 * Each dialog builds its AlertDialog through its build extension and acts only by setting events
 * or calling methods on the view model of SockToSockActivity. The base class sends
 * pauseSoundsEvent whenever the dialog is created and unpauseSoundsEvent on dismiss. Every shown
 * subclass opens through its companion showDialog, using its class name as the fragment tag.
 * Hosting any of them in another activity makes the cast in viewModel throw.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R

/**
 * The game screen's small dialogs: a message and its buttons. Showing one pauses the game's
 * sounds, closing it resumes them.
 */
abstract class SockToSockDialog : AppCompatDialogFragment() {

    /**
     * The view model is looked up again on each access through requireActivity(), so it needs the
     * fragment to be attached.
     */
    val viewModel get() = (requireActivity() as SockToSockActivity).viewModel

    abstract fun AlertDialog.Builder.build(): AlertDialog.Builder

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onCreateDialog also runs again when the fragment is recreated, for example on rotation,
        // which sends a further pause.
        viewModel.pauseSoundsEvent.value = Event(Unit)
        return AlertDialog.Builder(requireContext()).build().create()
    }

    /**
     * The activity is reached with as?, so nothing is sent if the fragment is already detached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? SockToSockActivity)?.viewModel?.unpauseSoundsEvent?.value = Event(Unit)
    }
}

/** The level's mode and number. */
class HeaderModeFragment : SockToSockDialog() {
    /**
     * The title copies the mode text currently shown on screen, and the message comes from
     * levelTitle.
     */
    override fun AlertDialog.Builder.build() = setTitle((requireActivity() as SockToSockActivity).binding.modeText.text)
        .setMessage(viewModel.levelTitle.value).setPositiveButton(android.R.string.ok, null)

    companion object {
        fun showDialog(activity: SockToSockActivity, fm: FragmentManager) = HeaderModeFragment().show(fm, "HeaderModeFragment")
    }
}

class ExitDialog : SockToSockDialog() {
    override fun AlertDialog.Builder.build() = setMessage(R.string.sock_to_sock_exit_question)
        .setPositiveButton(R.string.sock_to_sock_home) { _, _ ->
            // Back is otherwise consumed on the game screen; closeScreenEvent leaves by back.
            (requireActivity() as SockToSockActivity).backPressedCallback.isEnabled = false
            // The back callback is disabled first, so the back action used by closeScreenEvent is
            // no longer consumed by the game screen.
            viewModel.closeScreen()
        }.setNegativeButton(R.string.sock_to_sock_continue, null)

    companion object {
        fun showDialog(activity: SockToSockActivity, fm: FragmentManager) = ExitDialog().show(fm, "ExitDialog")
    }
}

/** After the last level: goes on to the finish screen. */
class FinishDialog : SockToSockDialog() {
    /**
     * Only a positive button exists; cancelling by back or an outside touch closes the dialog
     * without sending levelFinishedEvent.
     */
    override fun AlertDialog.Builder.build() = setMessage(R.string.sock_to_sock_all_levels_done)
        .setPositiveButton(R.string.sock_to_sock_next) { _, _ -> viewModel.levelFinishedEvent.value = Event(Unit) }

    companion object {
        fun showDialog(activity: SockToSockActivity, fm: FragmentManager) = FinishDialog().show(fm, "FinishDialog")
    }
}

class RestartDialog : SockToSockDialog() {
    override fun AlertDialog.Builder.build() = setMessage(R.string.sock_to_sock_restart_question)
        .setPositiveButton(R.string.sock_to_sock_restart) { _, _ -> viewModel.restartRequested.value = Unit }
        .setNegativeButton(R.string.sock_to_sock_close, null)

    companion object {
        fun showDialog(activity: SockToSockActivity, fm: FragmentManager) = RestartDialog().show(fm, "RestartDialog")
    }
}

/** A hint for a video, or skipping the level. */
class HintsDialogFragment : SockToSockDialog() {
    /**
     * Positive asks for the hint video; neutral only opens SkipDialog, where a second confirm asks
     * for the skip video.
     */
    override fun AlertDialog.Builder.build() = setTitle(R.string.sock_to_sock_hints)
        .setPositiveButton(R.string.sock_to_sock_hint_video) { _, _ -> viewModel.showRewardedHintEvent.value = Event(Unit) }
        .setNeutralButton(R.string.sock_to_sock_skip) { _, _ -> viewModel.showSkipDialog() }

    companion object {
        fun showDialog(activity: SockToSockActivity, fm: FragmentManager) = HintsDialogFragment().show(fm, "HintsDialogFragment")
    }
}

class SkipDialog : SockToSockDialog() {
    override fun AlertDialog.Builder.build() = setMessage(R.string.sock_to_sock_skip_question)
        .setPositiveButton(R.string.sock_to_sock_skip) { _, _ -> viewModel.showRewardedSkipEvent.value = Event(Unit) }
        .setNegativeButton(R.string.sock_to_sock_close, null)

    companion object {
        fun showDialog(activity: SockToSockActivity, fm: FragmentManager) = SkipDialog().show(fm, "SkipDialog")
    }
}
