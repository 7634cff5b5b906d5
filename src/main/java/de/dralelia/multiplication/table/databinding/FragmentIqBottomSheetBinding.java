/*
 * Binds the IQ bottom sheet: a brain image, a close icon, the current and next level texts and an
 * action button below a LinearLayout root. Only bind creates instances, and it takes an already
 * inflated view, so the caller is responsible for inflating and attaching. Each child is looked up
 * by id in turn, and the holder is built only when all five are found.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.dralelia.multiplication.table.R;

public final class FragmentIqBottomSheetBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, as the ViewBinding interface requires. The child
   * views are public final fields set once in the constructor.
   */
  private final LinearLayout rootView;

  public final ImageView brainImage;

  public final ImageView closeButton;

  public final TextView levelText;

  public final TextView nextLevelText;

  public final Button actionButton;

  private FragmentIqBottomSheetBinding(
      LinearLayout rootView,
      ImageView brainImage,
      ImageView closeButton,
      TextView levelText,
      TextView nextLevelText,
      Button actionButton) {
    this.rootView = rootView;
    this.brainImage = brainImage;
    this.closeButton = closeButton;
    this.levelText = levelText;
    this.nextLevelText = nextLevelText;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the root of the inflated layout, because the lookups search beneath it and it
   * is later cast to LinearLayout and returned by getRoot.
   */
  public static FragmentIqBottomSheetBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.brainImage;
      ImageView brainImage = ViewBindings.findChildViewById(rootView, id);
      if (brainImage == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.nextLevelText;
      TextView nextLevelText = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order.
      return new FragmentIqBottomSheetBinding(
          (LinearLayout) rootView,
          brainImage,
          closeButton,
          levelText,
          nextLevelText,
          actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
