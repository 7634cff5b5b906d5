/*
 * Finds the training setup views by id in an inflated tree and keeps them in final fields. inflate
 * builds the tree from the layout resource and passes it to bind. bind checks the five children in
 * field order and returns a holder only when all of them exist. A missing child stops the search
 * with a NullPointerException that names its id, so no partial holder is ever created.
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
 * The training setup: question count with its minus and plus buttons, close and start.
 */
public final class FragmentPrepareTestBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the bound view only after every child is found.
   */
  private final LinearLayout rootView;

  public final MaterialButton closeButton;

  public final MaterialButton minusButton;

  public final MaterialButton plusButton;

  public final TextView questionsCountView;

  public final MaterialButton startButton;

  private FragmentPrepareTestBinding(LinearLayout rootView, MaterialButton closeButton, MaterialButton minusButton, MaterialButton plusButton, TextView questionsCountView, MaterialButton startButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.questionsCountView = questionsCountView;
    this.startButton = startButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload. To inflate detached, pass null with attachToParent false,
   * since a null parent with true fails at addView.
   */
  public static FragmentPrepareTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters, because the false flag defers
    // attaching to the branch below.
    View root = inflater.inflate(R.layout.fragment_prepare_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPrepareTestBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.minusButton;
      MaterialButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plusButton;
      MaterialButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // This one is a plain TextView, unlike the four MaterialButton lookups around it, so the
      // layout must declare a compatible class at this id.
      id = R.id.questionsCountView;
      TextView questionsCountView = ViewBindings.findChildViewById(rootView, id);
      if (questionsCountView == null) {
        break missingId;
      }

      id = R.id.startButton;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The arguments must follow the constructor order. Four of the five children are
      // MaterialButtons, so a swap would still compile.
      return new FragmentPrepareTestBinding((LinearLayout) rootView, closeButton, minusButton, plusButton, questionsCountView, startButton);
    }
    // The resource name is built inline here. Both the name lookup and the throw happen only after
    // a break from the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

