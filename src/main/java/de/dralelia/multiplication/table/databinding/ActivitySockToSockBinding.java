package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import de.dralelia.multiplication.table.R;

public final class ActivitySockToSockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout btnAddTime;

  @NonNull
  public final FrameLayout btnHint;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final FrameLayout borderContainer;

  @NonNull
  public final FrameLayout continueOverlay;

  @NonNull
  public final LinearLayout controlsContainer;

  @NonNull
  public final TextView currentSockText;

  @NonNull
  public final FrameLayout gameplayContainer;

  @NonNull
  public final TextView grabbedSocksText;

  @NonNull
  public final ImageView ivHints;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final RecyclerView socksRecyclerView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Chronometer timerView;

  @NonNull
  public final TextView tvHintsCount;

  private ActivitySockToSockBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull LinearLayout btnAddTime, @NonNull FrameLayout btnHint, @NonNull ImageView btnPause, @NonNull FrameLayout borderContainer, @NonNull FrameLayout continueOverlay, @NonNull LinearLayout controlsContainer, @NonNull TextView currentSockText, @NonNull FrameLayout gameplayContainer, @NonNull TextView grabbedSocksText, @NonNull ImageView ivHints, @NonNull LottieAnimationView lottieAnimation, @NonNull TextView modeText, @NonNull RecyclerView socksRecyclerView, @NonNull TextView timeText, @NonNull Chronometer timerView, @NonNull TextView tvHintsCount) {
    this.rootView = rootView;
    this.container = container;
    this.btnAddTime = btnAddTime;
    this.btnHint = btnHint;
    this.btnPause = btnPause;
    this.borderContainer = borderContainer;
    this.continueOverlay = continueOverlay;
    this.controlsContainer = controlsContainer;
    this.currentSockText = currentSockText;
    this.gameplayContainer = gameplayContainer;
    this.grabbedSocksText = grabbedSocksText;
    this.ivHints = ivHints;
    this.lottieAnimation = lottieAnimation;
    this.modeText = modeText;
    this.socksRecyclerView = socksRecyclerView;
    this.timeText = timeText;
    this.timerView = timerView;
    this.tvHintsCount = tvHintsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySockToSockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySockToSockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sock_to_sock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySockToSockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddTime;
      LinearLayout btnAddTime = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTime == null) {
        break missingId;
      }

      id = R.id.btnHint;
      FrameLayout btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.borderContainer;
      FrameLayout borderContainer = ViewBindings.findChildViewById(rootView, id);
      if (borderContainer == null) {
        break missingId;
      }

      id = R.id.continueOverlay;
      FrameLayout continueOverlay = ViewBindings.findChildViewById(rootView, id);
      if (continueOverlay == null) {
        break missingId;
      }

      id = R.id.controlsContainer;
      LinearLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.currentSockText;
      TextView currentSockText = ViewBindings.findChildViewById(rootView, id);
      if (currentSockText == null) {
        break missingId;
      }

      id = R.id.gameplayContainer;
      FrameLayout gameplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameplayContainer == null) {
        break missingId;
      }

      id = R.id.grabbedSocksText;
      TextView grabbedSocksText = ViewBindings.findChildViewById(rootView, id);
      if (grabbedSocksText == null) {
        break missingId;
      }

      id = R.id.ivHints;
      ImageView ivHints = ViewBindings.findChildViewById(rootView, id);
      if (ivHints == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.modeText;
      TextView modeText = ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.socksRecyclerView;
      RecyclerView socksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (socksRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.timerView;
      Chronometer timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tvHintsCount;
      TextView tvHintsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHintsCount == null) {
        break missingId;
      }

      return new ActivitySockToSockBinding((FrameLayout) rootView, (FrameLayout) rootView, btnAddTime, btnHint, btnPause, borderContainer, continueOverlay, controlsContainer, currentSockText, gameplayContainer, grabbedSocksText, ivHints, lottieAnimation, modeText, socksRecyclerView, timeText, timerView, tvHintsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
