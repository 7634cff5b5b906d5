/*
 * Binds the item_event_quest_line layout, whose root is itself the only bound view, an ImageView.
 * bind does no child lookups and cannot report a missing id. It only casts the root, which throws
 * ClassCastException if the root is some other view type.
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
public final class ItemEventQuestLineBinding implements ViewBinding {
  @NonNull
  private final android.widget.ImageView rootView;
  private ItemEventQuestLineBinding(@NonNull android.widget.ImageView rootView) {
    this.rootView = rootView;
  }
  @Override
  @NonNull
  public android.widget.ImageView getRoot() {
    return rootView;
  }
  @NonNull
  public static ItemEventQuestLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not applied until a container adds
    // the view.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemEventQuestLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_quest_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ItemEventQuestLineBinding bind(@NonNull View rootView) {
    {
      return new ItemEventQuestLineBinding((android.widget.ImageView) rootView);
    }
  }
}
