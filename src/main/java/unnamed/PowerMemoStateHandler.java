/*
 * Callbacks that take a PowerMemoUIState and refresh the PowerMemoViewModel; the argument is only
 * null-checked. Kind 2 starts a timed chain: after refreshing, it requests PREPARING after 2000 ms
 * with a kind 3 handler. Kind 3 requests SOLVING after 100 ms with a kind 4 handler. Kind 4, like
 * 0 and 1, only refreshes.
 */
package unnamed;

import de.dralelia.multiplication.table.ui.other_games.memo.PowerMemoViewModel;
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PowerMemoStateHandler implements Function1 {
    public final byte kind;
    public final PowerMemoViewModel viewModel;

    public PowerMemoStateHandler(PowerMemoViewModel powerMemoViewModel, byte b) {
        this.kind = b;
        this.viewModel = powerMemoViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PowerMemoUIState powerMemoUIState = (PowerMemoUIState) obj;
        Unit unit = Unit.INSTANCE;
        PowerMemoViewModel powerMemoViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // getClass() serves only to fail with NullPointerException on a null state before
                // refreshing.
                powerMemoUIState.getClass();
                powerMemoViewModel.refreshState();
                return unit;
            case 1:
                powerMemoUIState.getClass();
                powerMemoViewModel.refreshState();
                return unit;
            case 2:
                powerMemoUIState.getClass();
                powerMemoViewModel.refreshState();
                // Each step builds a new handler for the next kind rather than reusing this one.
                // The chain of 2, then 3, then 4 therefore schedules at most two state changes.
                powerMemoViewModel.changeStateDelayed(2000L, PowerMemoUIState.PREPARING, new PowerMemoStateHandler(powerMemoViewModel, (byte) 3));
                return unit;
            case 3:
                powerMemoUIState.getClass();
                powerMemoViewModel.refreshState();
                powerMemoViewModel.changeStateDelayed(100L, PowerMemoUIState.SOLVING, new PowerMemoStateHandler(powerMemoViewModel, (byte) 4));
                return unit;
            default:
                powerMemoUIState.getClass();
                powerMemoViewModel.refreshState();
                return unit;
        }
    }
}
