/*
 * Binds the item_event_quest_section_big_reward layout: a FrameLayout root with two images,
 * background and image. inflate builds the layout and, when asked, attaches it to parent by hand.
 * bind then finds background and image in that order and constructs the binding only when both are
 * found; otherwise it throws a NullPointerException naming the missing one.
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
public final class ItemEventQuestSectionBigRewardBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;
  @NonNull
  public final android.widget.ImageView background;
  @NonNull
  public final android.widget.ImageView image;
  private ItemEventQuestSectionBigRewardBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView background, @NonNull android.widget.ImageView image) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
  }
  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ItemEventQuestSectionBigRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemEventQuestSectionBigRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_quest_section_big_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ItemEventQuestSectionBigRewardBinding bind(@NonNull View rootView) {
    int id;
    // If background is absent, the image lookup is skipped and the message names background.
    missingId: {
      id = R.id.background;
      android.widget.ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }
      id = R.id.image;
      android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // The cast needs a FrameLayout root; any other root type throws ClassCastException even
      // though both children were found.
      return new ItemEventQuestSectionBigRewardBinding((android.widget.FrameLayout) rootView, background, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
