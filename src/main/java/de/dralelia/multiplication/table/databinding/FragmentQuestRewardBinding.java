/*
 * Exposes the quest reward layout as typed fields: title and subtitle texts, an inner group
 * layout, two images, a material primary button, a secondary button, a decline button, and an
 * ImageView held as closeButton. The root is a LinearLayout, and group is a separate nested
 * LinearLayout found by id. Both inflate overloads end in bind, which resolves all nine children
 * in declaration order and throws on the first missing one, so every public field of a returned
 * binding is set.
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
public final class FragmentQuestRewardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView subtitle;
  @NonNull
  public final android.widget.LinearLayout group;
  @NonNull
  public final android.widget.ImageView rewardIcon;
  @NonNull
  public final android.widget.ImageView image;
  /**
   * Typed MaterialButton rather than plain Button. Because bind looks it up with that type, the
   * view in the layout must be a MaterialButton or a subclass of it.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRewardPrimary;
  @NonNull
  public final android.widget.Button buttonRewardSecondary;
  /**
   * Held as an ImageView rather than a Button, and bind looks it up with that type.
   */
  @NonNull
  public final android.widget.ImageView closeButton;
  @NonNull
  public final android.widget.Button buttonRewardNo;
  private FragmentQuestRewardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.TextView subtitle, @NonNull android.widget.LinearLayout group, @NonNull android.widget.ImageView rewardIcon, @NonNull android.widget.ImageView image, @NonNull com.google.android.material.button.MaterialButton buttonRewardPrimary, @NonNull android.widget.Button buttonRewardSecondary, @NonNull android.widget.ImageView closeButton, @NonNull android.widget.Button buttonRewardNo) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.group = group;
    this.rewardIcon = rewardIcon;
    this.image = image;
    this.buttonRewardPrimary = buttonRewardPrimary;
    this.buttonRewardSecondary = buttonRewardSecondary;
    this.closeButton = closeButton;
    this.buttonRewardNo = buttonRewardNo;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentQuestRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the returned root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentQuestRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quest_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentQuestRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtitle;
      android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // group is found with findChildViewById like the leaf views, so it must sit below the root.
      // That helper searches only the root's descendants and never matches the root itself.
      id = R.id.group;
      android.widget.LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      id = R.id.rewardIcon;
      android.widget.ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }
      id = R.id.image;
      android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.buttonRewardPrimary;
      com.google.android.material.button.MaterialButton buttonRewardPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewardPrimary == null) {
        break missingId;
      }
      id = R.id.buttonRewardSecondary;
      android.widget.Button buttonRewardSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewardSecondary == null) {
        break missingId;
      }
      id = R.id.closeButton;
      android.widget.ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.buttonRewardNo;
      android.widget.Button buttonRewardNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewardNo == null) {
        break missingId;
      }
      // Every lookup above returned non-null before this point. The root is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new FragmentQuestRewardBinding((android.widget.LinearLayout) rootView, title, subtitle, group, rewardIcon, image, buttonRewardPrimary, buttonRewardSecondary, closeButton, buttonRewardNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException carrying the resource name. For example, a
    // layout without buttonRewardNo passes the first eight lookups and fails here, naming that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
