/*
 * Handles touches on the game board while bomb mode is on, turning a finger lift over a block cell
 * into a bomb strike. Outside bomb mode it returns false so the board's other touch handling
 * proceeds. In bomb mode it consumes every event, including those that fire nothing.
 */
package com.aldatra.blockpuzzle.ui.game;

import android.view.MotionEvent;
import android.view.View;

import com.aldatra.blockpuzzle.databinding.BpFragmentGameBinding;
import com.aldatra.blockpuzzle.engine.Cell;
import com.aldatra.blockpuzzle.engine.GameEngine;
import com.aldatra.blockpuzzle.engine.Position;

public final class BombTargetTouchListener implements View.OnTouchListener {
  public final GameFragment fragment;

  public BombTargetTouchListener(final GameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onTouch(final View view, final MotionEvent motionEvent) {
    motionEvent.getClass();
    final GameFragment fragment = this.fragment;
    if (!fragment.getViewModel().getUiState().getValue().isBombMode()) {
      return false;
    }
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      final BpFragmentGameBinding binding = fragment.binding;
      if (binding != null) {
        // positionAt maps view coordinates to a board cell and returns null for touches outside
        // the grid, which are then ignored.
        final Position position = binding.boardView.positionAt(motionEvent.getX(), motionEvent.getY());
        if (position != null) {
          final GameViewModel viewModel = fragment.getViewModel();
          final int row = position.row;
          final int col = position.col;
          final GameEngine engine = viewModel.getEngine();
          // A strike needs a live engine, an armed bomb, a game with no outcome yet and a Block in
          // the touched cell; touching an empty cell does nothing.
          if (engine != null && viewModel.getBombArmed() && engine.getOutcome() == null && engine.getBoard().getCell(row, col) instanceof Cell.Block) {
            viewModel.onBombTarget(row, col);
            // The idle hint timer restarts only after a real strike, not after ignored touches.
            fragment.scheduleIdleHint();
          }
        }
      }
    }
    return true;
  }
}
