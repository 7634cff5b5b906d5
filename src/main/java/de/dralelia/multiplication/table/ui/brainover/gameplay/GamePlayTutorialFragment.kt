/*
 * Base screen for the gameplay tutorials, reacting to the tutorial view model's events. Subclasses
 * supply the view model, the zoom overlay and how to show the difference tutorial. Each event is
 * handled once: the zoom overlay is shown only for ZoomTutorial and hidden for any other value,
 * while DifferenceTutorial also calls showDifferenceTutorial.
 */
package de.dralelia.multiplication.table.ui.brainover.gameplay

import android.os.Bundle
import android.view.GestureDetector
import android.view.ScaleGestureDetector
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.aldatra.jscore.fdtutorial.FDTutorial
import de.dralelia.multiplication.table.base.fragments.BaseFragment
import unnamed.SwitchFunction0

/**
 * The gameplay screen's tutorial: the zoom tutorial shows over the page until the player first
 * pinches it (ZoomTutorialMarkAction).
 */
abstract class GamePlayTutorialFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    abstract val tutorialViewModel: GamePlayTutorialViewModel

    /** The zoom tutorial over the page; it takes the pinch. */
    abstract val zoomTutorialView: View

    val scaleGestureDetector by lazy {
        SwitchFunction0(this, 14).invoke() as ScaleGestureDetector
    }

    /**
     * Built with the default listener, and lazily, because requireContext needs an attached
     * fragment.
     */
    val gestureDetector by lazy { GestureDetector(requireContext(), GestureDetector.SimpleOnGestureListener()) }

    abstract fun showDifferenceTutorial()

    fun showZoomTutorial(show: Boolean) {
        zoomTutorialView.isVisible = show
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tutorialViewModel.zoomTutorialEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                showZoomTutorial(it == FDTutorial.ZoomTutorial)
                if (it == FDTutorial.DifferenceTutorial) showDifferenceTutorial()
            }
        }
    }
}
