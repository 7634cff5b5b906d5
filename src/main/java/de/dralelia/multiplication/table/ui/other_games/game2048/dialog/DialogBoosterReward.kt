/*
 * Rewards the 2048 player with a pack of boosters of one type, shown next to the biggest tile
 * reached in its colour. newInstance packs tile, colour, quantity and type into the arguments.
 * onViewCreated paints the tile badge and the booster view from them. Using the reward logs a
 * click and passes the boosters to Main2048Activity.addBoosters. Closing instead calls
 * onBoosterRewardClosed on the host, and both paths then dismiss.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048.dialog

import analytics.ActionEvent
import analytics.ScreenEvent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import colors.ColorUtils
import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.core.view.booster.BoosterViewType
import com.aldatra.utils.bindings.setRoundedBackground
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.DialogBoosterRewardBinding
import de.dralelia.multiplication.table.ui.other_games.game2048.Main2048Activity

class DialogBoosterReward : BaseDialogFragment(R.layout.dialog_booster_reward) {

    companion object {
        fun newInstance(tile: Int, tileColor: Int, quantity: Int, boosterType: BoosterViewType): DialogBoosterReward {
            return DialogBoosterReward().apply {
                arguments = bundleOf(
                    "boosters_quantity" to quantity,
                    "booster_type" to boosterType,
                    "tile_extra" to tile,
                    "tile_color_extra" to tileColor
                )
            }
        }
    }

    /**
     * Read lazily on first access, which happens after the arguments are set; 0 if the dialog has
     * no arguments.
     */
    private val biggestTile: Int by lazy {
        arguments?.getInt("tile_extra") ?: 0
    }

    /**
     * A colour int; 0 means none was given and triggers the fallback background colour below.
     */
    private val biggestTileColor: Int by lazy {
        arguments?.getInt("tile_color_extra") ?: 0
    }

    val viewBinding: DialogBoosterRewardBinding by viewBinding(DialogBoosterRewardBinding::bind)

    override fun getAnalyticsEvent(): AnalyticsEvent {
        return ScreenEvent.BoosterRewardDialog.serialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val boosterType: BoosterViewType =
            requireArguments().getSerializable("booster_type") as BoosterViewType
        val boosterQuantity = requireArguments().getInt("boosters_quantity")
        viewBinding.run {
            btnClose.setOnClickListener { onCloseClick(it) }

            // A colour of 0 is replaced by cell_rectangle_2 before the rounded background is
            // drawn.
            tvTile.setRoundedBackground(R.dimen.m4, biggestTileColor.takeIf { it != 0 } ?: ContextCompat.getColor(requireContext(),
                R.color.cell_rectangle_2
            ))
            // Dark tile colours get white text and light ones black, so the number stays readable.
            if (!ColorUtils.isLight(biggestTileColor)) {
                viewBinding.tvTile.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_white))
            } else {
                viewBinding.tvTile.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_black))
            }

            // For example, a biggest tile of 512 shows "512".
            tvTile.text = biggestTile.toString()

            btnUse.setOnClickListener { onUseBoosterClick(boosterQuantity, boosterType, it) }
            // Same booster display as the add-booster dialog: a "+quantity" badge, full progress,
            // and either the Clean icon or the shared one.
            boosterView.setSmallCircleText("+" + boosterQuantity)
            boosterView.setMaxProgress(1)
            boosterView.setProgress(1)
            // drawable resource ids of the booster icons
            boosterView.setIcon(
                when (boosterType) {
                    BoosterViewType.Clean -> 2131231282
                    else -> 2131231280
                }
            )
        }

    }

    private fun onCloseClick(view: View) {
        // Closing notifies the host through onBoosterRewardClosed. This cast requires the host to
        // be Main2048Activity and throws otherwise.
        val activity = activity as Main2048Activity
        activity.onBoosterRewardClosed()
        dismiss()
    }

    private fun onUseBoosterClick(quantity: Int, boosterType: BoosterViewType, view: View) {
        val event = ActionEvent.RewardClick
        sendEvent(event.serialize())

        // Unlike closing, this path checks the host type, so under another activity it only logs
        // and dismisses. It does not call onBoosterRewardClosed.
        val activity = requireActivity()
        if (activity is Main2048Activity) {
            activity.addBoosters(quantity, boosterType)
        }
        dismiss()
    }

}
