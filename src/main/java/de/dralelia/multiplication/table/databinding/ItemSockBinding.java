/*
 * Binds the item_sock layout, whose FrameLayout root contains one ImageView, and hands the root
 * out both through getRoot and as itemLayout. Both inflate overloads route through bind, which
 * requires the imageView8 child and throws a NullPointerException naming that id when it is
 * absent.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.dralelia.multiplication.table.R;

public final class ItemSockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ImageView imageView8;

  private ItemSockBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemLayout, @NonNull ImageView imageView8) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.imageView8 = imageView8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without attaching; a
    // true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_sock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // Both casts need the root to be a FrameLayout, else ClassCastException.
      return new ItemSockBinding((FrameLayout) rootView, (FrameLayout) rootView, imageView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
