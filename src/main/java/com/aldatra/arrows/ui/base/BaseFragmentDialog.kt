/*
 * Provides a DialogFragment base whose whole view is a Compose tree that subclasses supply through
 * ScreenContent, wrapped in ArrowEscapeTheme. Touches outside the dialog no longer cancel it. Each
 * time it starts, its window is stretched to full width and centred. Once the view exists, the
 * view model's navigationCommands are routed to NavigationEventHandler, and each resume calls the
 * view model's trackScreen.
 */
package com.aldatra.arrows.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme

/**
 * Base class for Compose-based DialogFragments.
 * Handles navigation events and content rendering in a consistent way.
 */
abstract class BaseFragmentDialog : DialogFragment() {

    /** The ViewModel that manages this dialog's state and actions */
    abstract val viewModel: BaseViewModel

    /** Compose content for this dialog */
    @Composable
    abstract fun ScreenContent()

    final override fun getTheme(): Int = R.style.Theme_AthLogic_DialogFragment

    final override fun onCreateDialog(
        savedInstanceState: Bundle?,
    ): Dialog {
        // The dialog is built by super, which styles it with getTheme. Only outside-touch
        // cancelling is switched off; cancelling with back is left as the fragment's isCancelable
        // sets it.
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view is detached, so it lives exactly as long as viewLifecycleOwner.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ArrowEscapeTheme {
                ScreenContent()
            }
        }
    }

    /**
     * onViewCreated is the first callback in which viewLifecycleOwner is available, and
     * observeNavigation depends on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observe navigation events from ViewModel
        observeNavigation(viewModel.navigationCommands)

    }

    final override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    final override fun onStart() {
        // super.onStart shows the dialog, so its window exists before it is resized below. When
        // dialog is null, as when the fragment is not shown as a dialog, the layout is left
        // unchanged.
        super.onStart()
        // Full width, wrap content height, centered
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)
        }
    }

}
