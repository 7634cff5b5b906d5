/*
 * Function0 that builds objects for LevelsFragment by kind: kind 0 returns a
 * LevelsViewModelFactory and any other kind a LevelsAdapter, both fed the gameType read from the
 * fragment's args.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import de.dralelia.multiplication.table.ui.brainover.levels.LevelsFragment;
import de.dralelia.multiplication.table.ui.brainover.levels.LevelsFragmentArgs;
import de.dralelia.multiplication.table.ui.brainover.levels.LevelsViewModel;
import de.dralelia.multiplication.table.ui.brainover.levels.list.LevelsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class LevelsFragmentFactory implements Function0 {
    public final byte kind;
    public final LevelsFragment fragment;

    public LevelsFragmentFactory(LevelsFragment levelsFragment, byte b) {
        this.kind = b;
        this.fragment = levelsFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        LevelsFragment levelsFragment = fragment;
        switch (b) {
            case 0:
                KProperty[] delegatedProperties = LevelsFragment.delegatedProperties;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so kind 0 must run while it is; the application context is then cast to
                // Application for the factory.
                Context applicationContext = levelsFragment.requireContext().getApplicationContext();
                applicationContext.getClass();
                return new LevelsViewModel.LevelsViewModelFactory((Application) applicationContext, ((LevelsFragmentArgs) levelsFragment.args.getValue()).gameType);
            default:
                KProperty[] delegatedProperties2 = LevelsFragment.delegatedProperties;
                // gameType is read from args on each call, the same source kind 0 uses.
                return new LevelsAdapter(((LevelsFragmentArgs) levelsFragment.args.getValue()).gameType, levelsFragment.getViewModel());
        }
    }
}
