/*
 * Binds the item_event_quest_game layout: a FrameLayout root with a background image, a second
 * image and a title text. The two inflate overloads create the layout, optionally attach it, and
 * pass the root to bind. bind fetches the three children in order and builds the binding only if
 * all exist, otherwise throwing a NullPointerException naming the first missing id.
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
public final class ItemEventQuestGameBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;
  /**
   * background and image are both ImageViews told apart only by id, so exchanging the two ids in
   * the layout would exchange the fields without any error.
   */
  @NonNull
  public final android.widget.ImageView background;
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.widget.TextView title;
  private ItemEventQuestGameBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView background, @NonNull android.widget.ImageView image, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
    this.title = title;
  }
  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ItemEventQuestGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemEventQuestGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_quest_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ItemEventQuestGameBinding bind(@NonNull View rootView) {
    int id;
    // The order is background, image, title; if image and title are both missing, only image is
    // reported, since the title lookup is never reached.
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
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemEventQuestGameBinding((android.widget.FrameLayout) rootView, background, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
