/*
 * Re-invokes MathSprintAddLifeDialog with the view model, three callbacks and the boolean captured
 * at construction, drawing with the Composer passed as the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldatra.mathsprint.ui.dialog.add.life.MathSprintAddLifeDialogKt;
import com.aldatra.mathsprint.ui.dialog.add.life.MathSprintAddLifeDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MathSprintAddLifeDialogComposable implements Function2 {
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final MathSprintAddLifeDialogViewModel viewModel;
    /**
     * Passed as the fifth argument of the dialog, after the three callbacks in the order they were
     * given.
     */
    public final boolean yes;

    public MathSprintAddLifeDialogComposable(MathSprintAddLifeDialogViewModel mathSprintAddLifeDialogViewModel, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, boolean z, int i) {
        this.viewModel = mathSprintAddLifeDialogViewModel;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.onThirdAction = function03;
        this.yes = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags are the constant 9 run through updateChangedFlags rather than a value
        // stored per instance; the second invoke argument is unused.
        MathSprintAddLifeDialogKt.MathSprintAddLifeDialog(this.viewModel, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.yes, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
