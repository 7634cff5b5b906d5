/*
 * Keeps the board's pending animations: one list per cell in a 5-column by gridSize-row array,
 * plus one list for animations tied to no cell. addAnimation files each entry and raises
 * animationCount, and clear empties every list and resets that count.
 */
package com.aldatra.magicnumbergame.game;

import java.util.ArrayList;

public class AnimationGrid {

    public final ArrayList<AnimationCell>[][] cells;

    public final ArrayList globalAnimations = new ArrayList();

    public int animationCount = 0;

    public boolean animating = false;

    public AnimationGrid(int gridSize) {
        cells = new ArrayList[5][gridSize];
        for (int xx = 0; xx < 5; xx++) {
            for (int yy = 0; yy < gridSize; yy++) {
                cells[xx][yy] = new ArrayList<>();
            }
        }
    }

    /*
     * Clears all cell and global animations.
     */
    public final void clear() {
        for (ArrayList[] column : cells) {
            for (ArrayList<AnimationCell> animations : column) {
                animations.clear();
            }
        }
        globalAnimations.clear();
        animationCount = 0;
    }

    /**
     * Arguments are passed on by position, so delay becomes the cell's duration and duration
     * becomes its start time. The pair (-1, -1) marks a global animation, and any other pair must
     * lie inside the 5 by gridSize array.
     */
    public final void addAnimation(int x, int y, int animationType, long delay, long duration, int[] delayArray) {
        AnimationCell animationToAdd = new AnimationCell(x, y, animationType, delay, duration, delayArray);
        if (x == -1 && y == -1) {
            globalAnimations.add(animationToAdd);
        } else {
            ArrayList<AnimationCell> currentCellAnimations = cells[x][y];
            currentCellAnimations.add(animationToAdd);
        }
        animationCount++;
    }
}
