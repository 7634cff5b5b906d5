/*
 * Binds the dialog_math_crossword_out_of_lives layout, a LinearLayout root, to five required
 * children: a close image, title and description texts, a MaterialButton and a plain Button. The
 * inflate overloads create the tree and delegate to bind, which resolves the ids in field order.
 * The first id not found stops the search and is named in a NullPointerException. The binding
 * keeps final references, so it always refers to the views of the tree it was built from.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import de.dralelia.multiplication.table.R;

public final class DialogMathCrosswordOutOfLivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textDescription;

  /**
   * MaterialButton rather than Button; the lookup for this id casts to that type.
   */
  @NonNull
  public final MaterialButton buttonWatchAd;

  @NonNull
  public final Button buttonRestart;

  private DialogMathCrosswordOutOfLivesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose, @NonNull TextView textTitle, @NonNull TextView textDescription, @NonNull MaterialButton buttonWatchAd, @NonNull Button buttonRestart) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.textTitle = textTitle;
    this.textDescription = textDescription;
    this.buttonWatchAd = buttonWatchAd;
    this.buttonRestart = buttonRestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMathCrosswordOutOfLivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. With no parent, the root's own layout
    // attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMathCrosswordOutOfLivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_math_crossword_out_of_lives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMathCrosswordOutOfLivesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If imageClose and textTitle are present but
      // textDescription is missing, the exception names textDescription and the later ids are
      // never checked.
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.buttonWatchAd;
      MaterialButton buttonWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (buttonWatchAd == null) {
        break missingId;
      }

      id = R.id.buttonRestart;
      Button buttonRestart = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestart == null) {
        break missingId;
      }

      return new DialogMathCrosswordOutOfLivesBinding((LinearLayout) rootView, imageClose, textTitle, textDescription, buttonWatchAd, buttonRestart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
