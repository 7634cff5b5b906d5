/*
 * Runnable that sets a stored drawable as the icon of a stored MaterialButton. Both mode branches
 * read MaterialButton.O and then call setIcon with the same drawable, so the result is the same
 * whatever the mode byte holds.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class IconSetterRunnable implements Runnable {
    public final byte mode;
    public final MaterialButton button;
    public final Drawable drawable;

    public IconSetterRunnable(MaterialButton materialButton, Drawable drawable, byte b) {
        this.mode = b;
        this.button = materialButton;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0 -> {
                int[] stateSet = MaterialButton.O;
                this.button.setIcon(this.drawable);
            }
            default -> {
                int[] stateSet = MaterialButton.O;
                this.button.setIcon(this.drawable);
            }
        }
    }
}
