/*
 * Makes a menu item stand in for a button by performing the button's click when the item is
 * chosen.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Button;

import com.google.android.material.button.MaterialButtonGroup;

public final class MenuItemButtonClickListener implements MenuItem.OnMenuItemClickListener {
    public final Button button;

    public MenuItemButtonClickListener(Button button) {
        this.button = button;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object obj = MaterialButtonGroup.q;
        this.button.performClick();
        // Returning true tells the menu that the click was handled.
        return true;
    }
}
