/*
 * Binds the five views of the activity_game_result layout, found by id under a LinearLayout root.
 * inflate builds the layout and passes the root to bind, which fails fast with the name of the
 * first id it cannot find.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

/**
 * The result screen's counts, message and buttons, bound to the view with id container.
 */
public final class ActivityGameResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton buttonRepeat;

  public final MaterialButton buttonToMain;

  public final TextView correctAnswers;

  public final TextView tipsTextView;

  public final TextView wrongAnswers;

  /**
   * Reached only through bind, once every view is found.
   */
  private ActivityGameResultBinding(LinearLayout rootView, MaterialButton buttonRepeat, MaterialButton buttonToMain, TextView correctAnswers, TextView tipsTextView, TextView wrongAnswers) {
    this.rootView = rootView;
    this.buttonRepeat = buttonRepeat;
    this.buttonToMain = buttonToMain;
    this.correctAnswers = correctAnswers;
    this.tipsTextView = tipsTextView;
    this.wrongAnswers = wrongAnswers;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate here: callers pass a parent, which must be non-null if attachToParent is
   * true, since addView is then called on it.
   */
  public static ActivityGameResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater, so root stays the layout's own view.
    View root = inflater.inflate(R.layout.activity_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGameResultBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so it holds the id that failed when the block is left.
    missingId: {
      id = R.id.buttonRepeat;
      MaterialButton buttonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.buttonToMain;
      MaterialButton buttonToMain = ViewBindings.findChildViewById(rootView, id);
      if (buttonToMain == null) {
        break missingId;
      }

      id = R.id.correctAnswers;
      TextView correctAnswers = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswers == null) {
        break missingId;
      }

      id = R.id.tipsTextView;
      TextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      id = R.id.wrongAnswers;
      TextView wrongAnswers = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityGameResultBinding((LinearLayout) rootView, buttonRepeat, buttonToMain, correctAnswers, tipsTextView, wrongAnswers);
    }
    // For example, a missing wrongAnswers gives a message ending in :id/wrongAnswers.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

