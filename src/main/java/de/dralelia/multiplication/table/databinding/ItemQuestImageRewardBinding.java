/*
 * Binds the item_quest_image_reward layout so callers get typed references to a puzzle image, its
 * background and question overlay, a price icon and price text, and a name label. Inflation always
 * goes through bind, which resolves the six child ids in a fixed order and stops at the first one
 * missing. The root FrameLayout is exposed twice, as the root view and as clPuzzleContainer.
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
public final class ItemQuestImageRewardBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;
  /**
   * Not looked up by id: the constructor sets it to the root view itself, so this field and
   * getRoot return the same FrameLayout.
   */
  @NonNull
  public final android.widget.FrameLayout clPuzzleContainer;
  @NonNull
  public final android.view.View imagePuzzleBg;
  @NonNull
  public final android.widget.ImageView imagePuzzle;
  @NonNull
  public final android.widget.ImageView imagePuzzleQuestion;
  @NonNull
  public final android.widget.ImageView imagePriceIcon;
  @NonNull
  public final android.widget.TextView textPrice;
  @NonNull
  public final android.widget.TextView namePuzzle;
  private ItemQuestImageRewardBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View imagePuzzleBg, @NonNull android.widget.ImageView imagePuzzle, @NonNull android.widget.ImageView imagePuzzleQuestion, @NonNull android.widget.ImageView imagePriceIcon, @NonNull android.widget.TextView textPrice, @NonNull android.widget.TextView namePuzzle) {
    this.rootView = rootView;
    this.clPuzzleContainer = rootView;
    this.imagePuzzleBg = imagePuzzleBg;
    this.imagePuzzle = imagePuzzle;
    this.imagePuzzleQuestion = imagePuzzleQuestion;
    this.imagePriceIcon = imagePriceIcon;
    this.textPrice = textPrice;
    this.namePuzzle = namePuzzle;
  }
  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ItemQuestImageRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemQuestImageRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout params; the flag below then
    // adds the view, and needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.item_quest_image_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ItemQuestImageRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id names the
    // first view that was absent. For example, if imagePuzzleBg and imagePuzzle are found but
    // imagePuzzleQuestion is not, the throw below reports imagePuzzleQuestion and the later ids
    // are never searched.
    missingId: {
      id = R.id.imagePuzzleBg;
      android.view.View imagePuzzleBg = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleBg == null) {
        break missingId;
      }
      id = R.id.imagePuzzle;
      android.widget.ImageView imagePuzzle = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzle == null) {
        break missingId;
      }
      id = R.id.imagePuzzleQuestion;
      android.widget.ImageView imagePuzzleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imagePuzzleQuestion == null) {
        break missingId;
      }
      id = R.id.imagePriceIcon;
      android.widget.ImageView imagePriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePriceIcon == null) {
        break missingId;
      }
      id = R.id.textPrice;
      android.widget.TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }
      id = R.id.namePuzzle;
      android.widget.TextView namePuzzle = ViewBindings.findChildViewById(rootView, id);
      if (namePuzzle == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemQuestImageRewardBinding((android.widget.FrameLayout) rootView, imagePuzzleBg, imagePuzzle, imagePuzzleQuestion, imagePriceIcon, textPrice, namePuzzle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
