/*
 * Shows the add-diamonds dialog, reporting the add-diamonds monitoring screen to analytics. Once
 * its view exists, the dialog binds the layout, shows the diamond count read from ConfigRepository
 * and gives its two buttons AddDiamondsClickListener instances that differ only in their kind
 * byte.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.analytics.AnalyticsEvent
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.dialogs.BaseDialog
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.databinding.DialogAddDiamondsBinding
import unnamed.AddDiamondsClickListener

class DialogAddDiamonds : BaseDialog(R.layout.dialog_add_diamonds) {

    override fun analyticsEvent(): AnalyticsEvent = MonitoringScreen.AddDiamondsScreen.instance.toAnalyticsEvent()

    /**
     * The binding is created from the inflated dialog_add_diamonds layout, so it is only read from
     * onViewCreated onward.
     */
    private val viewBinding: DialogAddDiamondsBinding by viewBinding(DialogAddDiamondsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.run {
            // Both buttons use the same listener class and differ only in the second argument:
            // kind 1 watches a video, kind 0 closes.
            dialogAddDiamondsFrameBuyWithAds.setOnClickListener(AddDiamondsClickListener(this@DialogAddDiamonds, 1.toByte()))
            // The amount comes from config each time the view is created and is shown as plain
            // text.
            dialogAddDiamondsFrameAddDiamonds.text = ConfigRepository.mergeKTablePlayWithAdsDimond.toString()
            dialogAddDiamondsImageClose.setOnClickListener(AddDiamondsClickListener(this@DialogAddDiamonds, 0.toByte()))
        }
    }

    companion object
}
