/*
 * Wraps a restart dialog's inflated layout by finding its two buttons and two text views under the
 * given root once, so callers can reach them as fields. bind() checks the views in a fixed order,
 * builds the binding only when all are present, and otherwise throws; getRoot() hands back the
 * same root it was given.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

public final class DialogGameRestartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnClose;

  public final Button btnRestart;

  public final TextView subTitle;

  public final TextView title;

  private DialogGameRestartBinding(ConstraintLayout rootView, Button btnClose, Button btnRestart,
      TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRestart = btnRestart;
    this.subTitle = subTitle;
    this.title = title;
  }

  public static DialogGameRestartBinding bind(View view) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // at the first view that was missing, and the exception names that view.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(view, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRestart;
      Button btnRestart = ViewBindings.findChildViewById(view, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(view, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a ConstraintLayout fails here
      // with a ClassCastException rather than the missing-view error.
      return new DialogGameRestartBinding((ConstraintLayout) view, btnClose, btnRestart, subTitle, title);
    }
    // Only reached by a break, meaning one of the four views was absent; getResourceName turns the
    // numeric id into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
