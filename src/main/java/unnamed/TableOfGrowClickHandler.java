/*
 * Connects the Table of Grow game screen's number pad and lives view to the fragment's game flow.
 * A tap equal to currentNumber either calls finishGame(false), when it is the game's last number,
 * or advances currentNumber and shows the next one. Any other tap removes one life, notifies the
 * lives view's listener and replaces any previous toast. When that listener gets a count of 0,
 * onLiveUsed calls finishGame(true).
 */
package unnamed;

import android.widget.Toast;

import de.dralelia.multiplication.table.ui.other_games.tableofgrow.TableOfGrowGamePlayFragment;
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.view.TableOfGrowLivesView;
import de.dralelia.multiplication.table.ui.views.InputTypeView.OnNumberClickListener;

public final class TableOfGrowClickHandler implements TableOfGrowLivesView.OnLiveUsedListener, OnNumberClickListener {

    public final TableOfGrowGamePlayFragment fragment;

    public TableOfGrowClickHandler(TableOfGrowGamePlayFragment tableOfGrowGamePlayFragment) {
        this.fragment = tableOfGrowGamePlayFragment;
    }

    @Override
    public final void onLiveUsed(int i) {
        TableOfGrowGamePlayFragment.Companion companion = TableOfGrowGamePlayFragment.Companion;
        // Only a remaining count of 0 ends the game; any other count is ignored here.
        if (i == 0) this.fragment.finishGame(true);
    }

    @Override
    public final void onNumberClick(int i) {
        final TableOfGrowGamePlayFragment fragment = this.fragment;
        // For example, with currentNumber 7 and a last number of 10, tapping 7 advances to 8.
        // Tapping 10 ends the game only once currentNumber has reached 10.
        if (i == fragment.currentNumber) {
            if (i == fragment.getGame().getLastNumber()) {
                fragment.finishGame(false);
                return;
            }
            ++fragment.currentNumber;
            fragment.showNextNumber();
            return;
        }
        final TableOfGrowLivesView livesView = fragment.getBinding().livesView;
        // The new count is one less than the number of items the adapter holds, so 3 lives give 2.
        // The listener receives this count before setLiveCount updates the view, so at 0 the game
        // is finished first and the view is updated afterwards.
        final int liveCount = livesView.livesAdapter.items.size() - 1;
        final TableOfGrowLivesView.OnLiveUsedListener listener = livesView.onLiveUsedListener;
        if (listener != null) {
            listener.onLiveUsed(liveCount);
        }
        livesView.setLiveCount(liveCount);
        final Toast previousToast = fragment.toast;
        if (previousToast != null) {
            // The previous toast is cancelled so repeated wrong taps do not stack messages. The
            // new toast is stored in fragment.toast so the next wrong tap can cancel it, and
            // duration 0 is Toast.LENGTH_SHORT.
            previousToast.cancel();
        }
        Toast toast = Toast.makeText(fragment.getContext(), 2132019320, 0);
        fragment.toast = toast;
        if (toast != null) {
            toast.show();
        }
    }
}
