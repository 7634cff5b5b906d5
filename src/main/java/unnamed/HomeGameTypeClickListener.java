/*
 * On each click, passes the HomeGameTypeUi item bound at construction to the adapter's
 * gameTypeClickListener.
 */
package unnamed;

import android.view.View;

import de.dralelia.multiplication.table.ui.home.adapter.HomeAdapter;
import de.dralelia.multiplication.table.ui.home.model.ui.HomeGameTypeUi;

public final class HomeGameTypeClickListener implements View.OnClickListener {
    // selects which of the bundled click actions runs
    public final byte variant;
    public final HomeAdapter adapter;
    public final HomeGameTypeUi item;

    /**
     * The item is fixed for the life of this listener, so every click reports that same object.
     */
    public HomeGameTypeClickListener(HomeAdapter homeAdapter, HomeGameTypeUi homeGameTypeUi, byte variant) {
        this.variant = variant;
        this.adapter = homeAdapter;
        this.item = homeGameTypeUi;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte variant = this.variant;
        HomeGameTypeUi homeGameTypeUi = this.item;
        // The adapter's gameTypeClickListener is looked up on each click rather than captured when
        // the listener is created.
        HomeAdapter homeAdapter = this.adapter;
        // both variants forward the clicked item the same way
        switch (variant) {
            case 0:
                homeAdapter.gameTypeClickListener.onGameTypeClick(homeGameTypeUi);
                return;
            default:
                homeAdapter.gameTypeClickListener.onGameTypeClick(homeGameTypeUi);
                return;
        }
    }
}
