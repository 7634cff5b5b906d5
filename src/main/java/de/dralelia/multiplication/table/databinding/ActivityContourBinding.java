/*
 * Holds typed, non-null references to the views of the activity_contour layout, found by id.
 * inflate builds the layout and hands its root to bind. bind looks up each view in field order and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourGameView;

public final class ActivityContourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ImageView ivThemes;

  @NonNull
  public final ImageView ivHintVideo;

  @NonNull
  public final ContourGameView contourView;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final LinearLayout layoutTutorial;

  @NonNull
  public final LottieAnimationView laAnim;

  @NonNull
  public final LinearLayout layoutControls;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityContourBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRefresh, @NonNull TextView tvLevel, @NonNull ImageView ivThemes, @NonNull ImageView ivHintVideo, @NonNull ContourGameView contourView, @NonNull TextView tvStep1, @NonNull LinearLayout layoutTutorial, @NonNull LottieAnimationView laAnim, @NonNull LinearLayout layoutControls) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.tvLevel = tvLevel;
    this.ivThemes = ivThemes;
    this.ivHintVideo = ivHintVideo;
    this.contourView = contourView;
    this.tvStep1 = tvStep1;
    this.layoutTutorial = layoutTutorial;
    this.laAnim = laAnim;
    this.layoutControls = layoutControls;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root itself below, so the returned root is
    // the layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.activity_contour, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContourBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the view that was missing.
    missingId: {
      id = R.id.ivRefresh;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view; later ones are not looked up.
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.ivThemes;
      ImageView ivThemes = ViewBindings.findChildViewById(rootView, id);
      if (ivThemes == null) {
        break missingId;
      }

      id = R.id.ivHintVideo;
      ImageView ivHintVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivHintVideo == null) {
        break missingId;
      }

      id = R.id.contourView;
      ContourGameView contourView = ViewBindings.findChildViewById(rootView, id);
      if (contourView == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.layoutTutorial;
      LinearLayout layoutTutorial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorial == null) {
        break missingId;
      }

      id = R.id.laAnim;
      LottieAnimationView laAnim = ViewBindings.findChildViewById(rootView, id);
      if (laAnim == null) {
        break missingId;
      }

      id = R.id.layoutControls;
      LinearLayout layoutControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutControls == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with another root type throws ClassCastException
      // here.
      return new ActivityContourBinding((FrameLayout) rootView, ivRefresh, tvLevel, ivThemes, ivHintVideo, contourView, tvStep1, layoutTutorial, laAnim, layoutControls);
    }
    // Example: without tvLevel, the block breaks right after id = R.id.tvLevel, and the message
    // ends with the resource name getResourceName gives, ending in :id/tvLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
