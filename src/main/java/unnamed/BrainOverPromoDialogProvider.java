/*
 * Supplies lazily computed values for a BrainOverPromoDialog. Mode 0 reads the find-differences
 * flag from the dialog's arguments, and any other mode maps the dialog's isFindDifferences()
 * result to a JsGame.
 */
package unnamed;

import de.dralelia.multiplication.table.ui.brainover.JsGame;
import de.dralelia.multiplication.table.ui.brainover.promo.dialog.BrainOverPromoDialog;

import kotlin.jvm.functions.Function0;

public final class BrainOverPromoDialogProvider implements Function0 {
    public final byte mode;
    public final BrainOverPromoDialog dialog;

    public BrainOverPromoDialogProvider(BrainOverPromoDialog brainOverPromoDialog, byte mode) {
        this.mode = mode;
        this.dialog = brainOverPromoDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte mode = this.mode;
        BrainOverPromoDialog brainOverPromoDialog = this.dialog;
        switch (mode) {
            case 0: {
                BrainOverPromoDialog.Companion companion = BrainOverPromoDialog.Companion;
                // requireArguments throws IllegalStateException when the dialog has no arguments
                // bundle, and a missing key reads as false.
                return Boolean.valueOf(brainOverPromoDialog.requireArguments().getBoolean("is_find_differences_tag"));
            }
            default: {
                BrainOverPromoDialog.Companion companion = BrainOverPromoDialog.Companion;
                // true selects FIND_DIFFERENCES and false selects BRAIN_OVER.
                return brainOverPromoDialog.isFindDifferences() ? JsGame.FIND_DIFFERENCES : JsGame.BRAIN_OVER;
            }
        }
    }
}
