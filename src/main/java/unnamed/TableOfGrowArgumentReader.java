/*
 * Reads one value from the fragment's arguments on each call, chosen by kind. Kind 0 maps an int
 * to a table size constant, and any other kind returns a boolean flag. requireArguments needs the
 * fragment's arguments to be set before this runs.
 */
package unnamed;

import de.dralelia.multiplication.table.ui.other_games.tableofgrow.TableOfGrowGamePlayFragment;
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.model.TableOfGrowTableSize;

import kotlin.jvm.functions.Function0;

public final class TableOfGrowArgumentReader implements Function0 {
    public final byte kind;
    public final TableOfGrowGamePlayFragment fragment;

    public TableOfGrowArgumentReader(TableOfGrowGamePlayFragment tableOfGrowGamePlayFragment, byte kind) {
        this.kind = kind;
        this.fragment = tableOfGrowGamePlayFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TableOfGrowGamePlayFragment.Companion companion = TableOfGrowGamePlayFragment.Companion;
                // The stored int is used as an index into values(), so 0 gives the first constant,
                // and a missing key reads as 0. An int below zero or at or past the number of
                // constants throws ArrayIndexOutOfBoundsException.
                return TableOfGrowTableSize.values()[this.fragment.requireArguments().getInt("table_size")];
            default:
                TableOfGrowGamePlayFragment.Companion companion2 = TableOfGrowGamePlayFragment.Companion;
                // A missing key reads as false.
                return Boolean.valueOf(this.fragment.requireArguments().getBoolean("is_from_home"));
        }
    }
}
