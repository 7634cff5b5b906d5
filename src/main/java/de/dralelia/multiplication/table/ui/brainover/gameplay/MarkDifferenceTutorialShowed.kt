/*
 * Launches a coroutine on the view model scope that records the difference tutorial as shown.
 */
package de.dralelia.multiplication.table.ui.brainover.gameplay

import androidx.lifecycle.viewModelScope
import com.aldatra.jscore.fdtutorial.FDTutorial
import kotlinx.coroutines.launch

fun GamePlayViewModel.markDifferenceTutorialShowed() {
    viewModelScope.launch {
        tutorialManager.markTutorialShowed(FDTutorial.DifferenceTutorial)
    }
}
