package com.aldatra.magicnumbergame.game;

/**
 * A numbered tile standing on a cell of the grid.
 */
public class Tile extends Cell {

    public final int value;

    public Tile(int x, int y, int value) {
        super(x, y);
        this.value = value;
    }

    public Tile(Cell cell, int value) {
        this(cell.x, cell.y, value);
    }
}
