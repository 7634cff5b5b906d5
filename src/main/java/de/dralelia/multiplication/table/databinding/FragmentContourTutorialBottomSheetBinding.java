/*
 * Binds the contour tutorial bottom sheet: a Lottie animation, a title, the tutorial text and a
 * try button inside a LinearLayout root. Instances come only from bind, called directly or through
 * either inflate overload. bind checks the four children in field order, and the first one not
 * found ends the search. For example, a layout missing both title and tutorialTxt produces an
 * error that names title only.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import de.dralelia.multiplication.table.R;

public final class FragmentContourTutorialBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tutorialTxt;

  @NonNull
  public final Button letsTryButton;

  private FragmentContourTutorialBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView image, @NonNull TextView title, @NonNull TextView tutorialTxt, @NonNull Button letsTryButton) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.tutorialTxt = tutorialTxt;
    this.letsTryButton = letsTryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the layout parameters declared on the resource's root element are not
   * generated until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentContourTutorialBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContourTutorialBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout parameters; the false flag leaves
    // attaching to the branch below.
    View root = inflater.inflate(R.layout.fragment_contour_tutorial_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContourTutorialBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      LottieAnimationView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tutorialTxt;
      TextView tutorialTxt = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTxt == null) {
        break missingId;
      }

      id = R.id.letsTryButton;
      Button letsTryButton = ViewBindings.findChildViewById(rootView, id);
      if (letsTryButton == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all four lookups, so a wrong root type shows up here as
      // ClassCastException rather than as a missing-view error.
      return new FragmentContourTutorialBottomSheetBinding((LinearLayout) rootView, image, title, tutorialTxt, letsTryButton);
    }
    // Reached only through a break, with id still holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
