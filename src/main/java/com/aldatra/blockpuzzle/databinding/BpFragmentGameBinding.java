package com.aldatra.blockpuzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatra.blockpuzzle.R;
import com.aldatra.blockpuzzle.ui.game.view.BoardView;
import com.aldatra.blockpuzzle.ui.game.view.DragOverlayView;
import com.aldatra.blockpuzzle.ui.game.view.ShapeTrayView;
import com.aldatra.blockpuzzle.ui.tutorial.TutorialOverlayView;

public final class BpFragmentGameBinding implements ViewBinding {
  public final FrameLayout root;
  public final FrameLayout adView;
  public final FrameLayout backContainer;
  public final ImageView backBadge;
  public final ImageView backButton;
  public final TextView backCount;
  public final BoardView boardView;
  public final FrameLayout bombsContainer;
  public final ImageView bombsBadge;
  public final ImageView bombsButton;
  public final TextView bombsCount;
  public final LinearLayout boostersContainer;
  public final TextView comboText;
  public final DragOverlayView dragOverlay;
  public final TextView levelText;
  public final TextView movesText;
  public final ImageView objectiveIcon;
  public final LinearLayout objectiveRow;
  public final TextView objectiveText;
  public final ImageButton pauseButton;
  public final TextView scoreText;
  public final FrameLayout setsContainer;
  public final ImageView setsBadge;
  public final ImageView setsButton;
  public final TextView setsCount;
  public final ShapeTrayView shapeTray;
  public final TutorialOverlayView tutorialOverlay;
  public final TextView tutorialText;

  public BpFragmentGameBinding(final FrameLayout root, final FrameLayout adView, final FrameLayout backContainer, final ImageView backBadge, final ImageView backButton, final TextView backCount, final BoardView boardView, final FrameLayout bombsContainer, final ImageView bombsBadge, final ImageView bombsButton, final TextView bombsCount, final LinearLayout boostersContainer, final TextView comboText, final DragOverlayView dragOverlay, final TextView levelText, final TextView movesText, final ImageView objectiveIcon, final LinearLayout objectiveRow, final TextView objectiveText, final ImageButton pauseButton, final TextView scoreText, final FrameLayout setsContainer, final ImageView setsBadge, final ImageView setsButton, final TextView setsCount, final ShapeTrayView shapeTray, final TutorialOverlayView tutorialOverlay, final TextView tutorialText) {
    this.root = root;
    this.adView = adView;
    this.backContainer = backContainer;
    this.backBadge = backBadge;
    this.backButton = backButton;
    this.backCount = backCount;
    this.boardView = boardView;
    this.bombsContainer = bombsContainer;
    this.bombsBadge = bombsBadge;
    this.bombsButton = bombsButton;
    this.bombsCount = bombsCount;
    this.boostersContainer = boostersContainer;
    this.comboText = comboText;
    this.dragOverlay = dragOverlay;
    this.levelText = levelText;
    this.movesText = movesText;
    this.objectiveIcon = objectiveIcon;
    this.objectiveRow = objectiveRow;
    this.objectiveText = objectiveText;
    this.pauseButton = pauseButton;
    this.scoreText = scoreText;
    this.setsContainer = setsContainer;
    this.setsBadge = setsBadge;
    this.setsButton = setsButton;
    this.setsCount = setsCount;
    this.shapeTray = shapeTray;
    this.tutorialOverlay = tutorialOverlay;
    this.tutorialText = tutorialText;
  }

  public static BpFragmentGameBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.bp_fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order; id names the lookup under way, so a failure reports the
   * first missing view.
   */
  public static BpFragmentGameBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      final FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      id = R.id.backContainer;
      final FrameLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }
      id = R.id.backBadge;
      final ImageView backBadge = ViewBindings.findChildViewById(rootView, id);
      if (backBadge == null) {
        break missingId;
      }
      id = R.id.backButton;
      final ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.backCount;
      final TextView backCount = ViewBindings.findChildViewById(rootView, id);
      if (backCount == null) {
        break missingId;
      }
      id = R.id.boardView;
      final BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }
      id = R.id.bombsContainer;
      final FrameLayout bombsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bombsContainer == null) {
        break missingId;
      }
      id = R.id.bombsBadge;
      final ImageView bombsBadge = ViewBindings.findChildViewById(rootView, id);
      if (bombsBadge == null) {
        break missingId;
      }
      id = R.id.bombsButton;
      final ImageView bombsButton = ViewBindings.findChildViewById(rootView, id);
      if (bombsButton == null) {
        break missingId;
      }
      id = R.id.bombsCount;
      final TextView bombsCount = ViewBindings.findChildViewById(rootView, id);
      if (bombsCount == null) {
        break missingId;
      }
      id = R.id.boostersContainer;
      final LinearLayout boostersContainer = ViewBindings.findChildViewById(rootView, id);
      if (boostersContainer == null) {
        break missingId;
      }
      id = R.id.comboText;
      final TextView comboText = ViewBindings.findChildViewById(rootView, id);
      if (comboText == null) {
        break missingId;
      }
      id = R.id.dragOverlay;
      final DragOverlayView dragOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dragOverlay == null) {
        break missingId;
      }
      id = R.id.levelText;
      final TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }
      id = R.id.movesText;
      final TextView movesText = ViewBindings.findChildViewById(rootView, id);
      if (movesText == null) {
        break missingId;
      }
      id = R.id.objectiveIcon;
      final ImageView objectiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (objectiveIcon == null) {
        break missingId;
      }
      id = R.id.objectiveRow;
      final LinearLayout objectiveRow = ViewBindings.findChildViewById(rootView, id);
      if (objectiveRow == null) {
        break missingId;
      }
      id = R.id.objectiveText;
      final TextView objectiveText = ViewBindings.findChildViewById(rootView, id);
      if (objectiveText == null) {
        break missingId;
      }
      id = R.id.pauseButton;
      final ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }
      id = R.id.scoreText;
      final TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }
      id = R.id.setsContainer;
      final FrameLayout setsContainer = ViewBindings.findChildViewById(rootView, id);
      if (setsContainer == null) {
        break missingId;
      }
      id = R.id.setsBadge;
      final ImageView setsBadge = ViewBindings.findChildViewById(rootView, id);
      if (setsBadge == null) {
        break missingId;
      }
      id = R.id.setsButton;
      final ImageView setsButton = ViewBindings.findChildViewById(rootView, id);
      if (setsButton == null) {
        break missingId;
      }
      id = R.id.setsCount;
      final TextView setsCount = ViewBindings.findChildViewById(rootView, id);
      if (setsCount == null) {
        break missingId;
      }
      id = R.id.shapeTray;
      final ShapeTrayView shapeTray = ViewBindings.findChildViewById(rootView, id);
      if (shapeTray == null) {
        break missingId;
      }
      id = R.id.tutorialOverlay;
      final TutorialOverlayView tutorialOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tutorialOverlay == null) {
        break missingId;
      }
      id = R.id.tutorialText;
      final TextView tutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }
      return new BpFragmentGameBinding((FrameLayout)rootView, adView, backContainer, backBadge, backButton, backCount, boardView, bombsContainer, bombsBadge, bombsButton, bombsCount, boostersContainer, comboText, dragOverlay, levelText, movesText, objectiveIcon, objectiveRow, objectiveText, pauseButton, scoreText, setsContainer, setsBadge, setsButton, setsCount, shapeTray, tutorialOverlay, tutorialText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
