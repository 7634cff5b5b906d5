/*
 * Plain holder for the views of one sudoku field: nine TextViews named one through nine, a content
 * TextView, two containers and two line views. It does no lookup or validation; its public
 * constructor stores whatever references it receives, and getRoot returns the ConstraintLayout
 * given as rootView.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_sudoku_field; SudokuAdapter looks them up and builds this holder itself.
 */
public final class ItemSudokuFieldBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView one;

  public final TextView two;

  public final TextView three;

  public final TextView four;

  public final TextView five;

  public final TextView six;

  public final TextView seven;

  public final TextView eight;

  public final TextView nine;

  public final ConstraintLayout cellContainer;

  public final FrameLayout fieldContainer;

  public final View xLine;

  public final View yLine;

  public final TextView contentCell;

  /**
   * Arguments are stored unchecked in declaration order, so swapping two TextViews compiles but
   * binds the wrong view.
   */
  public ItemSudokuFieldBinding(ConstraintLayout rootView, TextView one, TextView two, TextView three,
      TextView four, TextView five, TextView six, TextView seven, TextView eight, TextView nine,
      ConstraintLayout cellContainer, FrameLayout fieldContainer, View xLine, View yLine,
      TextView contentCell) {
    this.rootView = rootView;
    this.one = one;
    this.two = two;
    this.three = three;
    this.four = four;
    this.five = five;
    this.six = six;
    this.seven = seven;
    this.eight = eight;
    this.nine = nine;
    this.cellContainer = cellContainer;
    this.fieldContainer = fieldContainer;
    this.xLine = xLine;
    this.yLine = yLine;
    this.contentCell = contentCell;
  }

  /**
   * Returns the ConstraintLayout passed as rootView, which is a separate reference from
   * cellContainer unless the caller passes the same object for both.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
