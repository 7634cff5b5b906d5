/*
 * Maps a value for the levels screen using the view model's levels repository. caseId 0 joins the
 * given Integer with the total level count, and any other value ignores its list argument and
 * turns the repository's progress flow into a result through FlowLiveDataConversions.b.
 */
package unnamed;

import androidx.lifecycle.FlowLiveDataConversions;

import de.dralelia.multiplication.table.ui.brainover.levels.LevelsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LevelsProgressMapper implements Function1 {
    public final LevelsViewModel viewModel;
    public final byte caseId;

    public LevelsProgressMapper(LevelsViewModel levelsViewModel, byte b) {
        this.caseId = b;
        this.viewModel = levelsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LevelsViewModel levelsViewModel = this.viewModel;
        byte b = this.caseId;
        switch (b) {
            case 0:
                // The level count is read from getLevels() on every call, so it follows any change
                // in the repository.
                return StringConcat.join((Integer) obj, levelsViewModel.levelsRepository.getLevels().size(), "/");
            default:
                ((List) obj).getClass();
                // The getClass call throws NullPointerException on a null list. Apart from that,
                // the list is ignored and the result depends only on progressFlow.
                return FlowLiveDataConversions.b(levelsViewModel.levelsRepository.progressSource.progressFlow);
        }
    }
}
