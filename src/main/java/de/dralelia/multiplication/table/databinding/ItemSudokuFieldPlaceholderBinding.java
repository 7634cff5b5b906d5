/*
 * Holder for a sudoku placeholder cell's root ConstraintLayout and its two line views, stored as
 * given with no lookup or checks; getRoot returns the stored root.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_sudoku_field_placeholder; SudokuAdapter looks them up and builds this holder itself.
 */
public final class ItemSudokuFieldPlaceholderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View xLine;

  public final View yLine;

  public ItemSudokuFieldPlaceholderBinding(ConstraintLayout rootView, View xLine, View yLine) {
    this.rootView = rootView;
    this.xLine = xLine;
    this.yLine = yLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
