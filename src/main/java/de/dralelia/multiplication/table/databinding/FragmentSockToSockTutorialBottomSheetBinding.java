/*
 * Binds the sock-to-sock tutorial bottom sheet layout to its LinearLayout root, a button and a
 * Lottie animation view. inflate creates the view tree and, when asked, adds it to a parent before
 * passing it to bind. bind looks up the button first and the animation view second, and throws if
 * either is absent.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import de.dralelia.multiplication.table.R;

public final class FragmentSockToSockTutorialBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * A LottieAnimationView from the Lottie library. This class only stores it and does not start or
   * configure the animation.
   */
  @NonNull
  public final LottieAnimationView lottie;

  private FragmentSockToSockTutorialBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.button = button;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSockToSockTutorialBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSockToSockTutorialBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only contributes layout params; attaching happens in addView below, so a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_sock_to_sock_tutorial_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSockToSockTutorialBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // Both children were found at this point. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentSockToSockTutorialBottomSheetBinding((LinearLayout) rootView, button, lottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
