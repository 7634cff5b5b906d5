/*
 * Asks the player whether to restart the 2048 game. The restart button calls restartGame on the
 * hosting Main2048Activity and then dismisses the dialog, while the close button and a tap outside
 * only dismiss it. The overridden analyticsEvent reports the dialog as the 2048 restart screen.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048.dialog

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.aldatra.analytics.AnalyticsEvent

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.dialogs.BaseDialog
import de.dralelia.multiplication.table.databinding.DialogGameRestartBinding
import de.dralelia.multiplication.table.ui.other_games.game2048.Main2048Activity

class DialogRestartGame : BaseDialog(R.layout.dialog_game_restart) {

    val viewBinding: DialogGameRestartBinding by viewBinding(DialogGameRestartBinding::bind)

    companion object {

        fun newInstance(): DialogRestartGame {
            return DialogRestartGame()
        }
    }

    override fun analyticsEvent(): AnalyticsEvent =
        MonitoringScreen.Restart2048Screen.instance.toAnalyticsEvent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap outside the dialog closes it the same way the close button does, leaving the
        // current game as it is.
        dialog?.setCanceledOnTouchOutside(true)

        with(viewBinding) {
            btnClose.setOnClickListener { closeDialog(it) }
            btnRestart.setOnClickListener { restartGame(it) }
        }
    }

    private fun closeDialog(view: View?) {
        dismiss()
    }

    /**
     * The cast requires the dialog to be hosted by Main2048Activity; otherwise it throws
     * ClassCastException. The game is reset before the dialog is dismissed.
     */
    private fun restartGame(view: View?) {
        (activity as Main2048Activity).restartGame()

        dismiss()
    }
}
