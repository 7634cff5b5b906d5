/*
 * Shows the dialog for a reached goal tile. It displays the tile value and its double, along with
 * the diamonds MergeBlocksGameUtils gives for that tile. The claim button goes to
 * DoneDialogClickListener with that same amount, and the close button only dismisses. Its
 * arguments "tile_value" and "can_claim_reward" are set by MergeBlocksActivity.showTileAchieved
 * before it is shown.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks

import android.os.Bundle
import android.view.View
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.dialogs.BaseDialog
import de.dralelia.multiplication.table.databinding.DialogTileDone2048Binding
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.MergeBlocksGameUtils

/** A goal tile reached in Merge Blocks: claim its diamonds or go on. */
class DialogTileDoneMergeBlocks : BaseDialog(R.layout.dialog_tile_done_2048) {

    /**
     * Read lazily from the arguments on first access, so it needs the arguments bundle to be set
     * by then.
     */
    val isRewardAvailable: Boolean by lazy { requireArguments().getBoolean("can_claim_reward") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tile = requireArguments().getInt("tile_value")
        val diamonds = MergeBlocksGameUtils.getDiamondsRewardForTile(tile)
        DialogTileDone2048Binding.bind(view).run {
            textTitle.setText(R.string.game_2048__header_title_tile_done)
            textTileCurrent.text = tile.toString()
            // Example: a 128 tile shows 256 beside it.
            textTileDoubled.text = (tile * 2).toString()
            textRewardAmount.text = diamonds.toString()
            buttonClaim.setOnClickListener(DoneDialogClickListener(this@DialogTileDoneMergeBlocks, diamonds))
            buttonClose.setOnClickListener { dismiss() }
        }
    }

    companion object
}
