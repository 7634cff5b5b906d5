/*
 * Binds the dialog_win_sock_to_sock layout, a LinearLayout root, to two required children: the
 * Button btnNext and the ImageView ivClose. inflate creates the tree and delegates to bind. bind
 * returns a binding only when both are found and otherwise throws a NullPointerException naming
 * the missing id.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.dralelia.multiplication.table.R;

public final class DialogWinSockToSockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivClose;

  private DialogWinSockToSockBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinSockToSockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinSockToSockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_win_sock_to_sock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinSockToSockBinding bind(@NonNull View rootView) {
    int id;
    // btnNext is checked before ivClose, so if both are absent only btnNext is reported.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogWinSockToSockBinding((LinearLayout) rootView, btnNext, ivClose);
    }
    // Runs only after a break, when id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
