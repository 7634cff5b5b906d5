/*
 * Click listener that holds a merge-blocks done dialog and calls its t0 on each click. Both type
 * branches make the same call, so the type byte does not change the outcome, and the clicked View
 * is unused.
 */
package unnamed;

import android.view.View;

import de.dralelia.multiplication.table.ui.other_games.mergeblocks.DialogTileDoneMergeBlocks;

public final class DoneDialogClickListener implements View.OnClickListener {
    public final byte type;
    public final DialogTileDoneMergeBlocks dialog;

    public DoneDialogClickListener(final DialogTileDoneMergeBlocks dialog, byte type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final DialogTileDoneMergeBlocks dialog = this.dialog;
        switch (this.type) {
            case 0: {
                dialog.t0();
                return;
            }
            default: {
                dialog.t0();
                return;
            }
        }
    }
}
