/*
 * Binds the sock game screen's layout to typed fields: a Chronometer, a RecyclerView, a
 * LottieAnimationView, several FrameLayout and LinearLayout containers, and many TextViews and
 * ImageViews. inflate builds the view tree from the layout resource and forwards its root to bind.
 * bind looks up twenty-three child ids one after another and stops at the first one absent,
 * throwing an exception that carries that id's name. The root fills two fields, rootView and main,
 * and the one RecyclerView lookup also fills two, so each pair always refers to a single object.
 */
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
  public final FrameLayout main;

  @NonNull
  public final FrameLayout borderContainer;

  @NonNull
  public final LinearLayout btnAddTime;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnHints;

  @NonNull
  public final TextView btnMode;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final TextView btnRestart;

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
  public final FrameLayout hintsContainer;

  @NonNull
  public final ImageView ivHints;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final View modeBadge;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final RecyclerView recyclerView;

  /** The same board view as {@link #recyclerView}, under the name the observer classes use. */
  @NonNull
  public final RecyclerView socksRecyclerView;

  @NonNull
  public final TextView timeText;

  /**
   * A Chronometer shows elapsed time from its own base once started, so callers control it through
   * the widget rather than by setting its text.
   */
  @NonNull
  public final Chronometer timerView;

  @NonNull
  public final TextView tvHintsCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvScore;

  /**
   * Takes one parameter fewer than there are fields, because socksRecyclerView has no parameter of
   * its own. Adding a view therefore needs a field, a parameter here and a matching lookup in
   * bind, with the argument order kept the same.
   */
  private ActivitySockToSockBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main, @NonNull FrameLayout borderContainer, @NonNull LinearLayout btnAddTime, @NonNull TextView btnExit, @NonNull TextView btnHints, @NonNull TextView btnMode, @NonNull ImageView btnPause, @NonNull TextView btnRestart, @NonNull FrameLayout continueOverlay, @NonNull LinearLayout controlsContainer, @NonNull TextView currentSockText, @NonNull FrameLayout gameplayContainer, @NonNull TextView grabbedSocksText, @NonNull FrameLayout hintsContainer, @NonNull ImageView ivHints, @NonNull LottieAnimationView lottieAnimation, @NonNull View modeBadge, @NonNull TextView modeText, @NonNull RecyclerView recyclerView, @NonNull TextView timeText, @NonNull Chronometer timerView, @NonNull TextView tvHintsCount, @NonNull TextView tvLevel, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.main = main;
    this.borderContainer = borderContainer;
    this.btnAddTime = btnAddTime;
    this.btnExit = btnExit;
    this.btnHints = btnHints;
    this.btnMode = btnMode;
    this.btnPause = btnPause;
    this.btnRestart = btnRestart;
    this.continueOverlay = continueOverlay;
    this.controlsContainer = controlsContainer;
    this.currentSockText = currentSockText;
    this.gameplayContainer = gameplayContainer;
    this.grabbedSocksText = grabbedSocksText;
    this.hintsContainer = hintsContainer;
    this.ivHints = ivHints;
    this.lottieAnimation = lottieAnimation;
    this.modeBadge = modeBadge;
    this.modeText = modeText;
    this.recyclerView = recyclerView;
    // Taken from the recyclerView parameter rather than a separate lookup, so both fields hold one
    // reference.
    this.socksRecyclerView = recyclerView;
    this.timeText = timeText;
    this.timerView = timerView;
    this.tvHintsCount = tvHintsCount;
    this.tvLevel = tvLevel;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySockToSockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySockToSockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater derive the root's layout params from that parent
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.activity_sock_to_sock, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySockToSockBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before any break can run. This lets Java accept the read after the block, and
    // it means id names the failing view. With twenty-three lookups, if only tvScore is absent,
    // the first twenty-two succeed and the message names tvScore.
    missingId: {
      id = R.id.borderContainer;
      FrameLayout borderContainer = ViewBindings.findChildViewById(rootView, id);
      if (borderContainer == null) {
        break missingId;
      }

      id = R.id.btnAddTime;
      LinearLayout btnAddTime = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTime == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnHints;
      TextView btnHints = ViewBindings.findChildViewById(rootView, id);
      if (btnHints == null) {
        break missingId;
      }

      id = R.id.btnMode;
      TextView btnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnRestart;
      TextView btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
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

      id = R.id.hintsContainer;
      FrameLayout hintsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintsContainer == null) {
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

      id = R.id.modeBadge;
      // Any widget class the layout uses for this id passes, since the result is only required to
      // be a View.
      View modeBadge = ViewBindings.findChildViewById(rootView, id);
      if (modeBadge == null) {
        break missingId;
      }

      id = R.id.modeText;
      TextView modeText = ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The only lookup for the board list; its result feeds both recyclerView and
      // socksRecyclerView through the constructor.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // rootView is cast twice, once for rootView and once for main; a root that is not a
      // FrameLayout throws ClassCastException here, after every lookup has passed.
      return new ActivitySockToSockBinding((FrameLayout) rootView, (FrameLayout) rootView, borderContainer, btnAddTime, btnExit, btnHints, btnMode, btnPause, btnRestart, continueOverlay, controlsContainer, currentSockText, gameplayContainer, grabbedSocksText, hintsContainer, ivHints, lottieAnimation, modeBadge, modeText, recyclerView, timeText, timerView, tvHintsCount, tvLevel, tvScore);
    }
    // Reached only via break; the message carries the readable resource name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
