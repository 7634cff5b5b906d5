/*
 * Press callback for the memo grid, called by MemoHolderTouchListener with a cell and its adapter
 * position. It replaces the cell with an opened copy and asks the adapter to animate the flip. It
 * then reports the cell's row and column, with the view's info, to the click listener.
 */
package de.dralelia.multiplication.table.ui.other_games.memo.view;

import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CellFlipHandler implements Function2 {
    public final PowerMemoView view;

    public CellFlipHandler(PowerMemoView powerMemoView) {
        this.view = powerMemoView;
    }

    // Flips the touched cell unless input is locked or the cell is already flipped.
    @Override
    public final Object invoke(Object cellState, Object index) {
        PowerMemoView.CellState cell = (PowerMemoView.CellState) cellState;
        int position = ((Number) index).intValue();
        PowerMemoView view = this.view;
        boolean locked = view.getLocked();
        PowerMemoView.PowerMemoAdapter adapter = view.adapter;
        if (!locked && !cell.isOpened()) {
            // The copy keeps both colors and only sets opened to true. The list entry is replaced
            // instead of changed in place.
            PowerMemoView.CellState flippedCell = cell.copyWith(cell.getAnimateFromColor(), cell.getCardColor(), true);
            adapter.getCells().set(position, flippedCell);
            // The payload is passed to the adapter's partial bind for just this item, rather than
            // triggering a full rebind.
            adapter.notifyItemChanged(position, "animate_flip");
            PowerMemoInfo memoInfo = view.getInfo();
            // Without info the cell still flips, but no listener is told.
            if (memoInfo != null) {
                Function3 onCellFlipped = view.getOnCellClickedListener();
                if (onCellFlipped != null) {
                    onCellFlipped.invoke(memoInfo, cell.getRow(), cell.getColumn());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
