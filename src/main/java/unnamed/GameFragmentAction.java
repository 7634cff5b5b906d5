/*
 * Runs one of two actions for a GameFragment, chosen by variant. Variant 0 disarms an armed bomb
 * in the view model, republishes state when an engine exists, and returns Unit. Any other variant
 * returns a new GameViewModel.Factory built from the activity's Application and a tutorial flag
 * read from the fragment arguments.
 */
package unnamed;

import android.os.BaseBundle;

import com.aldatra.blockpuzzle.ui.game.GameFragment;
import com.aldatra.blockpuzzle.ui.game.GameViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GameFragmentAction implements Function0 {
    public final byte variant;
    public final GameFragment fragment;

    public GameFragmentAction(final GameFragment fragment, final byte variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final byte variant = this.variant;
        final GameFragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                final GameViewModel viewModel = fragment.getViewModel();
                // With no bomb armed nothing changes, so a second call after disarming does
                // nothing.
                if (!viewModel.getBombArmed()) {
                    break;
                }
                viewModel.setBombArmed(false);
                boolean b;
                // State is published only when an engine exists; without one, the flag is cleared
                // and nothing is published.
                if (viewModel.getEngine() != null) {
                    b = true;
                }
                else {
                    b = false;
                }
                if (b) {
                    viewModel.publishState();
                    break;
                }
                break;
            }
            default: {
                final BaseBundle arguments;
                // Missing arguments or a missing tutorial key give false. requireActivity throws
                // if the fragment is not attached to an activity.
                return new GameViewModel.Factory(Objects.requireNonNull(fragment.requireActivity().getApplication()), (arguments = fragment.getArguments()) != null ? arguments.getBoolean("tutorial") : false);
            }
        }
        return Unit.INSTANCE;
    }
}
