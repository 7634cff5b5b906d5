/*
 * Supplies one value from a merge-blocks tile dialog's argument bundle, chosen by kind. Kind 0
 * returns the int under "tile_extra", and kinds 1 to 3 return the tile, previous and next color
 * ints. Any other kind returns the boolean under "tile_done_extra". Each result is boxed into an
 * Object.
 */
package unnamed;

import android.os.BaseBundle;

import de.dralelia.multiplication.table.ui.other_games.mergeblocks.DialogTileDoneMergeBlocks;

import kotlin.jvm.functions.Function0;

public final class DialogArgumentSupplier implements Function0 {
    public final byte kind;
    public final DialogTileDoneMergeBlocks dialog;

    public DialogArgumentSupplier(DialogTileDoneMergeBlocks dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        DialogTileDoneMergeBlocks dialogTileDoneMergeBlocks = this.dialog;
        DialogTileDoneMergeBlocks.Companion companion;
        switch (kind) {
            case 0:
                companion = DialogTileDoneMergeBlocks.COMPANION;
                // requireArguments throws when the dialog has no arguments, so this kind assumes
                // they were set before it is invoked.
                return dialogTileDoneMergeBlocks.requireArguments().getInt("tile_extra");
            case 1: {
                companion = DialogTileDoneMergeBlocks.COMPANION;
                BaseBundle arguments = dialogTileDoneMergeBlocks.getArguments();
                // Without arguments the color kinds fall back to 0 instead of failing, and a
                // missing key also yields 0 from getInt.
                if (arguments != null) {
                    return arguments.getInt("tile_color_extra");
                }
                return 0;
            }
            case 2: {
                companion = DialogTileDoneMergeBlocks.COMPANION;
                BaseBundle arguments = dialogTileDoneMergeBlocks.getArguments();
                if (arguments != null) {
                    return arguments.getInt("previous_tile_color_extra");
                }
                return 0;
            }
            case 3: {
                companion = DialogTileDoneMergeBlocks.COMPANION;
                BaseBundle arguments = dialogTileDoneMergeBlocks.getArguments();
                if (arguments != null) {
                    return arguments.getInt("next_tile_color_extra");
                }
                return 0;
            }
            default:
                companion = DialogTileDoneMergeBlocks.COMPANION;
                // Fails like kind 0 when arguments are absent; a missing key reads as false.
                return dialogTileDoneMergeBlocks.requireArguments().getBoolean("tile_done_extra");
        }
    }
}
