/*
 * Wraps a call to a math sprint dialog composable as a Function2 that takes a Composer and an
 * Integer of changed flags. The three constructors differ only in parameter order and count. That
 * signature alone decides the variant, and so which composable the instance runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldatra.mathsprint.ui.dialog.add.life.MathSprintAddLifeDialogKt;
import com.aldatra.mathsprint.ui.dialog.add.time.MathSprintAddTimeDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MathSprintAddDialogContent implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    // changed flags for the life dialog, the shown amount for the time dialog
    public final int value;
    // 0: life dialog, 1: time dialog content, 2: time dialog recomposition
    public final byte variant;
    public final boolean flag;

    public MathSprintAddDialogContent(int value, Function0 firstAction, Function0 secondAction, Function0 thirdAction, boolean flag) {
        this.variant = 1;
        this.value = value;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.flag = flag;
    }

    /**
     * The trailing changed argument only selects this overload. It is not stored, and invoke
     * passes updateChangedFlags(1) instead.
     */
    public MathSprintAddDialogContent(int value, Function0 firstAction, Function0 secondAction, Function0 thirdAction, boolean flag, int changed) {
        this.variant = 2;
        this.value = value;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.flag = flag;
    }

    /**
     * Here value is the last parameter, while the two time dialog constructors take it first; that
     * position is what routes a call to variant 0.
     */
    public MathSprintAddDialogContent(Function0 firstAction, Function0 secondAction, Function0 thirdAction, boolean flag, int value) {
        this.variant = 0;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.flag = flag;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int value = this.value;
        boolean flag = this.flag;
        Function0 thirdAction = this.thirdAction;
        Function0 secondAction = this.secondAction;
        Function0 firstAction = this.firstAction;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // value | 1 sets bit 0 before updateChangedFlags, so stored flags of 6 become 7.
                // The incoming Integer is unboxed and discarded.
                MathSprintAddLifeDialogKt.AddLifeDialogWindow(firstAction, secondAction, thirdAction, flag, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // composer.s receives bit 0 of the incoming flags and whether the low two bits
                // differ from 2: flags 2 give (0, false) and flags 3 give (1, true). When it
                // returns true, the content is composed with flags 0; otherwise composer.L is
                // called in place of the content.
                if (composer2.s(changed & 1, (changed & 3) != 2)) {
                    MathSprintAddTimeDialogKt.MathSprintAddTimeDialogContent(value, firstAction, secondAction, thirdAction, flag, composer2, 0);
                } else {
                    composer2.L();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are ignored, and only bit 0 is handed to updateChangedFlags.
                MathSprintAddTimeDialogKt.MathSprintAddTimeDialogContent(value, firstAction, secondAction, thirdAction, flag, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
