/*
 * Wraps the views of the activity_test_progress_game_over layout. inflate builds that hierarchy
 * and passes it to bind. bind finds six required children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The private constructor only stores the
 * references; no other state is kept.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.dralelia.multiplication.table.R;

/**
 * The exam result: the score, the medal animation and the two panels (high score or not), each with
 * its OK button.
 */
public final class ActivityTestProgressGameOverBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LottieAnimationView emotionImage;

  public final LinearLayout highScore;

  public final Button okButton;

  public final Button okButtonSecond;

  public final TextView resultValueText;

  public final LinearLayout secondResults;

  /**
   * Only bind calls this. okButton and okButtonSecond are both Buttons, and highScore and
   * secondResults are both LinearLayouts, so swapping either pair compiles but mis-wires the
   * fields.
   */
  private ActivityTestProgressGameOverBinding(LinearLayout rootView, LottieAnimationView emotionImage,
      LinearLayout highScore, Button okButton, Button okButtonSecond, TextView resultValueText,
      LinearLayout secondResults) {
    this.rootView = rootView;
    this.emotionImage = emotionImage;
    this.highScore = highScore;
    this.okButton = okButton;
    this.okButtonSecond = okButtonSecond;
    this.resultValueText = resultValueText;
    this.secondResults = secondResults;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The sole entry point that creates the layout; bind alone expects an already inflated
   * hierarchy.
   */
  public static ActivityTestProgressGameOverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without
    // attaching, so the returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_test_progress_game_over, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTestProgressGameOverBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.emotionImage;
      // The generic result is cast to LottieAnimationView on assignment; a view of another class
      // under this id throws ClassCastException.
      LottieAnimationView emotionImage = ViewBindings.findChildViewById(rootView, id);
      if (emotionImage == null) {
        break missingId;
      }

      id = R.id.highScore;
      LinearLayout highScore = ViewBindings.findChildViewById(rootView, id);
      if (highScore == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.okButtonSecond;
      Button okButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (okButtonSecond == null) {
        break missingId;
      }

      id = R.id.resultValueText;
      TextView resultValueText = ViewBindings.findChildViewById(rootView, id);
      if (resultValueText == null) {
        break missingId;
      }

      id = R.id.secondResults;
      LinearLayout secondResults = ViewBindings.findChildViewById(rootView, id);
      if (secondResults == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast requires the layout's top view to
      // be a LinearLayout.
      return new ActivityTestProgressGameOverBinding((LinearLayout) rootView, emotionImage, highScore,
          okButton, okButtonSecond, resultValueText, secondResults);
    }
    // Names the missing view as package:id/entry, for example
    // de.dralelia.multiplication.table:id/okButtonSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
