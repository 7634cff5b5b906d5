/*
 * Binds the dialog_internet layout, whose root is a LinearLayout, to its two required Button
 * children, buttonSettings and buttonCancel. inflate builds the tree and passes it to bind. bind
 * looks up each id in turn and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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
public final class DialogInternetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.Button buttonSettings;
  @NonNull
  public final android.widget.Button buttonCancel;
  private DialogInternetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button buttonSettings, @NonNull android.widget.Button buttonCancel) {
    this.rootView = rootView;
    this.buttonSettings = buttonSettings;
    this.buttonCancel = buttonCancel;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static DialogInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static DialogInternetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that a break leaves it naming the missing button. If
    // buttonSettings is found but buttonCancel is not, the message names buttonCancel.
    int id;
    missingId: {
      id = R.id.buttonSettings;
      android.widget.Button buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }
      id = R.id.buttonCancel;
      android.widget.Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }
      return new DialogInternetBinding((android.widget.LinearLayout) rootView, buttonSettings, buttonCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
