/*
 * Shows the out-of-lives dialog for a level and reports which way the player leaves it. The body
 * reads ad availability and the loading flag from the game screen's shared GamePlayViewModel. All
 * three monitoring events go through the dialog's own OutOfLivesDialogViewModel instead. Watching
 * an ad and restarting each send their event first and then close with a distinct action key,
 * while plain closing sends its own event from onBeforeClose.
 */
package com.aldatra.arrows.ui.gameplay.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.aldatra.arrows.R
import com.aldatra.arrows.analytics.monitoring.MonitoringEvent
import com.aldatra.arrows.ui.base.BaseViewModel
import com.aldatra.arrows.ui.gameplay.GamePlayViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OutOfLivesDialogFragment : Hilt_OutOfLivesDialogFragment() {

    /**
     * Scoped to this dialog fragment, so it lives only as long as the dialog and is separate from
     * the shared game view model.
     */
    private val outOfLivesViewModel: OutOfLivesDialogViewModel by viewModels()
    /**
     * The level's back stack entry keeps the game screen's GamePlayViewModel, so this is the same
     * instance.
     */
    private val gamePlayViewModel: GamePlayViewModel by viewModels(
        ownerProducer = { findNavController().getBackStackEntry(R.id.levelState) },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /**
     * Gives the base class the dialog-scoped view model rather than the shared GamePlayViewModel.
     */
    override val viewModel: BaseViewModel get() = outOfLivesViewModel

    @Composable
    override fun dialogMaxWidth(): Dp = dimensionResource(R.dimen.dialog_width)

    @Composable
    override fun dialogMinWidth(): Dp = dimensionResource(R.dimen.dialog_min_width)

    @Composable
    override fun DialogBody() {
        // Starts as false until the LiveData delivers a value, then recomposes the body on each
        // change in the game's loading state.
        val isDataLoading by gamePlayViewModel.loadingData.observeAsState(false)
        // The game's feature check feeds isAdReady, and the loading flag is passed as isVisible.
        OutOfLivesDialogScreen(
            isAdReady = gamePlayViewModel.isFeatureEnabled(),
            isVisible = isDataLoading,
            onWatchAd = {
                outOfLivesViewModel.sendMonitoring(MonitoringEvent.ClickArrowsLoseRestore)
                closeWithAction("restore_lives")
            },
            onDismiss = {
                outOfLivesViewModel.sendMonitoring(MonitoringEvent.ClickArrowsLoseRestart)
                closeWithAction("restart")
            }
        )
    }

    /**
     * Sends the close event, kept distinct from the restore and restart events sent by the two
     * buttons.
     */
    override fun onBeforeClose() = outOfLivesViewModel.sendMonitoring(MonitoringEvent.ClickArrowsLoseClose)
}
