/*
 * Binds the math crossword tutorial sheet: two tutorial text views with a Lottie animation between
 * them and a finish button, all under a LinearLayout root. Either inflate overload inflates the
 * layout resource and delegates to bind. bind checks the four children in the order text,
 * animation, text, button. Only a tree with all four produces an instance; otherwise a
 * NullPointerException names the first id not found.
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

public final class FragmentMathCrosswordTutorialBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tutorialTextView1;

  @NonNull
  public final LottieAnimationView lottieImage;

  @NonNull
  public final TextView tutorialTextView2;

  @NonNull
  public final Button finishButton;

  private FragmentMathCrosswordTutorialBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tutorialTextView1, @NonNull LottieAnimationView lottieImage, @NonNull TextView tutorialTextView2, @NonNull Button finishButton) {
    this.rootView = rootView;
    this.tutorialTextView1 = tutorialTextView1;
    this.lottieImage = lottieImage;
    this.tutorialTextView2 = tutorialTextView2;
    this.finishButton = finishButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMathCrosswordTutorialBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attachment. The caller must add the result to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMathCrosswordTutorialBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_math_crossword_tutorial_bottom_sheet, parent, false);
    // A true flag with a null parent throws at addView, because nothing here guards against that
    // pairing.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMathCrosswordTutorialBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tutorialTextView1;
      TextView tutorialTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTextView1 == null) {
        break missingId;
      }

      // The Lottie view is assigned with its own type, so a view of another class under this id
      // fails with ClassCastException instead of the missing-view error.
      id = R.id.lottieImage;
      LottieAnimationView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      id = R.id.tutorialTextView2;
      TextView tutorialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTextView2 == null) {
        break missingId;
      }

      id = R.id.finishButton;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      // Arguments go in constructor parameter order. Swapping the two TextView arguments would
      // still compile and silently exchange the two texts.
      return new FragmentMathCrosswordTutorialBottomSheetBinding((LinearLayout) rootView, tutorialTextView1, lottieImage, tutorialTextView2, finishButton);
    }
    // id holds whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
