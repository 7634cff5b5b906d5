/*
 * Handles taps on the merge-blocks clean booster and its cancel control, with mode choosing which.
 * Mode 0 cancels picking: it clears the view's touch offsets and picked cell, redraws and leaves
 * pick mode. Any other mode applies the booster when the view is in PICK state and a cell is
 * picked. It logs the use, removes the tile at that cell and pulls the next tile in that column
 * toward it. It then refreshes state, plays a sound, charges diamonds or bumps a free-use counter,
 * and leaves pick mode. The binding, activity and mode are fixed at construction and shared by
 * every click.
 */
package unnamed;

import android.view.View;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;
import com.aldatra.core.view.booster.BoosterViewType;
import com.aldatra.magicnumbergame.game.Cell;
import com.aldatra.magicnumbergame.game.Grid;
import com.aldatra.magicnumbergame.game.MagicGame;
import com.aldatra.magicnumbergame.game.MagicView;
import com.aldatra.magicnumbergame.game.Tile;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.common.SoundEffectsManager;
import de.dralelia.multiplication.table.databinding.LayoutGamePlayMergeBlocksBinding;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksActivity;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.Main2048DiamondsDataBridge;
import de.dralelia.multiplication.table.utils.PreferenceUtils;

import kotlin.Lazy;

public final class CleanBoosterClickListener implements View.OnClickListener {

    /**
     * 0 selects the cancel path; every other value selects the apply path.
     */
    public final byte mode;

    public final LayoutGamePlayMergeBlocksBinding binding;

    public final MergeBlocksActivity activity;

    public CleanBoosterClickListener(LayoutGamePlayMergeBlocksBinding layoutGamePlayMergeBlocksBinding, MergeBlocksActivity mergeBlocksActivity, byte mode) {
        this.mode = mode;
        this.binding = layoutGamePlayMergeBlocksBinding;
        this.activity = mergeBlocksActivity;
    }

    @Override
    public final void onClick(View it) {
        byte mode = this.mode;
        MergeBlocksActivity mergeBlocksActivity = this.activity;
        LayoutGamePlayMergeBlocksBinding layoutGamePlayMergeBlocksBinding = this.binding;
        switch (mode) {
            case 0:
                MergeBlocksActivity.Companion companion = MergeBlocksActivity.Companion;
                MagicView magicView = layoutGamePlayMergeBlocksBinding.magicView.getGame().view;
                magicView.touchOffsetX = 0.0f;
                magicView.touchOffsetY = 0.0f;
                // Clearing pickedCell before exitPickMode leaves no cell selected for the apply
                // path.
                magicView.game.pickedCell = null;
                magicView.invalidate();
                mergeBlocksActivity.exitPickMode();
                return;
            default:
                Lazy lazy = mergeBlocksActivity.cleanBoosterCost;
                MergeBlocksActivity.Companion companion2 = MergeBlocksActivity.Companion;
                MagicView magicView2 = layoutGamePlayMergeBlocksBinding.magicView;
                // Outside PICK state nothing is removed or charged; the click only leaves pick
                // mode.
                if (magicView2.getGame().view.getTouchState() != MagicView.TouchState.PICK) {
                    mergeBlocksActivity.exitPickMode();
                } else {
                    Cell cell = magicView2.getGame().pickedCell;
                    // With no picked cell the click does nothing at all, not even leaving pick
                    // mode.
                    if (cell != null) {
                        // The event is logged only when a global analytics instance is set; a null
                        // instance just skips logging.
                        AnalyticsEvent event = new MonitoringEvent.BoosterUsed(BoosterViewType.Clean, true).toAnalyticsEvent();
                        Analytics analytics = AnalyticsManager.analytics;
                        if (analytics != null) {
                            analytics.logEvent(event);
                        }
                        MagicGame game = magicView2.getGame();
                        // Without a grid the tile removal is skipped, but the sound, charge and
                        // pick-mode exit below still run.
                        if (game.grid != null) {
                            // Find the next tile past the picked cell
                            int i = cell.x;
                            // The scan keeps x and walks y upward from the cell just past the
                            // pick, stopping at the first occupied cell or at gridSize. For a pick
                            // at (2, 1) in a size-4 grid it tries (2, 2) then (2, 3), and leaves
                            // availableTile null if both are empty.
                            int i2 = cell.y + 1;
                            Tile availableTile = null;
                            while (true) {
                                if (i2 >= game.gridSize) {
                                    break;
                                }
                                Cell cell2 = new Cell(i, i2);
                                availableTile = game.grid.getTile(cell2);
                                if (availableTile != null) {
                                    break;
                                } else {
                                    i2++;
                                }
                            }
                            // Remove the tile at the picked cell from the grid
                            Tile[][] tiles = game.grid.tiles;
                            for (int row = 0; row < tiles.length; row++) {
                                // Column bounds come from the first row, so every row is taken to
                                // be as long as row 0; an empty tiles array skips both loops.
                                for (int column = 0; column < tiles[0].length; column++) {
                                    Tile[] rowTiles = tiles[row];
                                    Cell cell3 = rowTiles[column];
                                    // Entries are matched by their x and y rather than by array
                                    // position, and every match is set to null.
                                    if (cell3 != null && cell3.x == cell.x && cell3.y == cell.y) {
                                        rowTiles[column] = null;
                                    }
                                }
                            }
                            // The found tile is moved only after the picked one has been cleared
                            // from the array; the two false flags go straight to moveTile.
                            if (availableTile != null) {
                                game.moveTile(availableTile, false, false);
                            }
                            game.grid.tileList.clear();
                            Grid grid = game.grid;
                            int i4 = game.gridCapacity;
                            if (grid != null) {
                                // The list was just emptied, so its size is 0 and, for a
                                // non-negative capacity, the minimum is 0.
                                i4 = Math.min(i4, grid.tileList.size());
                            }
                            // With the count from above at 0, gameEnded is set to false here.
                            game.gameEnded = i4 > 0;
                            // The game's status callback, when set, refreshes the activity's state
                            // right after the grid changes.
                            MergeBlocksListener mergeBlocksListener = game.statusCallback;
                            if (mergeBlocksListener != null) {
                                MergeBlocksActivity mergeBlocksActivity2 = mergeBlocksListener.activity;
                                MergeBlocksActivity.Companion companion3 = MergeBlocksActivity.Companion;
                                mergeBlocksActivity2.refreshGameState();
                            }
                        }
                        SoundEffectsManager soundEffectsManager = mergeBlocksActivity.soundEffectsManager;
                        if (soundEffectsManager != null) {
                            soundEffectsManager.playSound(R.raw.sfx_swipe_block);
                        }
                        // A paid use takes the lazily computed cost in diamonds from the store and
                        // reports the same amount to the activity. A free use only raises the
                        // stored per-game counter by one, starting from whatever getInt returns.
                        if (mergeBlocksActivity.getBoosterUsage().isCleanBoosterPaid()) {
                            Main2048DiamondsDataBridge.removeDiamonds(mergeBlocksActivity, ((Number) lazy.getValue()).intValue());
                            mergeBlocksActivity.onDiamondsSpent(((Number) lazy.getValue()).intValue());
                        } else {
                            mergeBlocksActivity.getBoosterUsage();
                            String str = "clean_booster_usage_count_in_game_mb";
                            PreferenceUtils.putInt(PreferenceUtils.getInt(str) + 1, str);
                        }
                        mergeBlocksActivity.refreshGameState();
                        mergeBlocksActivity.exitPickMode();
                    }
                }
                return;
        }
    }
}
