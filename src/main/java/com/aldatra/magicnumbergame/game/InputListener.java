/*
 * Turns touches on the MagicView into game actions according to the view's touch state. A press
 * records its position. In shot state, a release either confirms a pending shot when the finger
 * barely moved inside the board, or drops the next tile into the column under the finger. In pick
 * state, a release hands the touched occupied cell to the pick listener.
 */
package com.aldatra.magicnumbergame.game;

import android.view.MotionEvent;
import android.view.View;

/*
 * InputListener class handles all touch input and dispatches events to the associated View accordingly.
 */
class InputListener implements View.OnTouchListener {
    public final MagicView magicView;

    /**
     * startX and startY hold the latest press or release position; in shot state offsetX and
     * offsetY keep the press position so the release can measure the movement.
     */
    public float startX, startY, offsetX, offsetY;

    public InputListener(MagicView mainView) {
        super();
        this.magicView = mainView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // While input is blocked, every event is consumed and ignored; every branch below also
        // returns true, so the view always keeps the gesture.
        if (magicView.inputBlocked) {
            return true;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = motionEvent.getX();
                startY = motionEvent.getY();

                // In shot state a press only stores its origin; the release decides what happens.
                if (magicView.getTouchState() == MagicView.TouchState.SHOT) {
                    offsetX = startX;
                    offsetY = startY;
                    return true;
                }
                // The press point is stored and the selection cleared only when the game allows a
                // move, that is, when turnCount is even and not -1.
                if (magicView.game.canMove()) {
                    magicView.touchX = startX;
                    magicView.touchY = startY;
                    magicView.game.selectedTile = null;
                    magicView.invalidate();
                }

                return true;
            case MotionEvent.ACTION_UP:
                // In pick state the tapped tile goes to the pick listener (the clean booster).
                if (magicView.getTouchState() == MagicView.TouchState.PICK) {
                    Cell picked = magicView.getCellAt(motionEvent.getX(), motionEvent.getY());
                    if (picked != null && magicView.game.grid.getTile(picked) != null && magicView.pickListener != null) {
                        magicView.pickListener.onCellPicked(picked);
                    }
                    return true;
                }
                if (magicView.getTouchState() == MagicView.TouchState.SHOT) {
                    startX = motionEvent.getX();
                    startY = motionEvent.getY();

                    // A pending shot is confirmed only by a near-stationary release; a release
                    // that moved farther than the slop falls through to the column drop below.
                    if (magicView.shotPending) {
                        final float destx = (startX - offsetX);
                        final float desty = (startY - offsetY);

                        // The squared displacement is compared with touchSlop squared, so a slop of
                        // 8 allows a squared distance up to 64, that is 8 pixels.
                        boolean isStrongShot =
                                desty * desty + destx * destx <= (magicView.touchSlop * magicView.touchSlop);

                        if (isStrongShot) {
                            // Only a tap inside the board rectangle confirms the shot; a tap
                            // outside it is consumed without dropping a tile.
                            if (magicView.startingX <= startX
                                    && startX <= magicView.endingX
                                    && magicView.startingY <= startY
                                    && startY <= magicView.endingY) {

                                MagicGame game = magicView.game;
                                // A turn count of 2 is even and not -1, so canMove stays true
                                // after the shot.
                                game.turnCount = 2;
                                MagicView gameView = game.view;
                                gameView.invalidate();
                                gameView.refreshLastTime = true;

                                magicView.shotPending = false;
                            }

                            return true;
                        }
                    }

                    final float x = motionEvent.getX();

                    startX = x;
                    // The board has five columns.
                    for (int xx = 0; xx < 5; xx++) {
                        // Each column is a gap followed by a cell: with startingX 10, gridWidth 4
                        // and cellSize 100, column 1 spans 118 to 218. An x that falls in a gap
                        // matches no column, so nothing is dropped.
                        int cellLeft = magicView.startingX + magicView.gridWidth
                                + (xx * (magicView.cellSize + magicView.gridWidth));
                        int cellRight = cellLeft + magicView.cellSize;
                        if (cellLeft <= x && x <= cellRight) {
                            // During the tutorial only one column accepts a drop: column 1 for the
                            // first two steps and column 2 for the third.
                            if (magicView.game.tutorialStep != null) {
                                int allowedCell;
                                switch (magicView.game.tutorialStep) {
                                    case FIRST:
                                    case SECOND:
                                        allowedCell = 1;
                                        break;
                                    case THIRD:
                                        allowedCell = 2;
                                        break;
                                    default:
                                        allowedCell = 0;
                                        break;
                                }
                                if (xx == allowedCell) {
                                    magicView.game.spawnTile(xx);
                                }
                            } else {
                                magicView.game.spawnTile(xx);
                            }
                            break;
                        }
                    }

                    return true;
                }
                return true;
            default:
                return true;
        }
    }
}
