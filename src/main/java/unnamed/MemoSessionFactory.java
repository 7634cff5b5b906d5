/*
 * Builds, on demand, objects that a memo playing fragment needs. Variant 0 returns the shared
 * hints repository, and any other variant returns a view-model factory seeded with the game's
 * starting state. The starting state is read from the fragment arguments under extra_complexity,
 * with a fixed state used when that entry is absent. Both branches call requireContext, so invoke
 * must run while the fragment is attached.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import de.dralelia.multiplication.table.ui.other_games.core.MathHintsRepository;
import de.dralelia.multiplication.table.ui.other_games.memo.BaseMemoPlayingFragment;
import de.dralelia.multiplication.table.ui.other_games.memo.PowerMemoViewModel;
import de.dralelia.multiplication.table.ui.other_games.memo.generator.PowerMemoComplexity;
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInitialStateGame;

import kotlin.jvm.functions.Function0;

/**
 * Lazy provider whose result depends on variant: 0 gives the hints repository, any other value a
 * PowerMemoViewModelFactory. The variant 1 (tooltip generator) is left out: that class is missing.
 */
public final class MemoSessionFactory implements Function0 {
    public final byte variant;

    public final BaseMemoPlayingFragment fragment;

    public MemoSessionFactory(BaseMemoPlayingFragment baseMemoPlayingFragment, byte variant) {
        this.variant = variant;
        this.fragment = baseMemoPlayingFragment;
    }

    @Override
    public final Object invoke() {
        return switch (this.variant) {
            case 0 -> {
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                Context context = fragment.requireContext();
                context.getClass();
                yield MathHintsRepository.Companion.getInstance(context);
            }
            default -> {
                PowerMemoInitialStateGame initialState;
                Bundle bundle = fragment.getArguments();
                // Because the assignment sits inside the condition, the parcelable is read only
                // when a bundle exists. A null bundle, a missing key and a null entry all lead to
                // the fallback.
                if (bundle == null || (initialState = (PowerMemoInitialStateGame) bundle.getParcelable("extra_complexity")) == null) {
                    // Fallback game state when no complexity was passed in the arguments
                    PowerMemoComplexity complexity = new PowerMemoComplexity(3, 3, 3, 2);
                    // The fallback state uses complexity 3, 3, 3, 2 and passes 0 for both of its
                    // other arguments.
                    initialState = new PowerMemoInitialStateGame(complexity, 0, 0);
                }
                Context context3 = fragment.requireContext().getApplicationContext();
                context3.getClass();
                // The cast requires the application context to be the Application object, which is
                // what the platform supplies for an app process.
                Application application = (Application) context3;
                yield new PowerMemoViewModel.PowerMemoViewModelFactory(application, initialState);
            }
        };
    }
}
