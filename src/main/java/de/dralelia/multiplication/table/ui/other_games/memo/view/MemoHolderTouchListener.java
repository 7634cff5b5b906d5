/*
 * Touch listener for one memo cell holder. On a press it reads the holder's current adapter
 * position and passes that cell and index to the adapter's flip handler.
 */
package de.dralelia.multiplication.table.ui.other_games.memo.view;

import android.view.MotionEvent;
import android.view.View;

public final class MemoHolderTouchListener implements View.OnTouchListener {
    public final PowerMemoView.PowerMemoAdapter.MemoHolder holder;
    public final PowerMemoView.PowerMemoAdapter adapter;

    public MemoHolderTouchListener(PowerMemoView.PowerMemoAdapter.MemoHolder memoHolder, PowerMemoView.PowerMemoAdapter powerMemoAdapter) {
        this.holder = memoHolder;
        this.adapter = powerMemoAdapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so a cell reacts on press, not on release.
        if (event.getAction() == 0) {
            int adapterPosition = holder.getAbsoluteAdapterPosition();
            // A negative position means the holder is not bound to an item, so the touch does
            // nothing.
            if (adapterPosition >= 0) {
                PowerMemoView.PowerMemoAdapter adapter = this.adapter;
                CellFlipHandler cellFlipHandler = adapter.getCellTouchListener();
                if (cellFlipHandler != null) {
                    cellFlipHandler.invoke(adapter.getCells().get(adapterPosition), Integer.valueOf(adapterPosition));
                }
            }
        }
        // Returns true for every event, so the cell view consumes the whole gesture.
        return true;
    }
}
