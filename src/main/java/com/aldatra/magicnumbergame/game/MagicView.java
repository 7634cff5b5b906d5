/*
 * Draws a five-column board from game.grid.tiles and maps touches back to cells. onSizeChanged
 * works out the grid line width, the cell size and the centred board bounds, which onDraw and
 * getCellAt both use for the same cell positions. Touches go to an InputListener built with this
 * view. The game's pickedCell gets a red overlay shifted by the touch offsets.
 */
package com.aldatra.magicnumbergame.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The Merge Blocks board: five columns of gridSize rows. A tap on a column shoots the next tile in
 * from the bottom; in PICK state a tap on a tile hands that cell to the pick listener.
 */
public class MagicView extends View {

    public enum TouchState {
        SHOT, PICK
    }

    /** Tile colours by value: 2, 4, 8, ... */
    private static final int[] TILE_COLORS = {
            0xFFEEE4DA, 0xFFEDE0C8, 0xFFF2B179, 0xFFF59563, 0xFFF67C5F, 0xFFF65E3B, 0xFFEDCF72,
            0xFFEDCC61, 0xFFEDC850, 0xFFEDC53F, 0xFFEDC22E, 0xFF3C3A32, 0xFF5B2A86, 0xFF1E63D6
    };

    public MagicGame game;

    public boolean inputBlocked = false;

    private TouchState touchState = TouchState.SHOT;

    public PickListener pickListener;

    public float touchX, touchY;

    /** The pick highlight's offsets; the clean booster clears them with the picked cell. */
    public float touchOffsetX, touchOffsetY;

    /**
     * The system distance a finger may move before the movement counts as a drag, scaled for the
     * screen density.
     */
    public final int touchSlop;

    public boolean shotPending = false;

    public int startingX, startingY, endingX, endingY;

    public int gridWidth, cellSize;

    public boolean refreshLastTime = true;

    public long lastFPSTime = System.nanoTime();

    /** Larger values for the next tiles, up to 4096/8192. */
    public boolean extendedTiles = false;

    private final Paint tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MagicView(Context context) {
        this(context, null);
    }

    public MagicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The view installs its own touch listener, so no caller has to set one.
        setOnTouchListener(new InputListener(this));
    }

    public final MagicGame getGame() {
        return game;
    }

    public final TouchState getTouchState() {
        return touchState;
    }

    public final void setTouchState(TouchState touchState) {
        this.touchState = touchState;
        // Asks for a redraw after the state changes.
        invalidate();
    }

    public final void setBlockInputListener(boolean blocked) {
        inputBlocked = blocked;
    }

    public final int getTileColor(int value) {
        int index = 0;
        // Counts the halvings needed to reach 2. A value of 2 gives index 0, and 8 gives 2, since
        // 8 becomes 4 and then 2. 65536 would give 15, which the clamp below lowers to 13, the
        // last colour.
        for (int v = value; v > 2; v >>= 1) {
            index++;
        }
        return TILE_COLORS[Math.min(index, TILE_COLORS.length - 1)];
    }

    /** The cell under a point of the board, or null between or outside the cells. */
    public final Cell getCellAt(float x, float y) {
        if (game == null || game.grid == null) {
            return null;
        }
        // The five columns are fixed here, while the rows follow game.gridSize.
        for (int xx = 0; xx < 5; xx++) {
            for (int yy = 0; yy < game.gridSize; yy++) {
                // Example: with startingX 10, gridWidth 4 and cellSize 100, column 1 spans 118 to
                // 218. A point in a 4 px gap between cells matches no cell.
                int left = startingX + gridWidth + xx * (cellSize + gridWidth);
                int top = startingY + gridWidth + yy * (cellSize + gridWidth);
                if (left <= x && x <= left + cellSize && top <= y && y <= top + cellSize) {
                    return new Cell(xx, yy);
                }
            }
        }
        return null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Assumes 7 rows while no game is set yet.
        int rows = game != null ? game.gridSize : 7;
        // Example: a view of 800 by 1000 with 7 rows gives gridWidth 10 and a cell size of
        // min(148, 131), which is 131. startingX is then 42, startingY is 1 and endingX is 757.
        gridWidth = Math.max(2, w / 80);
        // Math.max keeps the cell size at 1 or more, even on a view too small for the grid lines.
        cellSize = Math.max(1, Math.min((w - 6 * gridWidth) / 5, (h - (rows + 1) * gridWidth) / rows));
        startingX = (w - (5 * cellSize + 6 * gridWidth)) / 2;
        startingY = (h - (rows * cellSize + (rows + 1) * gridWidth)) / 2;
        endingX = startingX + 5 * cellSize + 6 * gridWidth;
        endingY = startingY + rows * cellSize + (rows + 1) * gridWidth;
        // Tile numbers are drawn at a third of the cell height.
        textPaint.setTextSize(cellSize / 3f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a game with a grid exists.
        if (game == null || game.grid == null) {
            return;
        }
        Tile[][] tiles = game.grid.tiles;
        for (int xx = 0; xx < tiles.length; xx++) {
            // The tiles are indexed by column and then row, and the row count comes from the first
            // column.
            for (int yy = 0; yy < tiles[0].length; yy++) {
                float left = startingX + gridWidth + xx * (cellSize + gridWidth);
                float top = startingY + gridWidth + yy * (cellSize + gridWidth);
                Tile tile = tiles[xx][yy];
                // Empty cells get the background colour, so the grid still shows its slots.
                tilePaint.setColor(tile == null ? 0xFFCDC1B4 : getTileColor(tile.value));
                canvas.drawRoundRect(left, top, left + cellSize, top + cellSize, cellSize / 8f, cellSize / 8f, tilePaint);
                Cell picked = game.pickedCell;
                if (picked != null && picked.x == xx && picked.y == yy) {
                    // The picked tile is tinted red.
                    tilePaint.setColor(0x66FF0000);
                    // The overlay moves with the touch offsets, so it can sit away from the cell
                    // it marks.
                    canvas.drawRoundRect(left + touchOffsetX, top + touchOffsetY, left + cellSize + touchOffsetX, top + cellSize + touchOffsetY, cellSize / 8f, cellSize / 8f, tilePaint);
                }
                if (tile != null) {
                    // Values 2 and 4 get dark text on their light tiles, and every other value
                    // gets white text.
                    textPaint.setColor(tile.value <= 4 ? Color.DKGRAY : Color.WHITE);
                    // A baseline at 0.6 of the cell height puts the centred text near the middle
                    // of the cell.
                    canvas.drawText(String.valueOf(tile.value), left + cellSize / 2f, top + cellSize * 0.6f, textPaint);
                }
            }
        }
    }

    public interface PickListener {
        void onCellPicked(Cell cell);
    }
}
