/*
 * Pause dialog for the math crossword, which reuses the Merge Blocks pause layout and its three
 * buttons. Continue only closes the dialog. Restart finds the host activity's
 * MathCrosswordGameView, resets its board and then closes. Home finishes the activity and
 * dismisses the dialog.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog

import android.os.Bundle
import android.view.View
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.dialogs.BaseDialog
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordGameView

/** The crossword pause, on the Merge Blocks pause layout: continue, restart the board or go home. */
class DialogMathCrosswordPause : BaseDialog(R.layout.dialog_pause_merge_blocks) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnContinue).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btnRestart).setOnClickListener {
            // The host activity's layout must contain a MathCrosswordGameView with the id
            // gameView.
            requireActivity().findViewById<MathCrosswordGameView>(R.id.gameView).resetBoard()
            dismiss()
        }
        view.findViewById<View>(R.id.btnHome).setOnClickListener {
            requireActivity().finish()
            dismiss()
        }
    }
}
