/*
 * Binds the fragment_brain_over_final_promo layout, a LinearLayout root, to its two required
 * Button children, btnTryBrainOver and btnNo. Both inflate overloads finish in bind, which looks
 * the buttons up in that order. bind throws a NullPointerException naming the first missing id, so
 * a returned binding never holds a null button.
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
public final class FragmentBrainOverFinalPromoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.Button btnTryBrainOver;
  @NonNull
  public final android.widget.Button btnNo;
  private FragmentBrainOverFinalPromoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnTryBrainOver, @NonNull android.widget.Button btnNo) {
    this.rootView = rootView;
    this.btnTryBrainOver = btnTryBrainOver;
    this.btnNo = btnNo;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentBrainOverFinalPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentBrainOverFinalPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brain_over_final_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentBrainOverFinalPromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTryBrainOver;
      android.widget.Button btnTryBrainOver = ViewBindings.findChildViewById(rootView, id);
      if (btnTryBrainOver == null) {
        break missingId;
      }
      id = R.id.btnNo;
      android.widget.Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }
      // Reached only when both buttons were found; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentBrainOverFinalPromoBinding((android.widget.LinearLayout) rootView, btnTryBrainOver, btnNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
