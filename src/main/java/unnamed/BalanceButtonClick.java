/*
 * Forwards a click to the balance game fragment as an option index, picked by the opcode byte
 * given at construction.
 */
package unnamed;

import android.view.View;

import de.dralelia.multiplication.table.ui.other_games.balance.BalanceGameFragment;

public final class BalanceButtonClick implements View.OnClickListener {
    public final byte opcode;
    public final BalanceGameFragment fragment;

    public BalanceButtonClick(BalanceGameFragment balanceGameFragment, byte b) {
        this.opcode = b;
        this.fragment = balanceGameFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Opcodes 0 and 1 map to options 0 and 1, and any other value, such as 5, maps to option
        // 2. The clicked view is never read.
        switch (this.opcode) {
            case 0:
                this.fragment.onOptionSelected(0);
                return;
            case 1:
                this.fragment.onOptionSelected(1);
                return;
            default:
                this.fragment.onOptionSelected(2);
                return;
        }
    }
}
