/*
 * Shows the tile value the player reached in 2048, drawn on a tile tinted with the colour passed
 * in. newInstance stores the value and colour in the fragment arguments, and lazy properties read
 * them back, so the dialog keeps them when it is recreated. onViewCreated picks white or black
 * text by checking whether the tint is light. The continue button resumes play through
 * Main2048Activity.continueGame and then dismisses the dialog.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048.dialog

import android.os.Bundle
import android.view.View

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import by.kirich1409.viewbindingdelegate.viewBinding

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.utils.ColorUtils

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.dialogs.BaseDialog
import de.dralelia.multiplication.table.databinding.DialogTileAchievedBinding
import de.dralelia.multiplication.table.ui.other_games.game2048.Main2048Activity

class DialogTileAchieved : BaseDialog(R.layout.dialog_tile_achieved) {

    val viewBinding: DialogTileAchievedBinding by viewBinding(DialogTileAchievedBinding::bind)

    /**
     * This is read lazily from the arguments and falls back to 0 when no arguments were set, for
     * example when the dialog is built without newInstance.
     */
    private val biggestTile by lazy { arguments?.getInt(TILE_EXTRA) ?: 0 }
    /**
     * A value of 0 counts as "no colour" in onViewCreated, so passing fully transparent black (0)
     * also gives the default cell colour.
     */
    private val biggestTileColor by lazy { arguments?.getInt(TILE_COLOR_EXTRA) ?: 0 }

    companion object {

        private const val TILE_EXTRA = "tile_extra"
        private const val TILE_COLOR_EXTRA = "tile_color_extra"

        /**
         * For example, newInstance(2048, color) makes the tile show "2048", tinted with that
         * colour.
         */
        fun newInstance(tile: Int, tileColor: Int): DialogTileAchieved {
            return DialogTileAchieved().apply {
                arguments = bundleOf(
                    TILE_EXTRA to tile,
                    TILE_COLOR_EXTRA to tileColor,
                )
            }
        }
    }

    override fun analyticsEvent(): AnalyticsEvent =
        MonitoringScreen.TileAchieved2048Screen.instance.toAnalyticsEvent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fall back to the default cell color when no tile color was passed
        val cellColor = if (biggestTileColor != 0) {
            biggestTileColor
        } else {
            ContextCompat.getColor(requireContext(), R.color.cell_rectangle_2)
        }
        viewBinding.tvTile.backgroundTintList = ColorStateList.valueOf(cellColor)
        // A dark tint gets white text and a light tint gets black text, so the number stays
        // readable on any tile colour.
        if (!ColorUtils.isLightColor(cellColor)) {
            viewBinding.tvTile.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_white))
        } else {
            viewBinding.tvTile.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_black))
        }

        with(viewBinding) {
            tvTile.text = biggestTile.toString()
            btnContinue.setOnClickListener { closeDialog(it) }
        }
    }

    /**
     * The cast requires the host to be Main2048Activity. The game resumes before the dialog is
     * dismissed.
     */
    private fun closeDialog(view: View?) {
        (activity as Main2048Activity).continueGame()
        dismiss()
    }
}
