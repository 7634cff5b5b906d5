/*
 * Binds the add-diamonds layout and wires its two controls. The close image and the frame for
 * getting diamonds with ads each receive a DiamondDialogClickListener for this dialog, told apart
 * by the number passed with it.
 */
package de.dralelia.multiplication.table.ui.other_games.game2048.dialog

import android.os.Bundle
import android.view.View
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.dialogs.BaseDialog
import de.dralelia.multiplication.table.databinding.DialogAddDiamondsBinding
import unnamed.DiamondDialogClickListener

/** Too few diamonds for a 2048 booster: watch a video for more, or close. */
class DialogAddDiamonds2048 : BaseDialog(R.layout.dialog_add_diamonds) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogAddDiamondsBinding.bind(view).run {
            // 0 goes with the close image, 1 with the ads frame.
            dialogAddDiamondsImageClose.setOnClickListener(DiamondDialogClickListener(this@DialogAddDiamonds2048, 0))
            dialogAddDiamondsFrameBuyWithAds.setOnClickListener(DiamondDialogClickListener(this@DialogAddDiamonds2048, 1))
        }
    }

    companion object
}
