/*
 * Compose dialog that offers an extra booster of the type passed in navigation arguments.
 * DialogBody renders AddBoosterScreen and gives it two handlers. Each handler logs a monitoring
 * event through the view model and then closes with an action string. The "get free" path also
 * attaches the booster type. The base class gets this screen's view model and dismiss action
 * through the overrides, and onBeforeClose logs the close event.
 */
package com.aldatra.arrows.ui.gameplay.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.aldatra.arrows.R
import com.aldatra.arrows.analytics.monitoring.MonitoringEvent
import com.aldatra.arrows.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBoosterDialogFragment : Hilt_AddBoosterDialogFragment() {

    private val addBoosterViewModel by viewModels<AddBoosterDialogViewModel>()

    private val args by navArgs<AddBoosterDialogFragmentArgs>()

    @Composable
    override fun dialogMinWidth(): Dp {
        return  dimensionResource(id = R.dimen.add_booster_dialog_min_width)
    }

    @Composable
    override fun DialogBody() {
        val boosterType = args.boosterType
        // The order of the callbacks matters: the second argument is the get-free handler and the
        // third is maybe-later.
        AddBoosterScreen(
            boosterType,
            this::openPack,
            this::openSubscription
        )
    }

    override val viewModel: BaseViewModel get() = addBoosterViewModel

    override val dismissAction: String get() = "add_booster_dismiss"

    /** "Get free": the game screen plays a rewarded video for this booster type. */
    private fun openPack() {
        addBoosterViewModel.sendMonitoring(MonitoringEvent.ClickAddBoosterGetFree)
        // The enum name is sent, so the receiver must rebuild the booster type from its name, for
        // example "UNDO" becomes BoosterType.valueOf.
        closeWithAction("watch_booster_reward", mapOf("game_dialog_booster_type" to args.boosterType.name))
    }

    /** "Maybe later". */
    private fun openSubscription() {
        addBoosterViewModel.sendMonitoring(MonitoringEvent.ClickAddBoosterMaybeLater)
        // Uses the same string as dismissAction, so the caller cannot tell maybe-later apart from
        // a plain dismiss by the action alone.
        closeWithAction("add_booster_dismiss")
    }

    override fun onBeforeClose() {
        addBoosterViewModel.sendMonitoring(MonitoringEvent.ClickAddBoosterClose)
    }
}
