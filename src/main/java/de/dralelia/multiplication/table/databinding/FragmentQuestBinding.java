/*
 * Binds the quest screen: a back button, title and description texts, a reward container with its
 * image, the quests RecyclerView and a footer image, all below a LinearLayout root. Instances are
 * built through bind, called directly or from one of the inflate overloads, which first turn the
 * layout resource into a view tree. bind resolves seven children in field order and stops at the
 * first missing one, throwing with that id's resource name. Only a complete match yields an
 * instance.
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
public final class FragmentQuestBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.ImageView backButton;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView descriptionText;
  /**
   * The reward container and the reward image are separate fields. The image is found by its own
   * id anywhere under the root, independent of this container.
   */
  @NonNull
  public final android.widget.FrameLayout rewardContainer;
  @NonNull
  public final android.widget.ImageView rewardImage;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView questsList;
  @NonNull
  public final android.widget.ImageView footerImage;
  private FragmentQuestBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView backButton, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView descriptionText, @NonNull android.widget.FrameLayout rewardContainer, @NonNull android.widget.ImageView rewardImage, @NonNull androidx.recyclerview.widget.RecyclerView questsList, @NonNull android.widget.ImageView footerImage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.rewardContainer = rewardContainer;
    this.rewardImage = rewardImage;
    this.questsList = questsList;
    this.footerImage = footerImage;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the resource's root element are not
    // generated until the view is placed in a container.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Adding the view to it is left to the branch
    // below.
    View root = inflater.inflate(R.layout.fragment_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentQuestBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in sequence. For example, if only rewardImage is missing, the first
    // four succeed, id is left at R.id.rewardImage, and the break skips the remaining two lookups.
    missingId: {
      id = R.id.backButton;
      android.widget.ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.descriptionText;
      android.widget.TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      id = R.id.rewardContainer;
      android.widget.FrameLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
        break missingId;
      }
      id = R.id.rewardImage;
      android.widget.ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }
      // Found as a RecyclerView, so the layout must use that class or a subclass at this id.
      id = R.id.questsList;
      androidx.recyclerview.widget.RecyclerView questsList = ViewBindings.findChildViewById(rootView, id);
      if (questsList == null) {
        break missingId;
      }
      id = R.id.footerImage;
      android.widget.ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }
      // The root is cast last, after every child is confirmed. A root that is not a LinearLayout
      // would throw ClassCastException even with every id present.
      return new FragmentQuestBinding((android.widget.LinearLayout) rootView, backButton, titleText, descriptionText, rewardContainer, rewardImage, questsList, footerImage);
    }
    // Reached only through a break, so the name always belongs to a view that was looked up and
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
