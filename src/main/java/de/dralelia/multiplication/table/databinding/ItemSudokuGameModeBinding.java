/*
 * Binds the item_sudoku_game_mode card layout, exposing its title, best-time and current-time
 * TextViews. inflate creates the view and hands it to bind, which looks up the three text views in
 * that order and fails on the first one missing. The card is reachable both through getRoot and
 * through the public root field, which hold the same CardView.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

/**
 * Holds one sudoku mode card of the levels list.
 */
public final class ItemSudokuGameModeBinding implements ViewBinding {
  private final CardView rootView;

  public final CardView root;

  public final TextView tvBestTime;

  public final TextView tvCurrentTime;

  public final TextView tvTitle;

  private ItemSudokuGameModeBinding(CardView rootView, CardView root, TextView tvBestTime,
      TextView tvCurrentTime, TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvBestTime = tvBestTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemSudokuGameModeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent contributes layout params only; the flag below attaches the view, and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_sudoku_game_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSudokuGameModeBinding bind(View view) {
    int id;
    // id is updated before every lookup, so after a break it names the missing view; if
    // tvCurrentTime is absent, the message reports tvCurrentTime and tvTitle is never searched.
    missingId: {
      id = R.id.tvBestTime;
      TextView tvBestTime = ViewBindings.findChildViewById(view, id);
      if (tvBestTime == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(view, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      CardView root = (CardView) view;
      return new ItemSudokuGameModeBinding(root, root, tvBestTime, tvCurrentTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
