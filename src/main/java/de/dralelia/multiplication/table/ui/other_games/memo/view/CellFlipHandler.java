package de.dralelia.multiplication.table.ui.other_games.memo.view;

import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Touch callback for memo cells; the view's lock, adapter and callbacks are read fresh on every
 * call.
 */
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
        boolean locked = view.isLocked;
        PowerMemoView.PowerMemoAdapter adapter = view.adapter;
        if (!locked && !cell.isFlipped) {
            PowerMemoView.CellState flippedCell = PowerMemoView.CellState.copy(cell, cell.back, cell.front, true);
            // The list entry is replaced before notifying, so the rebind with the animate_flip
            // payload sees the new cell.
            adapter.cells.set(position, flippedCell);
            adapter.notifyItemChanged(position, "animate_flip");
            PowerMemoInfo memoInfo = view.memoInfo;
            // The callback needs both memoInfo and onCellFlipped; without them the cell still
            // flips and only the report is skipped.
            if (memoInfo != null) {
                Function3 onCellFlipped = view.onCellFlipped;
                if (onCellFlipped != null) {
                    onCellFlipped.invoke(memoInfo, cell.id, cell.value);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
