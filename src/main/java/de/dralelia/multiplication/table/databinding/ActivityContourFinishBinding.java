/*
 * Holds non-null references to the views of the activity_contour_finish layout. inflate creates
 * the layout and passes its root to bind. bind checks the seven views in declaration order and
 * builds the binding only when all are found; otherwise it throws with the resource name of the
 * first missing one.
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

public final class ActivityContourFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivWow1;

  @NonNull
  public final ImageView ivWow2;

  @NonNull
  public final LottieAnimationView leAwesome;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final Button btnActionRestart;

  @NonNull
  public final Button btnActionClose;

  /**
   * Only bind calls this, after each view was checked.
   */
  private ActivityContourFinishBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground, @NonNull ImageView ivWow1, @NonNull ImageView ivWow2, @NonNull LottieAnimationView leAwesome, @NonNull TextView tvCongrats, @NonNull Button btnActionRestart, @NonNull Button btnActionClose) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivWow1 = ivWow1;
    this.ivWow2 = ivWow2;
    this.leAwesome = leAwesome;
    this.tvCongrats = tvCongrats;
    this.btnActionRestart = btnActionRestart;
    this.btnActionClose = btnActionClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContourFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContourFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so the layout root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.activity_contour_finish, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContourFinishBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error below, with id still
    // holding the failed lookup's id.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivWow1;
      ImageView ivWow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWow1 == null) {
        break missingId;
      }

      id = R.id.ivWow2;
      ImageView ivWow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWow2 == null) {
        break missingId;
      }

      id = R.id.leAwesome;
      // The result is cast to LottieAnimationView on assignment, so a different view class with
      // this id throws ClassCastException.
      LottieAnimationView leAwesome = ViewBindings.findChildViewById(rootView, id);
      if (leAwesome == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.btnActionRestart;
      Button btnActionRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnActionRestart == null) {
        break missingId;
      }

      id = R.id.btnActionClose;
      Button btnActionClose = ViewBindings.findChildViewById(rootView, id);
      if (btnActionClose == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException when the layout root is
      // another kind of view.
      return new ActivityContourFinishBinding((FrameLayout) rootView, ivBackground, ivWow1, ivWow2, leAwesome, tvCongrats, btnActionRestart, btnActionClose);
    }
    // For example, a missing btnActionClose is reported as Missing required view with ID, followed
    // by a name ending in :id/btnActionClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
