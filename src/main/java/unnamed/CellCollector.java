/*
 * Adapts three-argument callbacks over board positions to the game code: the stored target is a
 * game engine, a memo fragment or a list of saved cells depending on mode, and invoke casts its
 * arguments and acts on that target. Each handled mode returns Unit, and any mode without a branch
 * returns null. Arguments arrive as plain objects, so a wrong type surfaces as a
 * ClassCastException inside invoke.
 */
package unnamed;

import com.aldatra.blockpuzzle.data.SavedGame;
import com.aldatra.blockpuzzle.engine.Cell;
import com.aldatra.blockpuzzle.engine.GameEngine;

import de.dralelia.multiplication.table.ui.other_games.memo.PowerMemoGameFragment;
import de.dralelia.multiplication.table.ui.other_games.memo.PowerMemoViewModel;
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A (row, column, value) callback chosen by mode: 5 clears a Block Puzzle board cell, 6 takes a
 * Power Memo card, 7 saves a Block Puzzle cell. The library modes are left out.
 */
public final class CellCollector implements Function3 {

    public final byte mode;

    public final Object target;

    public CellCollector(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit;
        Object obj4 = this.target;
        switch (this.mode) {
            case 5:
                GameEngine gameEngine = (GameEngine) obj4;
                int intValue3 = ((Number) obj).intValue();
                int intValue4 = ((Number) obj2).intValue();
                ((Cell) obj3).getClass();
                gameEngine.getBoard().setCell(intValue3, intValue4, Cell.Empty.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                PowerMemoGameFragment powerMemoGameFragment = (PowerMemoGameFragment) obj4;
                PowerMemoInfo powerMemoInfo = (PowerMemoInfo) obj;
                int intValue5 = ((Number) obj2).intValue();
                int intValue6 = ((Number) obj3).intValue();
                // The card argument is only null-checked; the grid is read from the view model's
                // own memo info, indexed by row and then column.
                powerMemoInfo.getClass();
                PowerMemoViewModel viewModel = powerMemoGameFragment.getViewModel();
                PowerMemoInfo powerMemoInfo2 = viewModel.getMemoInfo();
                // A true grid entry counts as found, and when the count reaches the target, for
                // example the third hit with a target of 3, the game finishes as won. A false
                // entry calls onWrongCell and leaves the count unchanged.
                if (powerMemoInfo2.getGrid().get(intValue5).get(intValue6)) {
                    int i2 = viewModel.getFoundCount() + 1;
                    viewModel.setFoundCount(i2);
                    if (powerMemoInfo2.getTargetCount() == i2) {
                        viewModel.finishGame(true);
                    }
                } else {
                    viewModel.onWrongCell();
                }
                return Unit.INSTANCE;
            case 7:
                ArrayList arrayList = (ArrayList) obj4;
                int intValue7 = ((Number) obj).intValue();
                int intValue8 = ((Number) obj2).intValue();
                Cell cell = (Cell) obj3;
                cell.getClass();
                // Each non-empty cell type becomes a SavedCell with a type tag; color is kept for
                // blocks and crystals, hits left only for ice, and zero fills the unused field.
                if (cell instanceof Cell.Block) {
                    arrayList.add(new SavedGame.SavedCell(intValue7, intValue8, "BLOCK", ((Cell.Block) cell).getColorIndex(), 0));
                    unit = Unit.INSTANCE;
                } else if (cell instanceof Cell.Crystal) {
                    arrayList.add(new SavedGame.SavedCell(intValue7, intValue8, "CRYSTAL", ((Cell.Crystal) cell).getColorIndex(), 0));
                    unit = Unit.INSTANCE;
                } else {
                    if (cell instanceof Cell.Ice) {
                        arrayList.add(new SavedGame.SavedCell(intValue7, intValue8, "ICE", 0, ((Cell.Ice) cell).getHitsLeft()));
                        unit = Unit.INSTANCE;
                    } else if (cell instanceof Cell.Rock) {
                        arrayList.add(new SavedGame.SavedCell(intValue7, intValue8, "ROCK", 0, 0));
                        unit = Unit.INSTANCE;
                    } else {
                        // Empty cells add nothing, while a Cell subtype not listed here goes to
                        // throwNoWhenBranch.
                        if (!(cell instanceof Cell.Empty)) {
                            MultiModeCallback.throwNoWhenBranch();
                            return null;
                        }
                        unit = Unit.INSTANCE;
                    }
                }
                return unit;
            default:
                // The library kinds are not part of the app.
                return null;
        }
    }
}
