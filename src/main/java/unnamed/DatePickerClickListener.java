/*
 * Click handler for a MaterialDatePicker whose behavior depends on kind. Kinds 0 and 1 notify one
 * of the picker's listener collections, q or r, and then call l0(false, false) on the picker. Any
 * other kind updates Q, toggles O and flips the input mode, then refreshes the picker through w0,
 * x0 and v0.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Iterator;

public final class DatePickerClickListener implements View.OnClickListener {
    public final MaterialDatePicker picker;
    public final byte kind;

    public DatePickerClickListener(MaterialDatePicker materialDatePicker, byte kind) {
        this.kind = kind;
        this.picker = materialDatePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 0;
        switch (this.kind) {
            case 0:
                Iterator it = this.picker.q.iterator();
                while (it.hasNext()) {
                    MaterialPickerOnPositiveButtonClickListener materialPickerOnPositiveButtonClickListener = (MaterialPickerOnPositiveButtonClickListener) it.next();
                    // Calls s0() on every pass and throws NullPointerException if it returns null,
                    // before that listener's a() runs. An empty q skips straight to l0.
                    this.picker.s0().getClass();
                    materialPickerOnPositiveButtonClickListener.a();
                }
                this.picker.l0(false, false);
                return;
            case 1: {
                // Each listener in r receives the same clicked view that reached this listener.
                Iterator iterator = this.picker.r.iterator();
                while (iterator.hasNext()) {
                    ((View.OnClickListener) iterator.next()).onClick(view);
                }
                this.picker.l0(false, false);
                return;
            }
            default:
                // Q's enabled state comes from s0().E0() and is read before the mode changes.
                this.picker.Q.setEnabled(this.picker.s0().E0());
                this.picker.O.toggle();
                MaterialDatePicker materialDatePicker = this.picker;
                // Switches the input mode between 0 and 1.
                if (materialDatePicker.D != 1) {
                    i = 1;
                }
                materialDatePicker.D = i;
                // D is updated before w0, x0 and v0 run, so all three see the new mode.
                materialDatePicker.w0(materialDatePicker.O);
                this.picker.x0(this.picker.O);
                this.picker.v0();
                return;
        }
    }
}
