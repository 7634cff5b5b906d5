package unnamed;

import de.dralelia.multiplication.table.ui.other_games.game2048.Tutorial2048Adapter;
import de.dralelia.multiplication.table.ui.other_games.game2048.Tutorial2048GameActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Parameterless provider whose result depends only on the variant. Any value other than 0, 1, 2
 * and 26, including negative bytes, falls to the default branch.
 */
public final class DefaultValueProvider implements Function0 {
    public final byte variant;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return Boolean.TRUE;
            case 1:
                Tutorial2048GameActivity.Companion companion = Tutorial2048GameActivity.Companion;
                // Each call builds a new adapter with its own diff utility.
                return new Tutorial2048Adapter(new Tutorial2048Adapter.Tutorial2048DiffUtil());
            case 2:
                // Variants 2 and 26 both return Unit.
                return unit;
            case 26:
                return unit;
            // Any other variant returns null.
            default:
                return null;
        }
    }

    public DefaultValueProvider(byte variant) {
        this.variant = variant;
    }
}
