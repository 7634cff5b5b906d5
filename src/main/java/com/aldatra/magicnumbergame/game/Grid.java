/*
 * Holds the board as a 5-column by gridSize-row tile array, a savedTiles array of the same shape
 * that MagicGame.saveState fills with copies, and a tile list. getTile returns null for a null or
 * out-of-range cell instead of throwing.
 */
package com.aldatra.magicnumbergame.game;

import java.util.ArrayList;

public class Grid {

    public final Tile[][] tiles;

    public final Tile[][] savedTiles;

    public final ArrayList<Tile> tileList = new ArrayList<>();

    public int size = 20;

    public Grid(int gridSize, int size) {
        tiles = new Tile[5][gridSize];
        savedTiles = new Tile[5][gridSize];

        clear();
        tileList.clear();
        this.size = size;
    }

    /*
     * Clear the grid.
     */
    public final void clear() {
        for (int xx = 0; xx < tiles.length; xx++) {
            for (int yy = 0; yy < tiles[0].length; yy++) {
                tiles[xx][yy] = null;
            }
        }
        tileList.clear();
    }

    public final Tile getTile(Cell cell) {
        return (cell != null && isValidCell(cell)) ? tiles[cell.x][cell.y] : null;
    }

    /**
     * The row count is read from column 0, so the check matches the gridSize given at
     * construction.
     */
    public final boolean isValidCell(Cell cell) {
        return cell.x >= 0 && cell.x < tiles.length && cell.y >= 0 && cell.y < tiles[0].length;
    }
}
