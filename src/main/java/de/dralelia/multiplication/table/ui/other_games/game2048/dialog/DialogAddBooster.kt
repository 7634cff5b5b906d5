/*
 * Offers the 2048 player a pack of boosters of one type. newInstance stores the quantity and type
 * in the arguments bundle. onViewCreated reads them back to fill the booster view, icon and title.
 * The use button hands them to the hosting Main2048Activity through addBoosters before dismissing.
 * The close button dismisses without adding anything.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048.dialog

import analytics.ActionEvent
import analytics.ScreenEvent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.core.view.booster.BoosterViewType
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.DialogAddBoosterBinding
import de.dralelia.multiplication.table.ui.other_games.game2048.Main2048Activity

class DialogAddBooster : BaseDialogFragment(R.layout.dialog_add_booster) {

    companion object {
        /**
         * These key strings must match the ones read in onViewCreated. The dialog must be built
         * through this method, or requireArguments fails there.
         */
        fun newInstance(quantity: Int, boosterType: BoosterViewType): DialogAddBooster {
            return DialogAddBooster().apply {
                arguments = bundleOf(
                    "boosters_quantity" to quantity,
                    "booster_type" to boosterType
                )
            }
        }
    }

    val viewBinding: DialogAddBoosterBinding by viewBinding(DialogAddBoosterBinding::bind)

    override fun getAnalyticsEvent(): AnalyticsEvent {
        return ScreenEvent.AddBoosterDialog.serialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast to a non-null type throws if booster_type is missing. getInt returns 0 for a
        // missing quantity.
        val boosterType: BoosterViewType =
            requireArguments().getSerializable("booster_type") as BoosterViewType
        val boosterQuantity = requireArguments().getInt("boosters_quantity")

        viewBinding.run {
            btnClose.setOnClickListener(this@DialogAddBooster::onCloseClick)
            // For a quantity of 3 the badge reads "+3".
            boosterView.setSmallCircleText("+" + boosterQuantity)
            // A max progress of 1 with progress 1 shows the booster as full.
            boosterView.setMaxProgress(1)
            boosterView.setProgress(1)
            // drawable resource ids of the booster icons
            boosterView.setIcon(
                when (boosterType) {
                    BoosterViewType.Clean -> 2131231282
                    else -> 2131231280
                }
            )
            // Only Clean gets its own title; every other type shares the generic one, matching the
            // icon split above.
            viewBinding.tvTitle.setText(
                when (boosterType) {
                    BoosterViewType.Clean -> R.string.title_dialog_2048_booster_clean
                    else -> R.string.title_dialog_2048_booster
                }
            )
            btnUse.setOnClickListener { onUseBoosterClick(boosterQuantity, boosterType, it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onUseBoosterClick(quantity: Int, boosterType: BoosterViewType, view: View) {
        // The event is sent before the boosters are added and the dialog closes.
        val event = ActionEvent.AddBoosterClick
        sendEvent(event.serialize())

        // Requires the host activity to be Main2048Activity; the cast throws otherwise.
        val activity = activity as Main2048Activity
        activity.addBoosters(quantity, boosterType)
        dismiss()
    }

}
