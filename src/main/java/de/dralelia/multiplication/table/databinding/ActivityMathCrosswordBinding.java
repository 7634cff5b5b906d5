/*
 * Holds non-null references to the sixteen views of the activity_math_crossword layout, including
 * the custom MathCrosswordGameView. Both inflate overloads build the layout and end in bind. bind
 * looks up each view by id in field order and returns a binding only when all are present; at the
 * first missing one it throws a NullPointerException carrying that id's resource name. Callers
 * reach the views through the public fields and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordGameView;

public final class ActivityMathCrosswordBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as the FrameLayout that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MathCrosswordGameView gameView;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnHome;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView livesRecyclerView;

  @NonNull
  public final ImageView undoRewardIcon;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final FrameLayout errorOverlay;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LottieAnimationView errorAnimation;

  @NonNull
  public final LinearLayout gameContainer;

  @NonNull
  public final FrameLayout undoBadge;

  @NonNull
  public final TextView undoBadgeCount;

  /**
   * Takes every view in the same order bind finds them; it is private, so only bind creates
   * instances, after its null checks.
   */
  private ActivityMathCrosswordBinding(@NonNull FrameLayout rootView, @NonNull MathCrosswordGameView gameView, @NonNull ImageView btnHelp, @NonNull TextView titleText, @NonNull ImageView btnReset, @NonNull ImageView btnUndo, @NonNull ImageView btnPause, @NonNull ImageView btnHome, @NonNull RecyclerView livesRecyclerView, @NonNull ImageView undoRewardIcon, @NonNull ImageView rewardIcon, @NonNull FrameLayout errorOverlay, @NonNull TextView errorText, @NonNull LottieAnimationView errorAnimation, @NonNull LinearLayout gameContainer, @NonNull FrameLayout undoBadge, @NonNull TextView undoBadgeCount) {
    this.rootView = rootView;
    this.gameView = gameView;
    this.btnHelp = btnHelp;
    this.titleText = titleText;
    this.btnReset = btnReset;
    this.btnUndo = btnUndo;
    this.btnPause = btnPause;
    this.btnHome = btnHome;
    this.livesRecyclerView = livesRecyclerView;
    this.undoRewardIcon = undoRewardIcon;
    this.rewardIcon = rewardIcon;
    this.errorOverlay = errorOverlay;
    this.errorText = errorText;
    this.errorAnimation = errorAnimation;
    this.gameContainer = gameContainer;
    this.undoBadge = undoBadge;
    this.undoBadgeCount = undoBadgeCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root given to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityMathCrosswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMathCrosswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding below keeps root as the layout's own view instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_math_crossword, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMathCrosswordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so leaving the block by break leaves the
    // failing id for the message below.
    missingId: {
      id = R.id.gameView;
      // findChildViewById looks in the root's children and below, never at the root itself.
      MathCrosswordGameView gameView = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the search; the views after it are not looked up.
      if (gameView == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.livesRecyclerView;
      // A view with this id but of another class throws ClassCastException on this assignment
      // instead of reaching the null check.
      RecyclerView livesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (livesRecyclerView == null) {
        break missingId;
      }

      id = R.id.undoRewardIcon;
      ImageView undoRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (undoRewardIcon == null) {
        break missingId;
      }

      id = R.id.rewardIcon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.errorOverlay;
      FrameLayout errorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (errorOverlay == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorAnimation;
      LottieAnimationView errorAnimation = ViewBindings.findChildViewById(rootView, id);
      if (errorAnimation == null) {
        break missingId;
      }

      id = R.id.gameContainer;
      LinearLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.undoBadge;
      FrameLayout undoBadge = ViewBindings.findChildViewById(rootView, id);
      if (undoBadge == null) {
        break missingId;
      }

      id = R.id.undoBadgeCount;
      TextView undoBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (undoBadgeCount == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException here.
      return new ActivityMathCrosswordBinding((FrameLayout) rootView, gameView, btnHelp, titleText, btnReset, btnUndo, btnPause, btnHome, livesRecyclerView, undoRewardIcon, rewardIcon, errorOverlay, errorText, errorAnimation, gameContainer, undoBadge, undoBadgeCount);
    }
    // Example: with no undoBadgeCount view, all fifteen earlier lookups succeed, id is
    // R.id.undoBadgeCount, and the message ends with a resource name ending in :id/undoBadgeCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view as that exception type
    // rather than a dedicated one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
