/*
 * Offers the 2048 player a rewarded undo of the last move. The move-back button logs a reward
 * click, asks the hosting Main2048Activity to moveBack, and dismisses. The close button only
 * dismisses. The dialog takes no arguments, so newInstance just constructs it.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048.dialog

import analytics.ActionEvent
import analytics.ScreenEvent
import android.os.Bundle
import android.view.View
import base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.analytics.AnalyticsEvent
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.DialogMoveBackRewardBinding
import de.dralelia.multiplication.table.ui.other_games.game2048.Main2048Activity

class DialogMoveBackReward : BaseDialogFragment(R.layout.dialog_move_back_reward) {

    companion object {
        fun newInstance(): DialogMoveBackReward = DialogMoveBackReward()
    }

    val viewBinding: DialogMoveBackRewardBinding by viewBinding(DialogMoveBackRewardBinding::bind)

    override fun getAnalyticsEvent(): AnalyticsEvent {
        return ScreenEvent.MoveBackRewardDialog.serialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.run {
            btnClose.setOnClickListener { onCloseClick(it) }
            // Each lambda forwards the clicked view to a private handler, so each button has one
            // place that decides what it does.
            btnMoveBack.setOnClickListener { onMoveBackClick(it) }
        }

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onMoveBackClick(view: View) {
        val event = ActionEvent.RewardClick
        sendEvent(event.serialize())

        // If the host is not Main2048Activity, the move is not undone, but the event is still sent
        // and the dialog still closes.
        val activity = requireActivity()
        if (activity is Main2048Activity) {
            activity.moveBack()
        }
        dismiss()
    }

}
