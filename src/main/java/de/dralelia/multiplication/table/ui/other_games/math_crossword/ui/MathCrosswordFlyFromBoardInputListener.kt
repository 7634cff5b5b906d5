/*
 * Finishes moving a digit from one board input cell to another when its fly animation ends.
 * Interaction is locked at the start. At the end, the listener checks that the animator is still
 * current and the view is attached. It also checks that a level is loaded, that both cells are
 * input cells and that the source still shows the expected digit. Each bail-out after the
 * staleness check clears flyDeferredNotify and calls notifyInteractionLocked. On success it
 * snapshots for undo, moves the digit, returns any displaced digit to the rack, clears the
 * selection and redraws. Then it checks for a win.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import de.dralelia.multiplication.table.ui.other_games.math_crossword.model.MathCrosswordInputAnswerStub

class MathCrosswordFlyFromBoardInputListener(
    private val view: MathCrosswordGameView,
    private val row1: Int,
    private val col1: Int,
    private val row2: Int,
    private val col2: Int,
    private val expectedDigit: String,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.notifyInteractionLocked()
    }

    override fun onAnimationEnd(animation: Animator) {
        // A callback from a replaced animator returns before touching any state, so the newer
        // animation keeps its hint, flags and lock.
        if (view.flyAnimator !== animation) return
        view.flyAnimator = null
        // The hint position resets to -1 on every current end, even when the move is abandoned
        // below.
        view.hintRow = -1
        view.hintCol = -1
        if (!view.isAttachedToWindow) {
            view.flyDeferredNotify = false
            view.notifyInteractionLocked()
            return
        }
        val lvl = view.level ?: run {
            view.flyDeferredNotify = false
            view.notifyInteractionLocked()
            return
        }
        val displays = view.inputDisplays
        // Ensure both cells still exist.
        if (!MathCrosswordGameView.isInputCell(lvl, row1, col1) || !MathCrosswordGameView.isInputCell(lvl, row2, col2)) {
            view.flyDeferredNotify = false
            view.notifyInteractionLocked()
            return
        }
        val srcDisplay = displays[row1 to col1] ?: run {
            view.flyDeferredNotify = false
            view.notifyInteractionLocked()
            return
        }
        if (srcDisplay.digit != expectedDigit) {
            // Source cell changed while animating; bail out.
            view.flyDeferredNotify = false
            view.notifyInteractionLocked()
            return
        }
        // Snapshot before the commit.
        view.pushUndoSnapshot()
        // Capture destination's digit BEFORE the clear (so we can return it to rack).
        val destDigit = displays[row2 to col2]?.digit?.toIntOrNull()
        // Commit both inputs: clear source, place digit at destination.
        view.commitInput(row1, col1, null, MathCrosswordInputAnswerStub.NONE)
        // The source is cleared with NONE and the destination is judged against the level for the
        // moved digit, so the number of placed digits stays the same.
        view.commitInput(row2, col2, expectedDigit, MathCrosswordGameView.evaluateAnswer(lvl, row2, col2, expectedDigit))
        // Return the destination's previous digit to the rack (it's not consumed).
        if (destDigit != null) {
            // nextTileId is post-incremented: if it is 7, the tile gets id 7 and the counter
            // becomes 8.
            view.rackTiles.add(MathCrosswordGameView.RackTile(view.nextTileId++, destDigit))
        }
        view.sortRackTiles()
        view.flyDeferredNotify = false
        // Clear the selection.
        view.selectedRow = -1
        view.selectedCol = -1
        view.requestLayout()
        view.invalidate()
        view.notifyInteractionLocked()
        // The win check and play-state callback run after the unlock notify, so they see the
        // committed board.
        view.checkPuzzleSolved()
        view.onPlayStateChanged?.invoke()
    }
}
