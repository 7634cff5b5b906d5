/*
 * Holds typed references to the views of the crossword finish screen, so callers reach them as
 * fields instead of looking them up by id. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind. bind can also be called on a tree the caller
 * inflated itself. It resolves seven child ids in a fixed order and builds an instance whose
 * fields are all final, or stops with an exception naming the first id it could not find.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import de.dralelia.multiplication.table.R;

public final class ActivityMathCrosswordFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView toolbar;

  @NonNull
  public final ImageView imageFireworks;

  @NonNull
  public final ImageView imageConfetti;

  @NonNull
  public final LottieAnimationView imageAnimatedFireworks;

  @NonNull
  public final TextView finishInformation;

  @NonNull
  public final Button viewFinishGameButton;

  @NonNull
  public final Button finishInformationButtonMenu;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameter
   * order must match the argument order in bind.
   */
  private ActivityMathCrosswordFinishBinding(@NonNull FrameLayout rootView, @NonNull ImageView toolbar, @NonNull ImageView imageFireworks, @NonNull ImageView imageConfetti, @NonNull LottieAnimationView imageAnimatedFireworks, @NonNull TextView finishInformation, @NonNull Button viewFinishGameButton, @NonNull Button finishInformationButtonMenu) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imageFireworks = imageFireworks;
    this.imageConfetti = imageConfetti;
    this.imageAnimatedFireworks = imageAnimatedFireworks;
    this.finishInformation = finishInformation;
    this.viewFinishGameButton = viewFinishGameButton;
    this.finishInformationButtonMenu = finishInformationButtonMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMathCrosswordFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMathCrosswordFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from that
    // parent without attaching it; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_math_crossword_finish, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMathCrosswordFinishBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // first view in this order that was not found. For example, if only finishInformation is
    // absent, the first four lookups pass and id ends as R.id.finishInformation.
    missingId: {
      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imageFireworks;
      ImageView imageFireworks = ViewBindings.findChildViewById(rootView, id);
      if (imageFireworks == null) {
        break missingId;
      }

      id = R.id.imageConfetti;
      ImageView imageConfetti = ViewBindings.findChildViewById(rootView, id);
      if (imageConfetti == null) {
        break missingId;
      }

      id = R.id.imageAnimatedFireworks;
      LottieAnimationView imageAnimatedFireworks = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimatedFireworks == null) {
        break missingId;
      }

      id = R.id.finishInformation;
      TextView finishInformation = ViewBindings.findChildViewById(rootView, id);
      if (finishInformation == null) {
        break missingId;
      }

      id = R.id.viewFinishGameButton;
      Button viewFinishGameButton = ViewBindings.findChildViewById(rootView, id);
      if (viewFinishGameButton == null) {
        break missingId;
      }

      id = R.id.finishInformationButtonMenu;
      Button finishInformationButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (finishInformationButtonMenu == null) {
        break missingId;
      }

      // A root view that is not a FrameLayout raises ClassCastException here, after all seven
      // lookups have passed.
      return new ActivityMathCrosswordFinishBinding((FrameLayout) rootView, toolbar, imageFireworks, imageConfetti, imageAnimatedFireworks, finishInformation, viewFinishGameButton, finishInformationButtonMenu);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
