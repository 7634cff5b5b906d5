/*
 * Binds the item_multiplication_table layout, a FrameLayout root holding one MaterialButton.
 * inflate creates the layout and may attach it to parent by hand. bind then looks up the button
 * and returns a binding, or throws a NullPointerException naming the button id if it is absent.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.button.MaterialButton;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

/**
 * One table of the learn list: a single button.
 */
public final class ItemMultiplicationTableBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton button;

  private ItemMultiplicationTableBinding(FrameLayout rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemMultiplicationTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the result is the root itself; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_multiplication_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMultiplicationTableBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemMultiplicationTableBinding((FrameLayout) rootView, button);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

