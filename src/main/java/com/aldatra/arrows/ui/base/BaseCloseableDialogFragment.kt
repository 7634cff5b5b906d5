package com.aldatra.arrows.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.navigation.fragment.findNavController
import com.aldatra.arrows.R

/**
 * Base for dialogs shown inside [CloseableDialogShell]. The chosen action is saved to the
 * [androidx.lifecycle.SavedStateHandle] of a back stack entry under "game_dialog_action".
 */
abstract class BaseCloseableDialogFragment : BaseFragmentDialog() {

    /** Set once a result has been saved, so it is saved only once. */
    private var closed: Boolean = false

    @Composable
    final override fun ScreenContent() {
        // Keyed on this fragment, so the same dismiss lambda is reused across recompositions.
        val onDismiss = remember(this) {
            {
                onBeforeClose()
                closeWithAction(dismissAction)
            }
        }
        CloseableDialogShell(
            onClose = onDismiss,
            width = dialogMinWidth(),
            maxWidth = dialogMaxWidth(),
            content = { DialogBody() }
        )
    }

    /** Override to set the dialog's minimum width. Default is null. */
    @Composable
    protected open fun dialogMinWidth(): Dp? = null

    /** Override to set the dialog's maximum width. Default is null. */
    @Composable
    protected open fun dialogMaxWidth(): Dp? = null

    /** Action key saved when the dialog is dismissed. Defaults to "close". */
    protected open val dismissAction: String get() = "close"

    /**
     * Saves [dismissAction] when the dialog is dismissed before any result has been saved.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        // closeWithAction navigates up, which dismisses the dialog and lands here again; the flag
        // stops a second save that would overwrite the chosen action.
        if (!closed) {
            onBeforeClose()
            saveDialogResult(dismissAction)
        }
        super.onDismiss(dialog)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed with the view. Back saves the
        // dismiss action and navigates up instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBeforeClose()
            closeWithAction(dismissAction)
        }
    }

    /** Saves the result and navigates up, unless a result was already saved. */
    protected fun closeWithAction(action: String, data: Map<String, String> = emptyMap()) {
        if (closed) return
        saveDialogResult(action, data)
        findNavController().navigateUp()
    }

    /** Called before the dismiss action is saved. */
    protected abstract fun onBeforeClose()

    protected fun saveDialogResult(action: String, data: Map<String, String> = emptyMap()) {
        // Set before the lookup, so no later save happens even when the main menu entry is not
        // found.
        closed = true
        // getBackStackEntry throws when the main menu is not on the back stack; the result is then
        // dropped.
        val handle = runCatching {
            findNavController().getBackStackEntry(R.id.levelState).savedStateHandle
        }.getOrNull() ?: return
        // Data keys are written before the action key, so a reader of the action finds the data
        // already set.
        data.forEach { (key, value) -> handle[key] = value }
        handle["game_dialog_action"] = action
    }

    /** Content shown inside [CloseableDialogShell]. */
    @Composable
    protected abstract fun DialogBody()
}
