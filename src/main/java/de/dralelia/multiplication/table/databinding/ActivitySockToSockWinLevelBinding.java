/*
 * Gives typed access to a sock game layout with a LottieAnimationView, a TextView, four
 * ImageViews, a Button and a LinearLayout root. Both inflate overloads end in bind. bind resolves
 * seven child ids in declaration order and fails fast with a NullPointerException naming the first
 * id it cannot find. On success the root is stored twice, privately for getRoot and publicly as
 * container.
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
import com.airbnb.lottie.LottieAnimationView;
import de.dralelia.multiplication.table.R;

public final class ActivitySockToSockWinLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView gameRewardTitleTextView;

  @NonNull
  public final ImageView icLeftSock;

  @NonNull
  public final ImageView icRightSock;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final Button newGame;

  /**
   * Private; only bind calls it, and only after all seven lookups return non-null, so no looked-up
   * field is null on a returned instance.
   */
  private ActivitySockToSockWinLevelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull LottieAnimationView animationView, @NonNull TextView gameRewardTitleTextView, @NonNull ImageView icLeftSock, @NonNull ImageView icRightSock, @NonNull ImageView imageView, @NonNull ImageView ivHome, @NonNull Button newGame) {
    this.rootView = rootView;
    this.container = container;
    this.animationView = animationView;
    this.gameRewardTitleTextView = gameRewardTitleTextView;
    this.icLeftSock = icLeftSock;
    this.icRightSock = icRightSock;
    this.imageView = imageView;
    this.ivHome = ivHome;
    this.newGame = newGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySockToSockWinLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySockToSockWinLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build the root's layout params from that parent
    // without attaching it; attachment happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_sock_to_sock_win_level, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySockToSockWinLevelBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it holding the failing id. If only
    // ivHome is missing, the five lookups from animationView through imageView succeed, the sixth
    // breaks out, and the message names ivHome.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.gameRewardTitleTextView;
      TextView gameRewardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameRewardTitleTextView == null) {
        break missingId;
      }

      id = R.id.icLeftSock;
      ImageView icLeftSock = ViewBindings.findChildViewById(rootView, id);
      if (icLeftSock == null) {
        break missingId;
      }

      id = R.id.icRightSock;
      ImageView icRightSock = ViewBindings.findChildViewById(rootView, id);
      if (icRightSock == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.newGame;
      Button newGame = ViewBindings.findChildViewById(rootView, id);
      if (newGame == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and container; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivitySockToSockWinLevelBinding((LinearLayout) rootView, (LinearLayout) rootView, animationView, gameRewardTitleTextView, icLeftSock, icRightSock, imageView, ivHome, newGame);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
