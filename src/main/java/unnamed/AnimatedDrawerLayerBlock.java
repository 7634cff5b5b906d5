package unnamed;

import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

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
     * Kinds 0 and 1 set up a drawer's graphics layer. Any other kind starts a new PowerMemo round.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PowerMemoViewModel powerMemoViewModel;
        switch (this.kind) {
            case 0:
                DrawerPredictiveBackState drawerPredictiveBackState = (DrawerPredictiveBackState) this.$state;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                NavigationDrawerKt.b(graphicsLayerScope, drawerPredictiveBackState);
                NavigationDrawerKt.c(graphicsLayerScope, drawerPredictiveBackState);
                graphicsLayerScope.q(1.0f);
                // The pivot x is 0 when the flag is true and 1 otherwise, with y at the top edge.
                graphicsLayerScope.P0(TransformOriginKt.a(this.$expandedState ? 0.0f : 1.0f, 0.0f));
                return Unit.INSTANCE;
            case 1:
                DrawerPredictiveBackState drawerPredictiveBackState2 = (DrawerPredictiveBackState) this.$state;
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                NavigationDrawerKt.b(graphicsLayerScope2, drawerPredictiveBackState2);
                graphicsLayerScope2.q(1.0f);
                NavigationDrawerKt.c(graphicsLayerScope2, drawerPredictiveBackState2);
                graphicsLayerScope2.C(1.0f);
                // This kind reverses the x choice (1 when the flag is true) and centers the pivot
                // vertically at 0.5.
                graphicsLayerScope2.P0(TransformOriginKt.a(this.$expandedState ? 1.0f : 0.0f, 0.5f));
                return Unit.INSTANCE;
            default:
                boolean z = this.$expandedState;
                powerMemoViewModel = (PowerMemoViewModel) this.$state;
                // Selections are cleared before the round is prepared.
                powerMemoViewModel.selectedCount = 0;
                if (z) {
                    // The increment happens before prepareRound, so with round 3 and the flag true
                    // the round is prepared as 4.
                    powerMemoViewModel.round++;
                }
                powerMemoViewModel.prepareRound();
                // The switch to MEMORIZING comes 1000 ms later and is handled by a kind 2 handler.
                powerMemoViewModel.changeStateDelayed(1000L, PowerMemoUIState.MEMORIZING, new PowerMemoStateHandler(powerMemoViewModel, (byte) 2));
                return Unit.INSTANCE;
        }
    }
}
