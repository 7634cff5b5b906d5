/*
 * Forwards a click on a level row to the adapter's listener, passing the level of the item
 * captured at construction. Both branches make the same onLevelClicked call.
 */
package unnamed;

import android.view.View;

import de.dralelia.multiplication.table.ui.brainover.levels.list.LevelBaseItem;
import de.dralelia.multiplication.table.ui.brainover.levels.list.LevelsAdapter;

public final class LevelItemClickListener implements View.OnClickListener {
    /**
     * Either value gives the same result, so any byte a caller passes behaves identically.
     */
    public final byte kind;
    public final LevelsAdapter adapter;
    public final LevelBaseItem.LevelItem levelItem;

    public LevelItemClickListener(LevelsAdapter adapter, LevelBaseItem.LevelItem levelItem, byte b) {
        this.kind = b;
        this.adapter = adapter;
        this.levelItem = levelItem;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The level is read from the captured item when the click happens, not when the
                // listener is created.
                this.adapter.listener.onLevelClicked(this.levelItem.level);
                return;
            }
            default: {
                this.adapter.listener.onLevelClicked(this.levelItem.level);
                return;
            }
        }
    }
}
