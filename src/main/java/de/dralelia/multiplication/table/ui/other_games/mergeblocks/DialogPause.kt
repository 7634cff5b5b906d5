/*
 * Pause dialog for Merge Blocks, reported to analytics as the Merge Blocks pause screen. Continue
 * closes the dialog. Restart logs a restart click, asks the host activity to set up the game with
 * false, and then closes. Home finishes the activity and dismisses the dialog.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks

import android.os.Bundle
import android.view.View
import com.aldatra.analytics.AnalyticsEvent
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.dialogs.BaseDialog

/** The Merge Blocks pause: continue, restart the game or go home. */
class DialogPause : BaseDialog(R.layout.dialog_pause_merge_blocks) {

    override fun analyticsEvent(): AnalyticsEvent =
        MonitoringScreen.GamePlayMergeBlocksPause.instance.toAnalyticsEvent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnContinue).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btnRestart).setOnClickListener {
            AnalyticsManager.analytics.logEvent(MonitoringEvent.ClickRestartPauseDialog.toAnalyticsEvent())
            (requireActivity() as MergeBlocksActivity).setupGame(false)
            dismiss()
        }
        view.findViewById<View>(R.id.btnHome).setOnClickListener {
            requireActivity().finish()
            dismiss()
        }
    }

    companion object
}
