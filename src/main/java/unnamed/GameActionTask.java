/*
 * Runnable for two game screens, chosen by the type byte. Type 2 lays out the tutorial overlay of
 * a block-puzzle GameFragment from a TutorialUiState. Type 4 asks a MergeBlocksActivity to update
 * its game view with the stored int. For the tutorial it finds the bounding box of the highlighted
 * board cells and the allowed hand slot, moves both into overlay coordinates, sets them as holes
 * and aims the overlay's pointer between their centers. Target and payload are cast inside run, so
 * they must match the type, and any type other than 2 or 4 does nothing.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import com.aldatra.blockpuzzle.databinding.BpFragmentGameBinding;
import com.aldatra.blockpuzzle.engine.Position;
import com.aldatra.blockpuzzle.ui.game.GameFragment;
import com.aldatra.blockpuzzle.ui.game.TutorialUiState;
import com.aldatra.blockpuzzle.ui.game.view.BoardView;
import com.aldatra.blockpuzzle.ui.tutorial.TutorialOverlayView;

import de.dralelia.multiplication.table.databinding.LayoutGamePlayMergeBlocksBinding;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class GameActionTask implements Runnable {
    public final byte type;
    /**
     * Compared with the fragment's tutorial step for type 2; passed to updateGameView for type 4.
     */
    public final int position;
    public final Object target;
    public final Object payload;

    /**
     * Always builds a type 2 tutorial task.
     */
    public GameActionTask(final int position, final GameFragment target, final TutorialUiState payload) {
        this.type = 2;
        this.position = position;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The two generic constructors differ only in argument order; the caller supplies the type
     * byte, and only 2 and 4 lead to any work in run.
     */
    public GameActionTask(final Object target, final int position, final Object payload, byte type) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    public GameActionTask(final Object target, final Object payload, final int position, byte type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void run() {
        final int n = this.position;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (this.type) {
            case 2: {
                final GameFragment gameFragment = (GameFragment)target;
                final TutorialUiState tutorialUiState = (TutorialUiState)payload;
                // Ignore updates for a tutorial step that is no longer current.
                if (n == gameFragment.tutorialStep) {
                    final List highlightCells = tutorialUiState.highlightCells;
                    final int allowedHandIndex = tutorialUiState.allowedHandIndex;
                    final boolean pointerVisible = tutorialUiState.pointerVisible;
                    final BpFragmentGameBinding binding = gameFragment.binding;
                    // With a null binding nothing is updated.
                    if (binding != null) {
                        final BoardView board = binding.boardView;
                        final View handContainer = binding.shapeTray;
                        final TutorialOverlayView overlay = binding.tutorialOverlay;
                        // Screen origin of the overlay. Each rectangle below is shifted by another
                        // view's origin minus this one, which turns that view's local coordinates
                        // into overlay coordinates.
                        final int[] array = new int[2];
                        overlay.getLocationOnScreen(array);
                        final int[] array2 = new int[2];
                        board.getLocationOnScreen(array2);
                        final ArrayList list = new ArrayList();
                        PointF pointF2;
                        // With no highlighted cells no board hole is added and the board center
                        // stays null, which later makes the pointer get nulls.
                        if (!highlightCells.isEmpty()) {
                            RectF rectF;
                            // A cell size of zero or less gives an empty RectF at 0,0, which after
                            // the offset and the -12 inset below still becomes a 24-by-24 hole
                            // around the board's origin.
                            if (highlightCells.isEmpty() || board.cellSize <= 0.0f) {
                                rectF = new RectF();
                            }
                            else {
                                // Bounding box of the highlighted cells.
                                final Iterator iterator = highlightCells.iterator();
                                if (!iterator.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                // Four passes find the smallest row, largest row, smallest column
                                // and largest column.
                                int n2 = ((Position)iterator.next()).row;
                                while (iterator.hasNext()) {
                                    final int row = ((Position)iterator.next()).row;
                                    if (n2 > row) {
                                        n2 = row;
                                    }
                                }
                                final Iterator iterator2 = highlightCells.iterator();
                                if (!iterator2.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                int n3 = ((Position)iterator2.next()).row;
                                while (iterator2.hasNext()) {
                                    final int row2 = ((Position)iterator2.next()).row;
                                    if (n3 < row2) {
                                        n3 = row2;
                                    }
                                }
                                final Iterator iterator3 = highlightCells.iterator();
                                if (!iterator3.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                int n4 = ((Position)iterator3.next()).col;
                                while (iterator3.hasNext()) {
                                    final int col = ((Position)iterator3.next()).col;
                                    if (n4 > col) {
                                        n4 = col;
                                    }
                                }
                                final Iterator iterator4 = highlightCells.iterator();
                                if (!iterator4.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                int n5 = ((Position)iterator4.next()).col;
                                while (iterator4.hasNext()) {
                                    final int col2 = ((Position)iterator4.next()).col;
                                    if (n5 < col2) {
                                        n5 = col2;
                                    }
                                }
                                final float boardLeft = board.boardLeft;
                                final float cellSize = board.cellSize;
                                final float boardTop = board.boardTop;
                                // Example: cells (1,2) and (3,0), cellSize 40, boardLeft 10 and
                                // boardTop 20 give rows 1 to 3 and columns 0 to 2. That yields
                                // left 10, top 60, right 3*40+10 = 130 and bottom 4*40+20 = 180.
                                // The +1 makes the right and bottom edges include the last cell.
                                rectF = new RectF(n4 * cellSize + boardLeft, n2 * cellSize + boardTop, (n5 + 1) * cellSize + boardLeft, (n3 + 1) * cellSize + boardTop);
                            }
                            // Moves board coordinates into overlay coordinates; for example, a
                            // board at screen x 50 and an overlay at x 0 shift the box 50 to the
                            // right.
                            rectF.offset((float)(array2[0] - array[0]), (float)(array2[1] - array[1]));
                            final float centerX = rectF.centerX();
                            final float centerY = rectF.centerY();
                            pointF2 = new PointF(centerX, centerY);
                            // A negative inset grows the hole by 12 on every side, so a box 120
                            // wide becomes 144 wide; the center taken above is unchanged by it.
                            rectF.inset(-12.0f, -12.0f);
                            list.add(rectF);
                        }
                        else {
                            pointF2 = null;
                        }
                        PointF point;
                        // A negative index adds no hand hole and leaves the hand point null.
                        if (allowedHandIndex >= 0) {
                            // The hand area holds three equal slots.
                            final int[] array3 = new int[2];
                            handContainer.getLocationOnScreen(array3);
                            // Example: a tray width of 300 gives slots of 100, so index 1 spans x
                            // 100 to 200 across the full tray height.
                            final float n6 = handContainer.getWidth() / 3.0f;
                            final float n7 = allowedHandIndex * n6;
                            final float n8 = handContainer.getHeight();
                            // Unlike the board hole, the slot rectangle is not inset.
                            final RectF rectF2 = new RectF(n7, 0.0f, n6 * (allowedHandIndex + 1), n8);
                            rectF2.offset((float)(array3[0] - array[0]), (float)(array3[1] - array[1]));
                            final float centerX2 = rectF2.centerX();
                            final float centerY2 = rectF2.centerY();
                            point = new PointF(centerX2, centerY2);
                            list.add(rectF2);
                        }
                        else {
                            point = null;
                        }
                        // The list holds zero, one or two rectangles: the board hole first, then
                        // the hand slot.
                        overlay.setHoles(list);
                        // The pointer gets real points only when it is requested and both centers
                        // exist, with the hand center first and the board center second; otherwise
                        // it gets two nulls.
                        if (pointerVisible && point != null && pointF2 != null) {
                            overlay.updatePointer(point, pointF2);
                        }
                        else {
                            overlay.updatePointer((PointF)null, (PointF)null);
                        }
                    }
                }
                return;
            }
            case 4: {
                final MergeBlocksActivity mergeBlocksActivity = (MergeBlocksActivity)target;
                final LayoutGamePlayMergeBlocksBinding layoutGamePlayMergeBlocksBinding = (LayoutGamePlayMergeBlocksBinding)payload;
                // The payload must be the merge-blocks layout binding; its gameView and the stored
                // int go to the activity.
                mergeBlocksActivity.updateGameView(layoutGamePlayMergeBlocksBinding.gameView, n);
                return;
            }
        }
    }
}
