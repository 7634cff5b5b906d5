/*
 * Function object that records the zoom tutorial as shown through the fragment's view model, then
 * hides it.
 */
package de.dralelia.multiplication.table.ui.brainover.gameplay

import androidx.lifecycle.viewModelScope
import com.aldatra.jscore.fdtutorial.FDTutorial
import kotlinx.coroutines.launch

class ZoomTutorialMarkAction(private val fragment: GamePlayTutorialFragment) : () -> Unit {
    override fun invoke() {
        with (fragment.tutorialViewModel) {
            viewModelScope.launch {
                tutorialManager.markTutorialShowed(FDTutorial.ZoomTutorial)
            }
        }
        // Called without waiting for the launched mark to complete.
        fragment.showZoomTutorial(false)
    }
}
