/*
 * Asks for the soft keyboard for a view in one of three ways. Mode 0 looks up the input method
 * service by name and uses flags 0. Mode 1 uses the typed service lookup with flags 1. Any other
 * mode hands the view to f3.a.i.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ironsource.f3;

public final class ShowKeyboardRunnable implements Runnable {
    public final byte mode;
    public final View view;

    public ShowKeyboardRunnable(View view, byte mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override 
    public final void run() {
        switch (this.mode) {
            case 0:
                View v = this.view;
                ((InputMethodManager) v.getContext().getSystemService("input_method")).showSoftInput(v, 0);
                return;
            case 1:
                this.view.getContext().getSystemService(InputMethodManager.class).showSoftInput(this.view, 1);
                return;
            default:
                f3.a.i(this.view);
                return;
        }
    }
}
