package unnamed

import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView

/** Runs once the board is back at its default zoom: clears touch state and, if asked, the magic lines. */
class BoardResetAction(
    private val boardView: ArrowsBoardView,
    private val clearMagicLines: Boolean,
) : () -> Unit {
    override fun invoke() {
        boardView.resetTouchState(false)
        if (clearMagicLines) boardView.hideMagicLines()
    }
}
