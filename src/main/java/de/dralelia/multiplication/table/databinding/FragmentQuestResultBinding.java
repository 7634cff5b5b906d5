/*
 * Holds typed references to the quest result screen under a LinearLayout root: a result icon,
 * title, subtitle, score and reward texts, a reward image and two buttons. inflate builds the view
 * tree from the result layout, optionally adds it to a parent, and then hands it to bind; bind
 * also works on a view inflated elsewhere. Views are resolved one by one in declaration order, and
 * the first missing id ends the search with an exception, so callers never receive a partially
 * filled binding.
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
public final class FragmentQuestResultBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.ImageView resultIcon;
  @NonNull
  public final android.widget.TextView resultTitle;
  @NonNull
  public final android.widget.TextView resultSubtitle;
  @NonNull
  public final android.widget.TextView scoreText;
  @NonNull
  public final android.widget.TextView rewardText;
  @NonNull
  public final android.widget.ImageView rewardImage;
  @NonNull
  public final android.widget.Button actionButton;
  @NonNull
  public final android.widget.Button secondaryActionButton;
  /**
   * The constructor is private so that instances come only from bind, which ensures every argument
   * was found in the tree.
   */
  private FragmentQuestResultBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView resultIcon, @NonNull android.widget.TextView resultTitle, @NonNull android.widget.TextView resultSubtitle, @NonNull android.widget.TextView scoreText, @NonNull android.widget.TextView rewardText, @NonNull android.widget.ImageView rewardImage, @NonNull android.widget.Button actionButton, @NonNull android.widget.Button secondaryActionButton) {
    this.rootView = rootView;
    this.resultIcon = resultIcon;
    this.resultTitle = resultTitle;
    this.resultSubtitle = resultSubtitle;
    this.scoreText = scoreText;
    this.rewardText = rewardText;
    this.rewardImage = rewardImage;
    this.actionButton = actionButton;
    this.secondaryActionButton = secondaryActionButton;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentQuestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentQuestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the value returned here is the inflated layout itself, not
    // the parent. That is why bind receives root, and attaching to the parent is done separately.
    View root = inflater.inflate(R.layout.fragment_quest_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentQuestResultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, its value at the break
    // is what the error message reports.
    int id;
    missingId: {
      id = R.id.resultIcon;
      android.widget.ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }
      id = R.id.resultTitle;
      android.widget.TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }
      id = R.id.resultSubtitle;
      android.widget.TextView resultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (resultSubtitle == null) {
        break missingId;
      }
      id = R.id.scoreText;
      android.widget.TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }
      id = R.id.rewardText;
      android.widget.TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }
      id = R.id.rewardImage;
      android.widget.ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }
      // actionButton and secondaryActionButton are both Button and are resolved separately, so the
      // layout must carry two distinct ids for them.
      id = R.id.actionButton;
      android.widget.Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.secondaryActionButton;
      android.widget.Button secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }
      return new FragmentQuestResultBinding((android.widget.LinearLayout) rootView, resultIcon, resultTitle, resultSubtitle, scoreText, rewardText, rewardImage, actionButton, secondaryActionButton);
    }
    // getResourceName turns the numeric id into its readable resource name; for example, a missing
    // scoreText yields a message naming the scoreText id. It throws NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
