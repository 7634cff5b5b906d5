/*
 * Builds objects on demand for the levels-completed fragment. Kind 0 creates the view-model
 * factory from the application and the levels data in the navigation args; any other kind creates
 * the list adapter, wired to the fragment's adapter callback. Every invoke builds a new object, so
 * a caller that needs a single instance must keep the result.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import de.dralelia.multiplication.table.ui.brainover.levelscompleted.LevelsCompletedFragment;
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.LevelsCompletedFragmentArgs;
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.LevelsCompletedViewModel;
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.adapter.LevelsCompletedAdapter;

import kotlin.jvm.functions.Function0;

public final class LevelsCompletedProvider implements Function0 {

    public final byte kind;

    public LevelsCompletedProvider(LevelsCompletedFragment levelsCompletedFragment, byte kind) {
        this.kind = kind;
        this.fragment = levelsCompletedFragment;
    }

    public final LevelsCompletedFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LevelsCompletedFragment fragment = this.fragment;
                Context applicationContext = fragment.requireContext().getApplicationContext();
                // In a running app, getApplicationContext returns the Application, so this cast
                // holds; the factory receives the application rather than the fragment's context.
                Application application = (Application) applicationContext;
                // The args are read when invoke runs, so this must happen after the fragment has
                // been given its arguments.
                return new LevelsCompletedViewModel.LevelsCompletedViewModelFactory(application, fragment.getArgs().getLevelsData());
            }
            default: {
                LevelsCompletedFragment fragment = this.fragment;
                return new LevelsCompletedAdapter(fragment.getAdapterCallback());
            }
        }
    }
}
