/*
 * Shows a Compose dialog whose body follows the parent fragment's GamePlayViewModel loading state
 * and whose two buttons both just dismiss it; a close-click monitoring event goes out through the
 * dialog's own view model.
 */
package com.aldatra.arrows.ui.gameplay.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import com.aldatra.arrows.analytics.monitoring.MonitoringEvent
import com.aldatra.arrows.ui.base.BaseViewModel
import com.aldatra.arrows.ui.gameplay.GamePlayViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Диалог, показываемый, когда попытки закончились: подставляет [OutOfAttemptsDialogScreen]
 * и отправляет аналитику закрытия.
 */
@AndroidEntryPoint
class OutOfAttemptsDialogFragment : Hilt_OutOfAttemptsDialogFragment() {

    override val viewModel: OutOfAttemptsDialogViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so this is the gameplay screen's instance;
     * requireParentFragment throws if the dialog has no parent fragment.
     */
    private val gamePlayViewModel: GamePlayViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Composable
    override fun DialogBody() {
        // Reads false until the parent's loadingData emits a value.
        val rewardLoading by gamePlayViewModel.loadingData.observeAsState(false)
        OutOfAttemptsDialogScreen(
            rewardedAvailable = rewardLoading,
            onWatchAd = { dismiss() },
            onClose = { dismiss() },
        )
    }

    override fun onBeforeClose() {
        viewModel.sendMonitoring(MonitoringEvent.ClickArrowsOutOfAttemptsClose)
    }
}
