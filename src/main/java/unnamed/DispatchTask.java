/*
 * Advances a merge-tile board game by one step after a tile has landed, with the game, the tile
 * and its neighbour cells taken from target, data and extra. When the game reports a merge,
 * equal-valued neighbours are cleared, a combined tile replaces the landed one, score rises, and
 * the combined tile is moved again after a delay through the view's postDelayed. Otherwise the
 * board is scanned in gravity order for another tile that can still slide or merge, and that tile
 * is moved instead. Only when none remains is the turn closed: score text, listeners, tutorial
 * progress, undo history, the game-over check and input unblocking. Kinds other than 2 do nothing.
 */
package unnamed;

import android.util.Pair;

import com.aldatra.magicnumbergame.game.Cell;
import com.aldatra.magicnumbergame.game.Grid;
import com.aldatra.magicnumbergame.game.MagicGame;
import com.aldatra.magicnumbergame.game.MagicView;
import com.aldatra.magicnumbergame.game.MergeResult;
import com.aldatra.magicnumbergame.game.Tile;

import de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksGameListener;
import de.dralelia.multiplication.table.utils.PreferenceUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;

// Runnable whose work is chosen by kind; target, data and extra are the captured arguments.
public final class DispatchTask implements Runnable {
   /**
    * Only 2 has a branch in run; every other value makes run return without effect.
    */
   public final byte kind;
   public final Object target;
   /**
    * Forwarded to each moveTile call and, when no tutorial step is active, decides whether turn
    * end saves an undo snapshot and checks for game over.
    */
   public final boolean flag;
   public final Object data;
   public final Object extra;

   public DispatchTask(Object target, Object data, Object extra, boolean flag, byte kind) {
      this.kind = kind;
      this.target = target;
      this.data = data;
      this.extra = extra;
      this.flag = flag;
   }

   /**
    * Sets the same fields as the other constructor; only the parameter order differs.
    */
   public DispatchTask(boolean flag, Object target, Object data, Object extra, byte kind) {
      this.kind = kind;
      this.flag = flag;
      this.target = target;
      this.data = data;
      this.extra = extra;
   }

   @Override
   public final void run() {
      Object extra = this.extra;
      Object data = this.data;
      Object target = this.target;
      boolean flag = this.flag;
      switch(this.kind) {
      case 2: {
         MagicGame game = (MagicGame)target;
         Tile tile = (Tile)data;
         Cell[] cells = (Cell[])extra;
         MagicView view = game.view;
         // hasMergeableTile picks between the two paths; when it returns true, cells must have at
         // least four entries because indices 1 to 3 are read below.
         if (!game.hasMergeableTile(tile, cells)) {
            // The dropped tile has nothing to merge with: look for another tile that can still move or merge
            Cell gravity = MagicGame.getDirection();
            // Columns are scanned in the order 0 to 4, or from 4 down when gravity.x is 1. Rows
            // follow gridSize instead of a fixed count.
            ArrayList<Integer> columns = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
               columns.add(i);
            }
            if (gravity.x == 1) {
               Collections.reverse(columns);
            }
            ArrayList<Integer> rows = new ArrayList<>();
            for (int i = 0; i < game.gridSize; i++) {
               rows.add(i);
            }
            if (gravity.y == 1) {
               Collections.reverse(rows);
            }
            Tile movable = null;
            // The first tile in scan order that either has a merge partner among its farthest
            // cells or would leave its current cell is chosen, and the labelled break exits both
            // loops at once; with gravity.x of 1 the scan starts in column 4.
            search:
            for (int column : columns) {
               for (int row : rows) {
                  Cell position = new Cell(column, row);
                  Tile candidate = game.grid.getTile(position);
                  if (candidate != null) {
                     Cell[] targets = game.getFarthestCells(position, gravity);
                     if (game.hasMergeableTile(candidate, targets)) {
                        movable = candidate;
                        break search;
                     }
                     // When targets[0] differs from the tile's own cell the tile can still slide,
                     // so it counts as movable even without a merge partner.
                     Cell destination = targets[0];
                     if (position.x != destination.x || position.y != destination.y) {
                        movable = candidate;
                        break search;
                     }
                  }
               }
            }
            if (movable != null) {
               // Returning here skips all turn-end work, including unblocking input, so the move
               // chain goes on with this tile and the turn stays open.
               game.moveTile(movable, true, flag);
               return;
            }
            Tile placed = game.previousTile;
            long score = game.score;
            MergeBlocksListener scoreListener = game.scoreCallback;
            if (scoreListener != null) {
               // String.format with %s turns a score of 1234 into the text 1234.
               scoreListener.activity.getScoreTextView().setText(String.format("%s", score));
            }
            MergeBlocksGameListener turnListener = game.thirdListener;
            if (turnListener != null) {
               turnListener.onMoveCompleted();
            }
            MagicGame.TutorialStep step = game.tutorialStep;
            if (step != null) {
               // The tutorial advances one step per finished turn: FIRST to SECOND, SECOND to
               // THIRD, THIRD to null.
               if (step == MagicGame.TutorialStep.FIRST) {
                  game.tutorialStep = MagicGame.TutorialStep.SECOND;
               } else if (step == MagicGame.TutorialStep.SECOND) {
                  game.tutorialStep = MagicGame.TutorialStep.THIRD;
                  // Entering THIRD writes a value-4 tile straight into grid.tiles at column 3, row
                  // 0, replacing whatever is there, and queues an animation for it.
                  Tile tutorialTile = new Tile(new Cell(3, 0), 4);
                  game.grid.tiles[tutorialTile.x][tutorialTile.y] = tutorialTile;
                  game.animationGrid.addAnimation(tutorialTile.x, tutorialTile.y, -1, 100000000L, 0L, null);
               } else if (step == MagicGame.TutorialStep.THIRD) {
                  game.tutorialStep = null;
               }
               // secondListener is called without a null check, so it must be set whenever
               // tutorialStep is non-null. It also receives null when the tutorial ends.
               game.secondListener.onTutorialStep(game.tutorialStep);
               if (game.tutorialStep != null) {
                  game.applyTutorialStep();
               } else {
                  game.setNextTiles(null, false);
               }
            } else if (flag) {
               game.pendingMoves = 0;
               // Save an undo snapshot of the board without the tile that was just placed
               int[] undoInfo = {placed.value, game.nextTileValues[0]};
               Grid grid = game.grid;
               Tile[][] previous = grid.savedTiles;
               // The snapshot copies savedTiles cell by cell into new Tile objects, so later edits
               // to the board leave stored history unchanged; its dimensions come from
               // previous.length and previous[0].length, so the saved grid must have at least one
               // column.
               Tile[][] snapshot = (Tile[][])Array.newInstance(Tile.class, previous.length, previous[0].length);
               for (int x = 0; x < previous.length; x++) {
                  for (int y = 0; y < previous[0].length; y++) {
                     Tile old = previous[x][y];
                     if (old == null) {
                        snapshot[x][y] = null;
                     } else {
                        snapshot[x][y] = new Tile(x, y, old.value);
                     }
                  }
               }
               snapshot[placed.x][placed.y] = null;
               ArrayList undoStates = game.tileHistory;
               // Undo history is bounded: at grid.size entries the oldest is dropped before
               // adding. With a limit of 3, the list stays at 3.
               if (undoStates.size() >= grid.size) {
                  undoStates.remove(0);
               }
               undoStates.add(new Pair(undoInfo, snapshot));
               // canUndo is set after every snapshot, and the undo callback, when present,
               // refreshes the undo button.
               game.canUndo = true;
               MergeBlocksListener undoListener = game.undoCallback;
               if (undoListener != null) {
                  undoListener.activity.updateUndoButton();
               }
               Tile[][] tiles = game.grid.tiles;
               ArrayList<Cell> emptyCells = new ArrayList<>();
               for (int x = 0; x < tiles.length; x++) {
                  for (int y = 0; y < tiles[0].length; y++) {
                     if (tiles[x][y] == null) {
                        emptyCells.add(new Cell(x, y));
                     }
                  }
               }
               // A full board ends the game.
               if (emptyCells.size() < 1) {
                  game.turnCount = -1;
                  game.animationGrid.addAnimation(-1, -1, 0, 500000000L, 300000000L, null);
                  long finalScore = game.score;
                  // The comparison is >=, so equalling the high score also stores it; the value is
                  // written to preferences only when gameCallback is set.
                  if (finalScore >= game.highScore) {
                     game.highScore = finalScore;
                     if (game.gameCallback != null) {
                        PreferenceUtils.putLong(finalScore, "de.dralelia.game_2048_high_magic_score");
                     }
                  }
                  MergeBlocksGameListener endListener = game.firstListener;
                  if (endListener != null) {
                     endListener.onGameStatusChanged(true);
                  }
               }
               view.lastFPSTime = System.nanoTime();
               view.invalidate();
            }
            // Reached on the tutorial path, the flag path and when neither applies, so input is
            // unblocked whenever no tile could move.
            view.setBlockInputListener(false);
            return;
         }
         Tile second = game.grid.getTile(cells[2]);
         Tile third = game.grid.getTile(cells[3]);
         Tile first = game.grid.getTile(cells[1]);
         Tile merged;
         long delay;
         boolean clearSecond;
         boolean clearThird;
         boolean clearFirst;
         // Partners are tried from most to fewest: three equal neighbours give value << 3, so
         // three 4s around a 4 make 32; any two give << 2, so 4 becomes 16; one gives << 1, so 4
         // becomes 8. Among pairs, third with first wins, then second with first, then second with
         // third; single partners go second, third, then first.
         if (second != null && second.value == tile.value && third != null && third.value == tile.value && first != null && first.value == tile.value) {
            // Each used partner is queued in moveTiles and gets an addAnimation entry carrying
            // that partner's coordinates.
            merged = new Tile(tile, tile.value << 3);
            game.moveTiles.add(second);
            game.moveTiles.add(third);
            game.moveTiles.add(first);
            game.animationGrid.addAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{second.x, second.y});
            game.animationGrid.addAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{third.x, third.y});
            game.animationGrid.addAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{first.x, first.y});
            delay = 100000000L;
            clearSecond = true;
            clearThird = true;
            clearFirst = true;
         } else if (third != null && third.value == tile.value && first != null && first.value == tile.value) {
            merged = new Tile(tile, tile.value << 2);
            game.moveTiles.add(third);
            game.moveTiles.add(first);
            game.animationGrid.addAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{third.x, third.y});
            game.animationGrid.addAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{first.x, first.y});
            delay = 100000000L;
            clearSecond = false;
            clearThird = true;
            clearFirst = true;
         } else if (second != null && second.value == tile.value && first != null && first.value == tile.value) {
            merged = new Tile(tile, tile.value << 2);
            game.moveTiles.add(second);
            game.moveTiles.add(first);
            game.animationGrid.addAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{second.x, second.y});
            game.animationGrid.addAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{first.x, first.y});
            delay = 100000000L;
            clearSecond = true;
            clearThird = false;
            clearFirst = true;
         } else if (second != null && second.value == tile.value && third != null && third.value == tile.value) {
            merged = new Tile(tile, tile.value << 2);
            game.moveTiles.add(second);
            game.moveTiles.add(third);
            game.animationGrid.addAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{second.x, second.y});
            game.animationGrid.addAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{third.x, third.y});
            delay = 100000000L;
            clearSecond = true;
            clearThird = true;
            clearFirst = false;
         } else if (second != null && second.value == tile.value) {
            merged = new Tile(tile, tile.value << 1);
            game.moveTiles.add(second);
            game.animationGrid.addAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{second.x, second.y});
            delay = 100000000L;
            clearSecond = true;
            clearThird = false;
            clearFirst = false;
         } else if (third != null && third.value == tile.value) {
            merged = new Tile(tile, tile.value << 1);
            game.moveTiles.add(third);
            game.animationGrid.addAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{third.x, third.y});
            delay = 100000000L;
            clearSecond = false;
            clearThird = true;
            clearFirst = false;
         } else if (first != null && first.value == tile.value) {
            merged = new Tile(tile, tile.value << 1);
            game.moveTiles.add(first);
            game.animationGrid.addAnimation(tile.x, tile.y, 1, 100000000L, 0L, new int[]{first.x, first.y});
            delay = 100000000L;
            clearSecond = false;
            clearThird = false;
            clearFirst = true;
         } else {
            merged = null;
            delay = 0L;
            clearSecond = false;
            clearThird = false;
            clearFirst = false;
         }
         // The clear flags are true only for partners that matched and so are non-null, which
         // keeps these writes from dereferencing a missing tile.
         if (clearSecond) {
            game.grid.tiles[second.x][second.y] = null;
         }
         if (clearThird) {
            game.grid.tiles[third.x][third.y] = null;
         }
         if (clearFirst) {
            game.grid.tiles[first.x][first.y] = null;
         }
         Tile[][] tiles = game.grid.tiles;
         // The landed tile's own cell is emptied before the merged tile is written at merged's
         // coordinates.
         tiles[tile.x][tile.y] = null;
         if (merged != null) {
            tiles[merged.x][merged.y] = merged;
            // Score grows by the merged value, so merging three 4s into 32 adds 32; highScore then
            // follows the running maximum but is not persisted here.
            game.score += (long)merged.value;
         }
         game.highScore = Math.max(game.score, game.highScore);
         view.lastFPSTime = System.nanoTime();
         view.invalidate();
         MergeResult result = new MergeResult(delay, merged);
         // delay is in nanoseconds like System.nanoTime; dividing by 1000000 gives milliseconds
         // for postDelayed, so 100000000 becomes a 100 ms wait and 0 posts at once. The merged
         // tile is then moved again with the same flag.
         view.postDelayed(() -> game.moveTile(result.getMergedTile(), true, flag), delay / 1000000L);
         break;
      }
      }

   }
}
