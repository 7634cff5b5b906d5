/*
 * Calls resetHold on the stored MathSprintViewModel and returns Unit. Both branches of the switch
 * do exactly the same thing, so the type byte has no effect on the result.
 */
package unnamed;

import com.aldatra.mathsprint.ui.gameplay.MathSprintViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MathSprintViewModelAction2 implements Function0 {
    public final byte type;
    public final MathSprintViewModel model;

    public MathSprintViewModelAction2(MathSprintViewModel mathSprintViewModel, byte b) {
        this.type = b;
        this.model = mathSprintViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        // Any byte value, including negatives, ends in one resetHold call and a Unit result.
        switch (this.type) {
            case 0:
                this.model.resetHold();
                unit = Unit.INSTANCE;
                break;
            default:
                this.model.resetHold();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
