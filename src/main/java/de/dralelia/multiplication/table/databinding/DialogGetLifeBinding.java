/*
 * Binds the dialog_get_life layout: an image and two buttons under a LinearLayout root. Both
 * inflate overloads end in bind. bind looks up the three views by id, stops at the first absent
 * one and reports it by resource name in a NullPointerException. When all are found, the private
 * constructor stores them.
 */
package de.dralelia.multiplication.table.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.dralelia.multiplication.table.R;
public final class DialogGetLifeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.ImageView ivLife;
  @NonNull
  public final android.widget.Button btnGetLifeFree;
  @NonNull
  public final android.widget.Button btnGetBuyGems;
  private DialogGetLifeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivLife, @NonNull android.widget.Button btnGetLifeFree, @NonNull android.widget.Button btnGetBuyGems) {
    this.rootView = rootView;
    this.ivLife = ivLife;
    this.btnGetLifeFree = btnGetLifeFree;
    this.btnGetBuyGems = btnGetBuyGems;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a container and is
   * left unattached for the caller to place.
   */
  @NonNull
  public static DialogGetLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static DialogGetLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself;
    // attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.dialog_get_life, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static DialogGetLifeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor and reaches the throw, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.ivLife;
      android.widget.ImageView ivLife = ViewBindings.findChildViewById(rootView, id);
      if (ivLife == null) {
        break missingId;
      }
      id = R.id.btnGetLifeFree;
      // btnGetLifeFree and btnGetBuyGems are both Buttons, so exchanging them here or in the
      // constructor call would still compile.
      android.widget.Button btnGetLifeFree = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLifeFree == null) {
        break missingId;
      }
      id = R.id.btnGetBuyGems;
      android.widget.Button btnGetBuyGems = ViewBindings.findChildViewById(rootView, id);
      if (btnGetBuyGems == null) {
        break missingId;
      }
      // Reached only when all three lookups succeeded. The root must be a LinearLayout, or the
      // cast fails.
      return new DialogGetLifeBinding((android.widget.LinearLayout) rootView, ivLife, btnGetLifeFree, btnGetBuyGems);
    }
    // Converts the failed id to its package:id/entry name, for example
    // de.dralelia.multiplication.table:id/ivLife, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
