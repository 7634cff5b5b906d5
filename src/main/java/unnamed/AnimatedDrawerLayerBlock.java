/*
 * Resets a PowerMemo view model for another round whenever the function is called; the argument is
 * ignored. The found count returns to zero, the round number goes up only when the captured flag
 * is set, and then the round is prepared and a delayed change to the memorizing state is
 * requested.
 */
package unnamed;

import de.dralelia.multiplication.table.ui.other_games.memo.PowerMemoViewModel;
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedDrawerLayerBlock implements Function1 {
    public final boolean $expandedState;
    public final byte kind;
    public final Object $state;

    public AnimatedDrawerLayerBlock(Object obj, boolean z, byte b) {
        this.kind = b;
        this.$state = obj;
        this.$expandedState = z;
    }

    /**
     * Starts a new PowerMemo round. Kinds 0 and 1 (a Compose drawer's graphics layer) are left out.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PowerMemoViewModel powerMemoViewModel;
        // The switch has only a default branch, so any kind value runs the reset below.
        switch (this.kind) {
            default:
                boolean z = this.$expandedState;
                powerMemoViewModel = (PowerMemoViewModel) this.$state;
                powerMemoViewModel.setFoundCount(0);
                if (z) {
                    // A true flag advances the round by one (round 3 becomes 4); a false flag
                    // keeps the same number.
                    powerMemoViewModel.setRound(powerMemoViewModel.getRound() + 1);
                }
                powerMemoViewModel.prepareRound();
                // Requests MEMORIZING after 1000 ms, handing over a PowerMemoStateHandler of kind
                // 2 that wraps the same view model.
                powerMemoViewModel.changeStateDelayed(1000L, PowerMemoUIState.MEMORIZING, new PowerMemoStateHandler(powerMemoViewModel, (byte) 2));
                return Unit.INSTANCE;
        }
    }
}
