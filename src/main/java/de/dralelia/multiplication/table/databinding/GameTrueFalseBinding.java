/*
 * Binds the game_true_false layout. inflate creates it, and bind requires three children, the
 * answer text and the false and true buttons, checked in that order, before casting the root to a
 * LinearLayout. A missing child stops the lookups and raises a NullPointerException naming its id.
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
 * The true/false game: its two buttons and the answer shown after a wrong pick.
 */
public final class GameTrueFalseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView answerView;

  public final MaterialButton btnFalse;

  public final MaterialButton btnTrue;

  private GameTrueFalseBinding(LinearLayout rootView, TextView answerView, MaterialButton btnFalse, MaterialButton btnTrue) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.btnFalse = btnFalse;
    this.btnTrue = btnTrue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GameTrueFalseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout's own
    // root. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.game_true_false, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameTrueFalseBinding bind(View rootView) {
    int id;
    // If answerView is missing, the btn_false and btn_true lookups never run and the error names
    // answerView.
    missingId: {
      id = R.id.answerView;
      TextView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.btn_false;
      MaterialButton btnFalse = ViewBindings.findChildViewById(rootView, id);
      if (btnFalse == null) {
        break missingId;
      }

      id = R.id.btn_true;
      MaterialButton btnTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnTrue == null) {
        break missingId;
      }

      return new GameTrueFalseBinding((LinearLayout) rootView, answerView, btnFalse, btnTrue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

