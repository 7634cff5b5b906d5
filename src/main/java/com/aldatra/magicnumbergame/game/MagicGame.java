/*
 * Runs a column-drop merge game on a 5-column by 7-row grid, where a tile placed at the bottom of
 * a column slides toward row 0 until it meets a tile or the edge. The next two values wait in
 * nextTileValues and are drawn from weighted candidates that grow with the largest tile on the
 * board. moveTile snapshots the board through saveState, moves the tile, queues its slide
 * animation and posts a DispatchTask that runs after the slide time. undo restores a board
 * snapshot from tileHistory. startNewGame must run first, because it creates the grid that
 * spawnTile and moveTile use.
 */
package com.aldatra.magicnumbergame.game;

import android.util.Pair;

import com.aldatra.magicnumbergame.settings.HighScoreInterface;

import de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksGameListener;
import de.dralelia.multiplication.table.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import unnamed.MultiPurposeAdapter;
import java.util.Arrays;

import unnamed.DispatchTask;
import unnamed.MergeBlocksListener;

public class MagicGame {

    /**
     * Rows per column; Grid and AnimationGrid fix the column count at 5.
     */
    public final int gridSize = 7;

    public final int animationSpeed = 40;

    public final MagicView view;

    public final HighScoreInterface gameCallback;

    /**
     * Moves are allowed only while this is even and not -1; a value of -1 also makes isActive
     * false.
     */
    public int turnCount = 0;

    public int undoCount = 0;

    public int savedTurnCount = 0;

    /*
     * Current game grid.
     */
    public Grid grid = null;

    public AnimationGrid animationGrid;

    public long score = 0;

    public long highScore = 0;

    public long pendingScore = 0;

    /**
     * Raw list that undo reads from its end, casting each entry to a Pair of the two queued values
     * and a board snapshot.
     */
    public final ArrayList tileHistory = new ArrayList();

    public MergeBlocksGameListener firstListener;

    public MergeBlocksGameListener secondListener;

    public MergeBlocksGameListener thirdListener;

    public MergeBlocksListener scoreCallback;

    public MergeBlocksListener statusCallback;

    public MergeBlocksListener nextTilesCallback;

    public MergeBlocksListener undoCallback;

    public boolean canUndo;


    public boolean gameEnded;

    public Tile selectedTile = null;

    /** The tile the clean booster will take, picked on the board. */
    public Cell pickedCell;
    /**
     * Set to the score by saveState before each move and restored by undo.
     */
    public long previousScore = 0;

    public int pendingMoves = 0;


    /**
     * While this is non-null, spawning does not advance the queue and InputListener limits drops
     * to a single column.
     */
    public TutorialStep tutorialStep;

    public enum TutorialStep {
        FIRST, SECOND, THIRD
    }


    public byte gridCapacity = 20;


    public final TileGenerator tileGenerator = new TileGenerator();


    /**
     * Field initializers run in order, so tileGenerator already exists while grid is still null;
     * both values therefore come from {2, 4, 8}.
     */
    public final int[] nextTileValues = new int[]{
            generateTileValue(false),
            generateTileValue(false)
    };


    public ArrayList<Tile> moveTiles = new ArrayList();

    public Tile previousTile = null;


    /*
    * Returns the move direction: up, towards row 0.
    */
    public static Cell getDirection() {
        // Only the first step, (0, -1), is returned, so every move goes toward lower row indices.
        Cell[] cells = new Cell[]{new Cell(0, -1), new Cell(1, 0), new Cell(0, 1), new Cell(-1, 0)};
        return cells[0];
    }

    public MagicGame(MagicView view, HighScoreInterface gameCallback) {
        this.view = view;
        this.gameCallback = gameCallback;
    }

    /*
    * Spawns the next tile at the bottom of the given column and moves it up.
    */
    public final void spawnTile(int gridX) {
        int value;

        Tile[] tiles = grid.tiles[gridX];
        // A tile can enter only when the column's bottom cell is empty; otherwise the call does
        // nothing and the queue is left as it is.
        Cell spawnLocation = tiles[tiles.length - 1] == null ? new Cell(gridX, tiles.length - 1) : null;
        if (spawnLocation != null) {
            value = nextTileValues[0];
            // In the tutorial the queue stays as applyTutorialStep set it.
            if (tutorialStep == null) {
                advanceNextTiles();
            }
            Tile tile = new Tile(spawnLocation, value);
            grid.tiles[tile.x][tile.y] = tile;
            // fromHistory is false, so moveTile snapshots the board before the tile moves.
            moveTile(tile, false, true);

        }
    }


    /*
     * Check if a side neighbour resting on a full column holds a tile of the same value.
     */
    public final Boolean hasMergeableTile(Tile tile, Cell[] farthestCells) {
        // Skips absent neighbours and the landing cell, so the blocking cell and the two side
        // cells are the ones tested.
        for (Cell cell : farthestCells) {
            if (cell != null && (cell != farthestCells[0])) {
                check:
                {
                    // A candidate counts only when every cell above it in its column holds a tile.
                    // For example, with the landing cell at (2, 3), the side cell (1, 3) matches
                    // when rows 0 to 2 of column 1 are filled and (1, 3) holds the same value. An
                    // off-grid cell yields no tile, so it never matches.
                    for (int i = 0; i < cell.y; i++) {
                        if (grid.getTile(new Cell(cell.x, i)) == null) {
                            break check;
                        }
                    }
                    Tile next = grid.getTile(cell);
                    if (next != null && next.value == tile.value) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Walks through empty valid cells and returns four cells: the last empty cell, the first
     * blocking or off-grid cell, and the landing cell's left and right neighbours, with null for a
     * neighbour off the grid. For example, a tile at (2, 6) in a column whose only other tile is
     * at (2, 1) gives (2, 2), (2, 1), (1, 2) and (3, 2).
     */
    public final Cell[] getFarthestCells(Cell cell, Cell direction) {
        Cell frontier = new Cell(cell.x, cell.y);
        Cell nextFrontier;
        while (true) {
            nextFrontier = new Cell(frontier.x + direction.x, frontier.y + direction.y);
            boolean isValidCell = grid.isValidCell(nextFrontier);
            boolean isValidCellEmpty = isValidCell && (grid.getTile(nextFrontier) == null);
            if (isValidCellEmpty) {
                frontier = nextFrontier;
            } else {
                break;
            }
        }
        Cell sidePocket1 = new Cell(frontier.x - 1, frontier.y);
        Cell sidePocket2 = new Cell(frontier.x + 1, frontier.y);
        return new Cell[]{frontier, nextFrontier, grid.isValidCell(sidePocket1) ? sidePocket1 : null, grid.isValidCell(sidePocket2) ? sidePocket2 : null};
    }

    /*
    * Returns true if the turn count is positive and odd.
    */
    public final boolean isOddTurn() {
        return turnCount > 0 && turnCount % 2 != 0;
    }

    public final int generateTileValue(boolean isFirstTile) {
        int maxValue;

        // A null grid counts as 0, and an empty grid leaves Integer.MIN_VALUE; both fall in the
        // lowest tier.
        Grid currentGrid = grid;
        Tile[][] gridTiles;
        if (currentGrid != null && (gridTiles = currentGrid.tiles) != null) {
            maxValue = Integer.MIN_VALUE;
            for (Tile[] tiles : gridTiles) {
                for (Tile tile : tiles) {
                    if (tile != null) {
                        maxValue = Math.max(tile.value, maxValue);
                    }
                }
            }
        } else {
            maxValue = 0;
        }

        // The candidate values grow with the largest tile on the grid.
        int[] candidates;
        // isFirstTile widens the set up to 4096, or up to 8192 once a 2048 tile exists. In the
        // other tiers, a largest tile of 100 gives {2, 4, 8, 16, 32}.
        if (isFirstTile) {
            if (maxValue < 2048) {
                candidates = new int[]{2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096};
            } else {
                candidates = new int[]{2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096, 8192};
            }
        } else if (maxValue < 64) {
            candidates = new int[]{2, 4, 8};
        } else if (maxValue < 128) {
            candidates = new int[]{2, 4, 8, 16, 32};
        } else if (maxValue < 256) {
            candidates = new int[]{2, 4, 8, 16, 32, 64};
        } else if (maxValue < 512) {
            candidates = new int[]{2, 4, 8, 16, 32, 64, 128};
        } else if (maxValue < 1024) {
            candidates = new int[]{2, 4, 8, 16, 32, 64, 128, 256};
        } else if (maxValue < 2048) {
            candidates = new int[]{2, 4, 8, 16, 32, 64, 128, 256, 512};
        } else if (maxValue < 4096) {
            candidates = new int[]{2, 4, 8, 16, 32, 64, 128, 256, 512, 1024};
        } else if (maxValue < 8192) {
            candidates = new int[]{2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048};
        } else {
            candidates = new int[]{2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096};
        }

        // Exponentially decaying weights make small values more likely.
        int count = candidates.length;
        double[] weights = new double[count];
        double cumulative = 0.0;
        double weightSum = 0.0;
        for (int i = 0; i < count; i++) {
            // For {2, 4, 8} the weights are 1, 0.607 and 0.368, which normalise to about 0.51,
            // 0.31 and 0.19.
            weights[i] = Math.exp(-i / 2.0);
            weightSum += weights[i];
        }
        for (int i = 0; i < count; i++) {
            weights[i] /= weightSum;
        }
        double total = 0.0;
        for (int i = 0; i < count; i++) {
            total += weights[i];
        }
        // total and the running cumulative add the same weights in the same order, and the <= test
        // lets a roll equal to total still pick the last candidate.
        double roll = tileGenerator.random.nextDouble() * total;
        for (int i = 0; i < candidates.length; i++) {
            cumulative += weights[i];
            if (roll <= cumulative) {
                return candidates[i];
            }
        }
        MultiPurposeAdapter.throwIllegalState("Unable to generate a number");
        return 0;
    }

    /*
    * Returns true if the user can move.
    */
    public final boolean canMove() {
        return !isOddTurn() && turnCount != -1;
    }

    /*
    * Check whether there are at least three tiles on the grid.
    */
    public final boolean hasAtLeastThreeTiles() {
        Grid currentGrid = grid;
        if (currentGrid != null) {
            Tile[][] gridTiles = currentGrid.tiles;
            int tileCount = 0;
            for (Tile[] tiles : gridTiles) {
                for (int yy = 0; yy < gridTiles[0].length; yy++) {
                    if (tiles[yy] != null) {
                        tileCount++;
                        if (tileCount > 2) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /*
     * Set up the game.
     */
    public final void startNewGame(boolean isFirstTile) {
        pendingMoves = 0;
        // The first call builds the grid; the ternary always takes gridCapacity here because grid
        // is null.
        if (grid == null) {
            grid = new Grid(gridSize, grid == null ? gridCapacity : Math.min(gridCapacity, grid.tileList.size()));
        } else {
            // Later calls snapshot the old board and score before clearing it, so previousScore
            // keeps the finished game's score.
            saveState();
            grid.clear();
            gameEnded = false;

            if (statusCallback != null) {
                statusCallback.activity.onGameRestarted();
            }
        }

        animationGrid = new AnimationGrid(gridSize);

        // The stored high score is read only when a callback is set. The finished game's score
        // replaces it when equal or higher, and this happens before score is reset.
        highScore = gameCallback != null ? PreferenceUtils.getLong(
                "de.dralelia.game_2048_high_magic_score") : 0;
        if (score >= highScore) {
            highScore = score;
            if (gameCallback != null) {
                PreferenceUtils.putLong(
                        score,
                        "de.dralelia.game_2048_high_magic_score");
            }
        }

        score = 0;
        turnCount = 0;

        view.refreshLastTime = true;
        view.lastFPSTime = System.nanoTime();

        view.invalidate();

        // The grid is empty at this point, so both values come from the lowest tier, or from the
        // first-tile set when isFirstTile is set.
        nextTileValues[0] = generateTileValue(isFirstTile);
        nextTileValues[1] = generateTileValue(isFirstTile);

        if (nextTilesCallback != null) {
            nextTilesCallback.animateTileMerge(nextTileValues[0], nextTileValues[1], true);
        }

    }

    /**
     * Copies every tile into savedTiles as a new Tile, so later moves don't alter the snapshot. It
     * also records score and turnCount and shows the score; the grid must already exist.
     */
    public final void saveState() {
        Grid currentGrid = grid;
        Tile[][] gridTiles = currentGrid.tiles;
        for (int xx = 0; xx < gridTiles.length; xx++) {
            for (int yy = 0; yy < gridTiles[0].length; yy++) {
                Tile original = gridTiles[xx][yy];
                currentGrid.savedTiles[xx][yy] = (original == null) ? null : new Tile(xx, yy, gridTiles[xx][yy].value);
            }
        }
        long scoreCurrent = previousScore = score;
        savedTurnCount = turnCount;

        if (scoreCallback != null) {
            scoreCallback.activity.getScoreTextView().setText(
                    String.format(
                            "%s", Arrays.copyOf(new Object[]{scoreCurrent}, 1)
                    )
            );
        }
    }

    public final void setNextTiles(int[] tiles, boolean isFirstTile) {
        // Anything other than exactly two values, including null, regenerates both values, with
        // view.extendedTiles as the wide-set flag.
        if (tiles != null && tiles.length == 2) {
            nextTileValues[0] = tiles[0];
            nextTileValues[1] = tiles[1];
        } else {
            nextTileValues[0] = generateTileValue(view.extendedTiles);
            nextTileValues[1] = generateTileValue(view.extendedTiles);
        }
        if (nextTilesCallback != null) {
            nextTilesCallback.animateTileMerge(nextTileValues[0], nextTileValues[1], isFirstTile);
        }
    }

    /**
     * Loads the queue for the current step: 2 and 2, then 2 and 4, then 4 and a random value; does
     * nothing outside the tutorial.
     */
    public final void applyTutorialStep() {
        if (tutorialStep != null) {
            switch (tutorialStep) {
                case FIRST:
                    setNextTiles(new int[]{2, 2}, true);
                    break;
                case SECOND:
                    setNextTiles(new int[]{2, 4}, false);
                    break;
                case THIRD:
                    setNextTiles(new int[]{4, generateTileValue(view.extendedTiles)}, false);
                    break;
            }
        }
    }


    public final void moveTile(Tile tile, boolean fromHistory, boolean fromUndo) {
        MagicView view = this.view;
        // Input is blocked first, and the early return below does not lift the block.
        view.setBlockInputListener(true);

        if (!canMove()) {
            return;
        }
        // Only a fresh placement snapshots the board and keeps a copy of the tile at its start; a
        // replay from history skips this.
        if (!fromHistory) {
            saveState();
            moveTiles = new ArrayList<>();
            previousTile = new Tile(tile.x, tile.y, tile.value);
        }
        // The posted task gets the cells computed before the tile moves.
        Cell[] farthestCells = getFarthestCells(tile, getDirection());
        Cell moveTarget = farthestCells[0];

        // Moving from row 6 to row 2 covers 4 of 6 rows, which gives 66, then 132,000,000 ns and a
        // 132 ms delay; a full climb gives 200 ms.
        int travelPercent = (int) ((100.0F * (float) ((tile).y - moveTarget.y)) / (float) (this.gridSize - 1));
        long animationDuration = (long) (travelPercent * 2000000F);

        final long delayTime;
        // When the cell above is not empty, the tile stays put, no animation is added and the task
        // runs at once.
        if (tile.y != moveTarget.y) {
            int[] fromPoint = new int[]{tile.x, tile.y};
            // The animation sits on the target cell, with the source coordinates as its values.
            animationGrid.addAnimation(moveTarget.x, moveTarget.y, 0, animationDuration, 0L, fromPoint);

            Tile[][] tiles = grid.tiles;
            tiles[tile.x][tile.y] = null;
            tiles[moveTarget.x][moveTarget.y] = tile;

            tile.x = moveTarget.x;
            tile.y = moveTarget.y;
            delayTime = animationDuration / 1000000L;
        } else delayTime = 0L;


        view.lastFPSTime = System.nanoTime();

        view.invalidate();
        // The task runs once the slide delay, in milliseconds, has passed.
        view.postDelayed(
                new DispatchTask(this, tile, farthestCells, fromUndo, (byte) 2),
                delayTime
        );

    }


    /*
     * Shifts the queued next tiles and generates a new one.
     */
    public final void advanceNextTiles() {
        nextTileValues[0] = nextTileValues[1];
        nextTileValues[1] = generateTileValue(view.extendedTiles);

        if (nextTilesCallback != null) {
            nextTilesCallback.animateTileMerge(nextTileValues[0], nextTileValues[1], false);
        }
    }


    /**
     * Restores the board, the next tiles and the score from before the last placement.
     */
    @SuppressWarnings("unchecked")
    public final void undo() {
        if (tileHistory.isEmpty()) {
            return;
        }
        // Pops the newest entry: first holds the two queued values and second holds the board
        // snapshot.
        Pair<int[], Tile[][]> last = (Pair<int[], Tile[][]>) tileHistory.remove(tileHistory.size() - 1);
        Tile[][] snapshot = last.second;
        for (int x = 0; x < snapshot.length; x++) {
            for (int y = 0; y < snapshot[0].length; y++) {
                // New tiles are built from the snapshot's values, so later moves don't change the
                // history entry.
                grid.tiles[x][y] = snapshot[x][y] == null ? null : new Tile(x, y, snapshot[x][y].value);
            }
        }
        // One shot can be taken back: the score before it is the last saved one.
        score = previousScore;
        // A turn count of 0 re-enables moves, and the queue goes back to the values it held before
        // the placement.
        turnCount = 0;
        canUndo = false;
        setNextTiles(new int[]{last.first[0], last.first[1]}, false);
        if (scoreCallback != null) {
            scoreCallback.activity.getScoreTextView().setText(String.valueOf(score));
        }
        view.invalidate();
    }

    /** A game that is running: not ended and not inside the tutorial. */
    public final boolean isActive() {
        return grid != null && turnCount != -1 && tutorialStep == null;
    }

    /** The clean booster needs at least three tiles on the board. */
    public final boolean canClean() {
        return hasAtLeastThreeTiles();
    }


    public interface OnMoveCompletedListener {
    }

    public interface GameStatusChangeListener {
    }

    public interface ScoreChangeListener {
    }

    public interface UndoStateChangeListener {
    }

    public interface OnNextTilesChangedListener {
    }

    public interface OnTutorialListener {
    }
}
