/*
 * Provides an abstract bottom sheet dialog fragment whose content is a Compose screen that
 * subclasses supply through ScreenContent, wrapped in the app theme. The dialog is built with the
 * theme overlay from getTheme. The view model records a screen view on each resume, and its
 * navigation commands are observed once the view exists. On each start, the sheet's behavior is
 * configured from a fraction of the screen height and the sheet is expanded.
 */
package com.aldatra.arrows.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    companion object

    abstract val viewModel: BaseViewModel

    /**
     * Read back in onCreateDialog through the theme property, so the dialog is built with this
     * overlay.
     */
    final override fun getTheme(): Int = R.style.ThemeOverlay_ArrowsApp_BottomSheetDialog

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    @Composable
    abstract fun ScreenContent()

    /**
     * Fraction of the screen height used for the bottom sheet (0f–1f).
     */
    val heightRatio: Float = 0.5f

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Disposes the composition when the view tree's lifecycle is destroyed, which ties it to
        // this fragment's view rather than to the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ArrowEscapeTheme {
                ScreenContent()
            }
        }
    }

    final override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet records the screen again.
        viewModel.trackScreen()
    }

    final override fun onStart() {
        super.onStart()
        // Returns without changes if the dialog is not a BottomSheetDialog or has no sheet view.
        val dialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet =
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return

        val screenHeight = resources.displayMetrics.heightPixels
        // With a 2000 px screen and the 0.5 ratio this yields 1000 px; toInt drops any fraction.
        val peekHeightPx = (screenHeight * heightRatio).toInt()

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.m = peekHeightPx
        behavior.P(true)
        behavior.K = true
        behavior.L = false
        behavior.f(BottomSheetBehavior.STATE_EXPANDED)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts after the view exists, so a recreated view starts observation again.
        observeNavigation(this, viewModel.navigationCommands)
    }
}
