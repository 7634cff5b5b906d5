/*
 * Click callback for the win-level screen. On invoke it forwards the captured index, the three int
 * states, the two MutableState objects and the dismiss callback to handleWinLevelClick, in the
 * order that function takes them. The handler therefore reads and writes the same state objects
 * the screen holds.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WinLevelScreenCall implements Function0 {
    public final int index;
    public final Function0 onDismiss;
    public final MutableIntState scoreState;
    public final MutableIntState timerState;
    public final MutableState visibleState;
    public final MutableState dialogState;
    public final MutableIntState levelState;

    /**
     * The states are stored, not read, so the handler sees their values at click time rather than
     * at construction.
     */
    public WinLevelScreenCall(int index, MutableIntState scoreState, MutableIntState timerState, MutableIntState levelState, MutableState visibleState, MutableState dialogState, Function0 onDismiss) {
        this.index = index;
        this.onDismiss = onDismiss;
        this.scoreState = scoreState;
        this.timerState = timerState;
        this.visibleState = visibleState;
        this.dialogState = dialogState;
        this.levelState = levelState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.dialogState;
        MutableIntState mutableIntState = this.levelState;
        WinLevelScreenKt.handleWinLevelClick(this.index, this.scoreState, this.timerState, mutableIntState, this.visibleState, mutableState, this.onDismiss);
        return Unit.INSTANCE;
    }
}
