/*
 * Binds the quest rewards screen, whose root is a FrameLayout, to a background image, a second
 * image, header and subtitle texts, a RecyclerView held as rewardsList and a nested FrameLayout
 * held as progressContainer. inflate produces the view tree and passes it to bind. bind fetches
 * each child by id in field order and either builds the complete binding or throws for the first
 * id it cannot find.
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
public final class FragmentQuestRewardsBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;
  @NonNull
  public final android.widget.ImageView backgroundImage;
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.widget.TextView header;
  @NonNull
  public final android.widget.TextView subtitle;
  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rewardsList;
  @NonNull
  public final android.widget.FrameLayout progressContainer;
  private FragmentQuestRewardsBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView backgroundImage, @NonNull android.widget.ImageView image, @NonNull android.widget.TextView header, @NonNull android.widget.TextView subtitle, @NonNull androidx.recyclerview.widget.RecyclerView rewardsList, @NonNull android.widget.FrameLayout progressContainer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.image = image;
    this.header = header;
    this.subtitle = subtitle;
    this.rewardsList = rewardsList;
    this.progressContainer = progressContainer;
  }
  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentQuestRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentQuestRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root itself. When attachToParent
    // is true, the code adds that root to parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_quest_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentQuestRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundImage;
      android.widget.ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }
      // image and backgroundImage are two separate ImageViews with distinct ids. Because both have
      // the same type, swapping their ids in the layout would pass this check unnoticed.
      id = R.id.image;
      android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.header;
      android.widget.TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.subtitle;
      android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.rewardsList;
      androidx.recyclerview.widget.RecyclerView rewardsList = ViewBindings.findChildViewById(rootView, id);
      if (rewardsList == null) {
        break missingId;
      }
      id = R.id.progressContainer;
      android.widget.FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // The cast to FrameLayout throws ClassCastException if bind is given a view of another type,
      // even when all six children exist.
      return new FragmentQuestRewardsBinding((android.widget.FrameLayout) rootView, backgroundImage, image, header, subtitle, rewardsList, progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
