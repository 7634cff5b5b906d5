/*
 * Binds the dialog_lose_sock_to_sock layout to four required children: an ImageView, a plain
 * Button, a MaterialButton and a TextView. Both inflate overloads end in bind, which checks the
 * children in field order and throws a NullPointerException naming the first absent id. Only a
 * complete set reaches the private constructor, so every public field is non-null.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import de.dralelia.multiplication.table.R;

public final class DialogLoseSockToSockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button playAgainButton;

  /**
   * Typed as MaterialButton from the Material Components library, unlike playAgainButton, which is
   * a plain Button. The layout must declare a MaterialButton or a subclass for this id.
   */
  @NonNull
  public final MaterialButton watchVideoButton;

  @NonNull
  public final TextView watchVideoText;

  private DialogLoseSockToSockBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage, @NonNull Button playAgainButton, @NonNull MaterialButton watchVideoButton, @NonNull TextView watchVideoText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.playAgainButton = playAgainButton;
    this.watchVideoButton = watchVideoButton;
    this.watchVideoText = watchVideoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoseSockToSockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoseSockToSockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. The tree is attached afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lose_sock_to_sock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoseSockToSockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.playAgainButton;
      Button playAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (playAgainButton == null) {
        break missingId;
      }

      id = R.id.watchVideoButton;
      // The generic lookup casts to MaterialButton, so a plain Button under this id fails with
      // ClassCastException, not with the missing-view error.
      MaterialButton watchVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoButton == null) {
        break missingId;
      }

      id = R.id.watchVideoText;
      TextView watchVideoText = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoText == null) {
        break missingId;
      }

      return new DialogLoseSockToSockBinding((LinearLayout) rootView, closeImage, playAgainButton, watchVideoButton, watchVideoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
