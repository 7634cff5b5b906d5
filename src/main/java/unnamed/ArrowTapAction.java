/*
 * Runs one of two tap reactions on a board view for a stored arrow. The opcode byte fixed at
 * construction picks the reaction. Both reactions first reset touch state. One then highlights the
 * arrow and shows a hint, and the other animates the arrow's exit. The returned value is Unit.
 */
package unnamed;

import com.aldatra.arrows.ui.gameplay.model.ArrowConfig;
import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArrowTapAction implements Function0 {
    public final byte opcode;
    public final ArrowsBoardView boardView;
    public final ArrowConfig arrowConfig;

    public ArrowTapAction(ArrowsBoardView arrowsBoardView, ArrowConfig arrowConfig, byte b) {
        this.opcode = b;
        this.boardView = arrowsBoardView;
        this.arrowConfig = arrowConfig;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        ArrowsBoardView arrowsBoardView = this.boardView;
        ArrowConfig arrowConfig = this.arrowConfig;
        // Opcode 0 takes the hint path, and every other value, such as 1 or 7, takes the exit
        // animation.
        switch (this.opcode) {
            case 0:
                int state = ArrowsBoardView.DEFAULT_STATE;
                arrowsBoardView.resetTouchState(false);
                // The arrow is highlighted only while it is still active. invalidate runs only
                // when add reports a new entry, so a repeated tap skips the redraw, while showHint
                // still runs either way.
                if (arrowsBoardView.activeArrows.contains(arrowConfig)) {
                    if (arrowsBoardView.highlightedArrows.add(arrowConfig)) {
                        arrowsBoardView.invalidate();
                    }
                }
                arrowsBoardView.showHint(arrowConfig);
                break;
            default:
                int defaultState = ArrowsBoardView.DEFAULT_STATE;
                arrowsBoardView.resetTouchState(false);
                arrowsBoardView.animateSafeArrowExit(arrowConfig);
                break;
        }
        return result;
    }
}
