/*
 * Handles the two buttons of the arena game-over screen through one listener, with the kind byte
 * choosing the button. Each click first sends a monitoring event through the fragment's view
 * model. It then sets a new one-shot Event wrapping Unit on a state holder for the screen to
 * observe. Kind 0 drives the double-reward state and every other value drives the end-battle
 * (increase) state.
 */
package unnamed;

import android.view.View;

import com.aldatra.arena.analytics.MonitoringEvent;
import com.aldatra.arena.ui.gameover.ArenaGameOverFragment;
import com.aldatra.arena.ui.gameover.ArenaGameOverViewModel;
import com.aldatra.utils.Event;

import kotlin.Unit;

public final class ArenaGameOverClickListener implements View.OnClickListener {
    /**
     * 0 means the double-reward click; any other value means the end-battle click.
     */
    public final byte kind;
    public final ArenaGameOverFragment fragment;

    public ArenaGameOverClickListener(ArenaGameOverFragment arenaGameOverFragment, byte kind) {
        this.kind = kind;
        this.fragment = arenaGameOverFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        ArenaGameOverFragment arenaGameOverFragment = fragment;
        switch (b) {
            case 0:
                ArenaGameOverViewModel viewModel = arenaGameOverFragment.getViewModel();
                viewModel.trackMonitoring(MonitoringEvent.ClickArenaDoubleReward.INSTANCE);
                // A new Event is built on every click, so each click sets a distinct object even
                // though the payload is always the same Unit.
                viewModel.getDoubleXpState().setValue(new Event<>(unit));
                break;
            default:
                ArenaGameOverViewModel viewModel2 = arenaGameOverFragment.getViewModel();
                viewModel2.trackMonitoring(MonitoringEvent.ClickArenaEndBattle.INSTANCE);
                viewModel2.getIncreaseState().setValue(new Event<>(unit));
                break;
        }
    }
}
