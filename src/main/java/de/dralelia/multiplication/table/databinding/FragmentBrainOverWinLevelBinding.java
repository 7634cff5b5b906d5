/*
 * Wraps the win-level layout, which has a title text and a continue button under a LinearLayout
 * root. The inflate overloads turn the layout resource into a view tree and hand it to bind. bind
 * finds the two children by id in order and fails fast if either is absent, so a caller holding an
 * instance can use both fields without null checks.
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
public final class FragmentBrainOverWinLevelBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.Button continueButton;
  private FragmentBrainOverWinLevelBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView titleText, @NonNull android.widget.Button continueButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.continueButton = continueButton;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentBrainOverWinLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentBrainOverWinLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brain_over_win_level, parent, false);
    // When attachToParent is set, the inflated root becomes the last child of parent. The
    // no-parent overload passes false, so nothing is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentBrainOverWinLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.continueButton;
      android.widget.Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      // The root is cast only after both lookups succeed. A root that is not a LinearLayout raises
      // ClassCastException instead of the missing-view error.
      return new FragmentBrainOverWinLevelBinding((android.widget.LinearLayout) rootView, titleText, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
