/*
 * Binds the levels-completed screen: a RecyclerView for the cross-promo list and a close button
 * inside a LinearLayout root. The inflate overloads build the tree from the layout resource and
 * pass it to bind. bind looks up the list first and then the button, and throws on the first one
 * that is absent.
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
public final class FragmentLevelsCompletedBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView crossPromoList;
  @NonNull
  public final android.widget.Button closeButton;
  private FragmentLevelsCompletedBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView crossPromoList, @NonNull android.widget.Button closeButton) {
    this.rootView = rootView;
    this.crossPromoList = crossPromoList;
    this.closeButton = closeButton;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentLevelsCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentLevelsCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false even when a parent is given. The parent only supplies layout parameters,
    // and the add happens in the next step if requested.
    View root = inflater.inflate(R.layout.fragment_levels_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentLevelsCompletedBinding bind(@NonNull View rootView) {
    int id;
    // When both views are found, control returns inside the block. Reaching the lines after the
    // block means one lookup returned null.
    missingId: {
      id = R.id.crossPromoList;
      androidx.recyclerview.widget.RecyclerView crossPromoList = ViewBindings.findChildViewById(rootView, id);
      if (crossPromoList == null) {
        break missingId;
      }
      id = R.id.closeButton;
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // The returned holder keeps these references for its whole lifetime and does not look the
      // views up again.
      return new FragmentLevelsCompletedBinding((android.widget.LinearLayout) rootView, crossPromoList, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
