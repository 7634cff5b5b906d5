/*
 * Places a rack tile on its target board cell when the fly animation ends. Stale callbacks are
 * ignored. A detached view or a missing level only resets the rack index and settles any pending
 * deferred notify. Otherwise the listener snapshots for undo, commits the evaluated digit and
 * removes the tile. Any replaced digit goes back to the rack as a new tile, and the rack is
 * resorted. It then checks for a win and possibly a life loss.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class MathCrosswordFlyFromRackListener(
    private val view: MathCrosswordGameView,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.notifyInteractionLocked()
    }

    override fun onAnimationEnd(animation: Animator) {
        // Ignore stale callbacks from other animations.
        if (view.flyAnimator !== animation) return
        view.flyAnimator = null
        view.hiddenRackIndex = -1
        // If detached, just bail cleanly.
        if (!view.isAttachedToWindow) {
            view.flyRackIndex = -1
            if (view.flyDeferredNotify) { view.flyDeferredNotify = false; view.notifyInteractionLocked() }
            return
        }
        val lvl = view.level ?: run {
            view.flyRackIndex = -1
            if (view.flyDeferredNotify) { view.flyDeferredNotify = false; view.notifyInteractionLocked() }
            return
        }
        // The index is read, then reset to -1 before validation, so later code cannot reuse it.
        val idx = view.flyRackIndex
        view.flyRackIndex = -1
        val r = view.flyRow
        val c = view.flyCol
        val rt = view.rackTiles
        if (idx !in rt.indices || !MathCrosswordGameView.isInputCell(lvl, r, c)) return
        // This count is taken before the commit so maybeNotifyLifeLoss can compare it with the
        // state after the move.
        val wrongBefore = view.countWrongInputs()
        val skip = view.flyDeferredNotify   // no life-loss check when a deferred notify was pending
        // Snapshot before the commit.
        view.pushUndoSnapshot()
        val digitStr = rt[idx].digit.toString()
        val ev = MathCrosswordGameView.evaluateAnswer(lvl, r, c, digitStr)
        val prevDigit = view.inputDisplays[r to c]?.digit?.toIntOrNull()
        view.commitInput(r, c, digitStr, ev)
        rt.removeAt(idx)
        // Overwriting a filled cell returns its digit as a fresh tile, so the rack size stays the
        // same in that case.
        if (prevDigit != null) rt.add(MathCrosswordGameView.RackTile(view.nextTileId++, prevDigit))
        view.sortRackTiles()
        view.selectedRow = -1
        view.selectedCol = -1
        view.requestLayout()
        view.invalidate()
        // Clear the flag BEFORE calling notify.
        if (view.flyDeferredNotify) { view.flyDeferredNotify = false; view.notifyInteractionLocked() }
        view.checkPuzzleSolved()
        if (!skip) view.maybeNotifyLifeLoss(wrongBefore)
        view.onPlayStateChanged?.invoke()
    }
}
