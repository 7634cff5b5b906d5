/*
 * Wraps a call to a BasePlayingProgressTestFragment's handleAction as a no-argument Kotlin
 * function. Both mode branches do the same thing, so the mode byte has no effect. Each call
 * returns Unit after the action.
 */
package unnamed;

import de.dralelia.multiplication.table.ui.test.BasePlayingProgressTestFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayingProgressTestAction implements Function0 {
    public final byte mode;
    public final BasePlayingProgressTestFragment fragment;

    public PlayingProgressTestAction(BasePlayingProgressTestFragment basePlayingProgressTestFragment, byte mode) {
        this.mode = mode;
        this.fragment = basePlayingProgressTestFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte mode = this.mode;
        BasePlayingProgressTestFragment basePlayingProgressTestFragment = this.fragment;
        // Unit is returned so the lambda fits Function0's Object result.
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                basePlayingProgressTestFragment.handleAction();
                return unit;
            default:
                basePlayingProgressTestFragment.handleAction();
                return unit;
        }
    }
}
