package com.aldatra.magicnumbergame.game;

/**
 * A grid position: column x (0..4) and row y (0 is the top).
 */
public class Cell {

    public int x;

    public int y;

    public Cell(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
