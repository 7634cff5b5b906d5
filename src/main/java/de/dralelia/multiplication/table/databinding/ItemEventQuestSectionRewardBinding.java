/*
 * Binds the item_event_quest_section_reward layout: a LinearLayout root with an image and a title
 * text. Both inflate forms create the layout and hand its root to bind. bind looks up image and
 * then title and returns a binding only if neither lookup fails; otherwise it throws a
 * NullPointerException naming the id that failed first.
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
public final class ItemEventQuestSectionRewardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.widget.TextView title;
  private ItemEventQuestSectionRewardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView image, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ItemEventQuestSectionRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemEventQuestSectionRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater, so the returned view is the layout root;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_quest_section_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ItemEventQuestSectionRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new ItemEventQuestSectionRewardBinding((android.widget.LinearLayout) rootView, image, title);
    }
    // For a layout with image present but no title, id holds R.id.title here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
