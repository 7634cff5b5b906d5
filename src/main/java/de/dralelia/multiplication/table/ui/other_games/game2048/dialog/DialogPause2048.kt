/*
 * Shows the 2048 pause menu as a dialog and turns each button press into an action on the hosting
 * game activity. Buttons other than close put a Command, wrapped in an Event, into the view
 * model's LiveData. An observer tied to the view lifecycle takes the content once, acts on the
 * activity and then dismisses the dialog. The host must be a Main2048Activity, since Home,
 * Restart, HowToPlay and Settings cast requireActivity() to it.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.dialogs.BaseDialog
import de.dralelia.multiplication.table.databinding.DialogPause2048Binding
import de.dralelia.multiplication.table.ui.other_games.game2048.Main2048Activity
import de.dralelia.multiplication.table.ui.other_games.game2048.Tutorial2048GameActivity
import de.dralelia.multiplication.table.ui.settings.SettingsHostActivity

class DialogPause2048 : BaseDialog() {

    /**
     * Scoped to this dialog fragment, so the command LiveData lives as long as the dialog, not the
     * game activity.
     */
    private val viewModel: DialogPause2048ViewModel by viewModels()

    /**
     * Uses bind rather than inflate because onCreateView already inflates the layout; the binding
     * is only valid once a view exists.
     */
    private val viewBinding: DialogPause2048Binding by viewBinding(DialogPause2048Binding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_pause_2048, container, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only content that getContentIfNotHandled returns non-null is acted on, so one Event
        // triggers at most one action even if it is delivered again.
        viewModel.commands.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { c ->
                when (c) {
                    // Close and Continue need no extra work; the dismiss below is all they do.
                    DialogPause2048ViewModel.Command.Close -> Unit
                    DialogPause2048ViewModel.Command.Continue -> Unit
                    // Finishing the host activity leaves the game entirely, not just the dialog.
                    DialogPause2048ViewModel.Command.Home -> (requireActivity() as Main2048Activity).finish()
                    DialogPause2048ViewModel.Command.HowToPlay -> {
                        val context: Context = requireActivity() as Main2048Activity
                        context.startActivity(Intent(context, Tutorial2048GameActivity::class.java))
                    }
                    DialogPause2048ViewModel.Command.Restart -> (requireActivity() as Main2048Activity).restartGame(true)
                    DialogPause2048ViewModel.Command.Settings -> {
                        val context: Context = requireActivity() as Main2048Activity
                        context.startActivity(Intent(context, SettingsHostActivity::class.java))
                    }
                }
                // Every command closes the dialog
                dismiss()
            }
        }

        viewBinding.run {
            // Setting value from a main-thread click reaches the active observer above, which
            // performs the action and dismisses.
            resumeGame.setOnClickListener { viewModel.commands.value = Event(DialogPause2048ViewModel.Command.Continue) }

            home.setOnClickListener { viewModel.commands.value = Event(DialogPause2048ViewModel.Command.Home) }
            restart.setOnClickListener { viewModel.commands.value = Event(DialogPause2048ViewModel.Command.Restart) }
            howToPlay.setOnClickListener { viewModel.commands.value = Event(DialogPause2048ViewModel.Command.HowToPlay) }
            // Close skips the command LiveData and just dismisses, so the observer never sees a
            // Close command.
            close.setOnClickListener { dismiss() }
            settings.setOnClickListener { viewModel.commands.value = Event(DialogPause2048ViewModel.Command.Settings) }
        }
    }

    companion object
}
