/*
 * Binds the item_cross_promo_game layout: an icon and a game name inside a LinearLayout. The
 * one-argument inflate delegates with no parent and no attaching, and the three-argument one
 * inflates and attaches only when asked. Both end in bind, which returns only when both children
 * exist.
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
public final class ItemCrossPromoGameBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.TextView gameName;
  private ItemCrossPromoGameBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView gameName) {
    this.rootView = rootView;
    this.icon = icon;
    this.gameName = gameName;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ItemCrossPromoGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into layout params; a
    // container that adds the view later gives it its own defaults.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemCrossPromoGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cross_promo_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ItemCrossPromoGameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon first, then gameName; the first null leaves the block with id still set to
    // that view's id.
    missingId: {
      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.gameName;
      android.widget.TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }
      return new ItemCrossPromoGameBinding((android.widget.LinearLayout) rootView, icon, gameName);
    }
    // The message is "Missing required view with ID: " followed by the resource name, ending in
    // id/gameName when only the name text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
