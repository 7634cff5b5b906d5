/*
 * Function0 that returns one of three resource strings through the view model's Application,
 * picked by kind: 0 and 1 each have their own id, and every other byte shares the third.
 */
package unnamed;

import de.dralelia.multiplication.table.TableApplication;
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayViewModel;

import kotlin.jvm.functions.Function0;

public final class GamePlayStringProvider implements Function0 {
    public final byte kind;
    public final GamePlayViewModel viewModel;

    public GamePlayStringProvider(GamePlayViewModel gamePlayViewModel, byte b) {
        this.kind = b;
        this.viewModel = gamePlayViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        GamePlayViewModel gamePlayViewModel = viewModel;
        switch (b) {
            case 0:
                // The cast to TableApplication throws ClassCastException if the view model was
                // given another Application type.
                return ((TableApplication) gamePlayViewModel.getApplication()).getString(2132019163);
            case 1:
                return ((TableApplication) gamePlayViewModel.getApplication()).getString(2132019167);
            default:
                return ((TableApplication) gamePlayViewModel.getApplication()).getString(2132019164);
        }
    }
}
