/*
 * Wraps a tile-achieved dialog's inflated layout by finding a continue button, its container, a
 * title and a tile text under the given root. bind() checks the views in a fixed order and builds
 * the binding only when all four exist, otherwise it throws; getRoot() returns the root it was
 * given.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

public final class DialogTileAchievedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnContinue;

  public final FrameLayout btnLayout;

  public final TextView title;

  public final TextView tvTile;

  private DialogTileAchievedBinding(ConstraintLayout rootView, Button btnContinue,
      FrameLayout btnLayout, TextView title, TextView tvTile) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLayout = btnLayout;
    this.title = title;
    this.tvTile = tvTile;
  }

  public static DialogTileAchievedBinding bind(View view) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this labeled block leaves id
    // naming the first absent view for the exception message.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(view, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      FrameLayout btnLayout = ViewBindings.findChildViewById(view, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTile;
      TextView tvTile = ViewBindings.findChildViewById(view, id);
      if (tvTile == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a ConstraintLayout fails with a
      // ClassCastException instead of the missing-view error.
      return new DialogTileAchievedBinding((ConstraintLayout) view, btnContinue, btnLayout, title, tvTile);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
