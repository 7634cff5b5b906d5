/*
 * Kotlin callback bound to a test fragment. Mode 0 advances the test counter and then refreshes
 * the progress, updates the task and starts it, while any other mode ends the test. The argument
 * is never read.
 */
package unnamed;

import de.dralelia.multiplication.table.ui.test.BasePlayingProgressTestFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TestProgressCallback implements Function1 {

    public final byte mode;
    public final BasePlayingProgressTestFragment fragment;

    public TestProgressCallback(
            BasePlayingProgressTestFragment fragment,
            byte mode) {
        this.mode = mode;

        this.fragment = fragment;
    }

    public @Override Object invoke(Object v) {
        byte m = this.mode;
        Object returnValue = Unit.INSTANCE;
        BasePlayingProgressTestFragment fragment = this.fragment;
        switch(m) {
            case 0:
                // Incrementing first means the three calls after it all see the advanced counter.
                fragment.testState.counter++;
                fragment.updateProgress();
                fragment.updateTask();
                fragment.startTask();
                return returnValue;
            default:
                fragment.finishTest();
                return returnValue;
        }
    }
}
