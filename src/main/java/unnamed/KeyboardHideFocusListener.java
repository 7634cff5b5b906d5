/*
 * Focus listener shared by a group of EditText fields. It hides the soft keyboard only when none
 * of them holds focus. It ignores the boolean it is given and checks each field's hasFocus,
 * returning early at the first focused one.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardHideFocusListener implements View.OnFocusChangeListener {
    public final EditText[] editTexts;

    public KeyboardHideFocusListener(EditText[] editTextArr) {
        this.editTexts = editTextArr;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        for (EditText editText : this.editTexts) {
            if (editText.hasFocus()) {
                return;
            }
        }
        // The context and window token both come from the view whose focus changed. Nothing is
        // hidden if the service lookup returns null.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
