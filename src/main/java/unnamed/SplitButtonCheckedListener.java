/*
 * On each checked-state change, loads one of two string resources from the split button's
 * resources and passes it, with the button, to ViewCompat.B. The first id is used when checked and
 * the second when unchecked.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialSplitButton;

public final class SplitButtonCheckedListener implements MaterialButton.OnCheckedChangeListener {
    public final MaterialButton button;
    public final MaterialSplitButton splitButton;

    public SplitButtonCheckedListener(MaterialSplitButton materialSplitButton, MaterialButton materialButton) {
        this.splitButton = materialSplitButton;
        this.button = materialButton;
    }

    @Override // com.google.android.material.button.MaterialButton.OnCheckedChangeListener
    public final void a(boolean checked) {
        int i = MaterialSplitButton.r;
        String string = this.splitButton.getResources().getString(checked ? 2132018176 : 2132018175);
        MaterialButton materialButton = this.button;
        ViewCompat.B(materialButton, string);
    }
}
