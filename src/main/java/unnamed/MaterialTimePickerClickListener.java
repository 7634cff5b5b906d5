/*
 * Handles two kinds of click on a MaterialTimePicker, chosen by the type byte. Type 0 forwards the
 * click to every listener in the picker's r collection and then calls l0(false, false). Any other
 * type switches the picker's K field between 0 and 1 and then calls s0 with the picker's H field.
 */
package unnamed;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Iterator;

public final class MaterialTimePickerClickListener implements View.OnClickListener {
    public final byte type;
    public final MaterialTimePicker picker;

    public MaterialTimePickerClickListener(MaterialTimePicker materialTimePicker, byte b) {
        this.type = b;
        this.picker = materialTimePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 1;
        byte b = this.type;
        MaterialTimePicker materialTimePicker = this.picker;
        switch (b) {
            case 0:
                // The listeners run in iteration order and all of them finish before l0 is called,
                // so each one still sees the picker before that call.
                Iterator it = materialTimePicker.r.iterator();
                while (it.hasNext()) {
                    ((View.OnClickListener) it.next()).onClick(view);
                }
                materialTimePicker.l0(false, false);
                return;
            default:
                int i2 = materialTimePicker.K;
                // K becomes 1 only when it was 0, and any nonzero K, not just 1, becomes 0, so K =
                // 2 also becomes 0.
                if (i2 != 0) {
                    i = 0;
                }
                materialTimePicker.K = i;
                materialTimePicker.s0(materialTimePicker.H);
                return;
        }
    }
}
