/*
 * A board position that carries one animation's type, timing and integer values, with progress
 * measured as time since its start over its duration.
 */
package com.aldatra.magicnumbergame.game;

class AnimationCell extends Cell {
    public final int animationType;

    public final long duration;

    public final int startTime;

    public long currentTime;

    public final int[] values;

    public AnimationCell(int x, int y, int animationType, long duration, long startTime, int[] values) {
        super(x, y);
        this.animationType = animationType;
        this.duration = duration;
        this.startTime = (int) startTime;
        this.values = values;
    }

    /**
     * Progress is not capped at 1: startTime 100, currentTime 350 and duration 200 give 1.25, and
     * a currentTime before startTime gives 0.
     */
    public final double getProgress() {
        return Math.max(0D, (double) (currentTime - startTime) * 1D / duration);
    }
}
