/*
 * Click listener that closes its stored DialogTileDone2048 whenever it is clicked, whatever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import de.dralelia.multiplication.table.ui.other_games.game2048.dialog.DialogTileDone2048;

public final class DialogTileDone2048ClickListener implements View.OnClickListener {
    public final DialogTileDone2048 dialog;
    /**
     * Picks the switch branch in onClick.
     */
    public final byte kind;

    public DialogTileDone2048ClickListener(DialogTileDone2048 dialogTileDone2048, byte kind) {
        this.kind = kind;
        this.dialog = dialogTileDone2048;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        DialogTileDone2048 dialogTileDone2048 = this.dialog;
        // Kind 0 and every other kind take the same path, so the byte passed at construction does
        // not change what happens, and the clicked view is never read.
        switch (kind) {
            case 0:
                DialogTileDone2048.Companion companion = DialogTileDone2048.companion;
                dialogTileDone2048.closeDialog();
                return;
            default:
                DialogTileDone2048.Companion otherCompanion = DialogTileDone2048.companion;
                dialogTileDone2048.closeDialog();
                return;
        }
    }
}
