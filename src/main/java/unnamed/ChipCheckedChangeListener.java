/*
 * Checked-state listener on a Chip that passes each change on to the chip's two optional
 * listeners: j first, then i. Any listener that is null is skipped.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(final Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final Chip chip = this.chip;
        final MaterialCheckable.OnCheckedChangeListener internalListener = chip.j;
        if (internalListener != null) {
            // j receives the Chip itself, while i below receives the CompoundButton the event came
            // from.
            internalListener.a(chip, b);
        }
        final CompoundButton.OnCheckedChangeListener listener = chip.i;
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, b);
        }
    }
}
