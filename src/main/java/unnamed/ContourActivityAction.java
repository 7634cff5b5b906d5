/*
 * Callback bound to a contour game activity that acts on its view model. Kind 0 reports the level
 * as not passed. Any other kind counts one attempt and, on every third attempt while
 * isTutorialShown returns true, emits a Unit navigation event.
 */
package unnamed;

import de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourActivity;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContourActivityAction implements Function0 {
    public final byte kind;
    public final ContourActivity activity;

    public ContourActivityAction(ContourActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ContourActivity contourActivity = this.activity;
        switch (this.kind) {
            case 0: {
                ContourActivity.Companion companion = ContourActivity.companion;
                contourActivity.getViewModel().onLevelPassed(false);
                return unit;
            }
            default: {
                ContourActivity.Companion companion = ContourActivity.companion;
                ContourViewModel viewModel = contourActivity.getViewModel();
                // The count goes up before the check, so the first event comes on the third call:
                // counts 1 and 2 leave a remainder, 3 leaves 0, then again at 6, 9 and so on.
                viewModel.attemptCount++;
                if (viewModel.isTutorialShown() && viewModel.attemptCount % 3 == 0) {
                    CommonUtils.emitEvent(unit, viewModel.navigationEvent);
                }
                return unit;
            }
        }
    }
}
