/*
 * Wraps a move-back reward dialog's inflated layout by finding a close image, a watch-video
 * button, a subtitle and a title container under the given root. bind() checks the views in a
 * fixed order and builds the binding only when all four exist, otherwise it throws; getRoot()
 * returns the root that was passed in.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

public final class DialogMoveBackRewardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Although named like a button, this is looked up and typed as an ImageView, so the layout's
   * view with this id must be an ImageView for the assignment to be type-correct.
   */
  public final ImageView btnClose;

  public final Button btnWatchVideo;

  public final TextView subTitle;

  public final FrameLayout titleLayout;

  private DialogMoveBackRewardBinding(ConstraintLayout rootView, ImageView btnClose,
      Button btnWatchVideo, TextView subTitle, FrameLayout titleLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnWatchVideo = btnWatchVideo;
    this.subTitle = subTitle;
    this.titleLayout = titleLayout;
  }

  public static DialogMoveBackRewardBinding bind(View view) {
    int id;
    // Each lookup stores its id first, so breaking out of this labeled block leaves id at the
    // first missing view, and the exception reports that one.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(view, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      Button btnWatchVideo = ViewBindings.findChildViewById(view, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(view, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(view, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a ConstraintLayout fails with a
      // ClassCastException instead of the missing-view error.
      return new DialogMoveBackRewardBinding((ConstraintLayout) view, btnClose, btnWatchVideo, subTitle, titleLayout);
    }
    // Only reached through a break; getResourceName converts the stored numeric id into a name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
