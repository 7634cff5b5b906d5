/*
 * Holds typed references to the views of the 2048 gameplay layout, whose root is a RelativeLayout.
 * bind looks up each of eight required children by id beneath the given root, and the root itself
 * serves as gameContainer. It builds the binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing view, so callers get either a complete
 * binding or an exception, never a partly filled one.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.other_games.game2048.view.Main2048View;

public final class Activity2048GameplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout gameContainer;

  @NonNull
  public final LinearLayout containerHighScore;

  @NonNull
  public final LinearLayout containerScore;

  @NonNull
  public final Main2048View mainView;

  @NonNull
  public final LinearLayout moveUndoGame;

  @NonNull
  public final TextView movesCount;

  @NonNull
  public final LinearLayout restartGame;

  @NonNull
  public final TextView valueCurrentScore;

  @NonNull
  public final TextView valueHighScore;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private Activity2048GameplayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gameContainer, @NonNull LinearLayout containerHighScore,
      @NonNull LinearLayout containerScore, @NonNull Main2048View mainView,
      @NonNull LinearLayout moveUndoGame, @NonNull TextView movesCount,
      @NonNull LinearLayout restartGame, @NonNull TextView valueCurrentScore,
      @NonNull TextView valueHighScore) {
    this.rootView = rootView;
    this.gameContainer = gameContainer;
    this.containerHighScore = containerHighScore;
    this.containerScore = containerScore;
    this.mainView = mainView;
    this.moveUndoGame = moveUndoGame;
    this.movesCount = movesCount;
    this.restartGame = restartGame;
    this.valueCurrentScore = valueCurrentScore;
    this.valueHighScore = valueHighScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static Activity2048GameplayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; reaching the
    // return inside means all eight lookups succeeded.
    missingId: {
      // The cast is unchecked; a root that is not a RelativeLayout throws ClassCastException
      // before any lookup runs.
      RelativeLayout gameContainer = (RelativeLayout) rootView;

      id = R.id.container_high_score;
      LinearLayout containerHighScore = ViewBindings.findChildViewById(rootView, id);
      if (containerHighScore == null) {
        break missingId;
      }

      id = R.id.container_score;
      LinearLayout containerScore = ViewBindings.findChildViewById(rootView, id);
      if (containerScore == null) {
        break missingId;
      }

      id = R.id.main_view;
      // The view's type comes from this assignment, so a view with this id but of another class
      // fails here with ClassCastException rather than with the missing-view error.
      Main2048View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.move_undo_game;
      LinearLayout moveUndoGame = ViewBindings.findChildViewById(rootView, id);
      if (moveUndoGame == null) {
        break missingId;
      }

      id = R.id.moves_count;
      TextView movesCount = ViewBindings.findChildViewById(rootView, id);
      if (movesCount == null) {
        break missingId;
      }

      id = R.id.restart_game;
      LinearLayout restartGame = ViewBindings.findChildViewById(rootView, id);
      if (restartGame == null) {
        break missingId;
      }

      id = R.id.value_current_score;
      TextView valueCurrentScore = ViewBindings.findChildViewById(rootView, id);
      if (valueCurrentScore == null) {
        break missingId;
      }

      id = R.id.value_high_score;
      TextView valueHighScore = ViewBindings.findChildViewById(rootView, id);
      if (valueHighScore == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as gameContainer.
      return new Activity2048GameplayBinding((RelativeLayout) rootView, gameContainer,
          containerHighScore, containerScore, mainView, moveUndoGame, movesCount, restartGame,
          valueCurrentScore, valueHighScore);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // lookups run in a fixed order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
