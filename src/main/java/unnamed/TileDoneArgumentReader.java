/*
 * Reads a value from a DialogTileDone2048's arguments bundle on demand, with the variant choosing
 * the key. Variants 0 and 4 use requireArguments and return directly from the switch. Variants 1
 * to 3 use getArguments and fall through to a shared Integer return whose default is 0.
 */
package unnamed;

import android.os.BaseBundle;

import de.dralelia.multiplication.table.ui.other_games.game2048.dialog.DialogTileDone2048;

import kotlin.jvm.functions.Function0;

public final class TileDoneArgumentReader implements Function0 {
    public final byte variant;
    public final DialogTileDone2048 dialog;

    public TileDoneArgumentReader(DialogTileDone2048 dialogTileDone2048, byte variant) {
        this.variant = variant;
        this.dialog = dialogTileDone2048;
    }

    @Override
    public final Object invoke() {
        int value = 0;

        switch (this.variant) {
            case 0:
                DialogTileDone2048.Companion companion = DialogTileDone2048.Companion;
                // requireArguments throws IllegalStateException when no arguments were set, and a
                // missing tile_extra key reads as 0.
                return Integer.valueOf(this.dialog.requireArguments().getInt("tile_extra"));
            case 1:
                DialogTileDone2048.Companion companion2 = DialogTileDone2048.Companion;
                BaseBundle arguments = this.dialog.getArguments();
                // A null bundle leaves value at its initial 0, and getInt also returns 0 for an
                // absent key, so a caller cannot tell a missing color from a stored 0; the next
                // two branches behave the same way.
                if (arguments != null) {
                    value = arguments.getInt("tile_color_extra");
                }
                break;
            case 2:
                DialogTileDone2048.Companion companion3 = DialogTileDone2048.Companion;
                BaseBundle arguments2 = this.dialog.getArguments();
                if (arguments2 != null) {
                    value = arguments2.getInt("previous_tile_color_extra");
                }
                break;
            case 3:
                DialogTileDone2048.Companion companion4 = DialogTileDone2048.Companion;
                BaseBundle arguments3 = this.dialog.getArguments();
                if (arguments3 != null) {
                    value = arguments3.getInt("next_tile_color_extra");
                }
                break;
            default:
                DialogTileDone2048.Companion companion5 = DialogTileDone2048.Companion;
                // This branch returns a Boolean rather than an Integer, so callers must know which
                // variant they built. A missing tile_done_extra key reads as false.
                return Boolean.valueOf(this.dialog.requireArguments().getBoolean("tile_done_extra"));
        }
        return Integer.valueOf(value);
    }
}
