/*
 * Binds the item_event_quest_header layout: a FrameLayout root holding a header image and a
 * QuestCountDownView. inflate creates the layout, with or without a parent. bind looks up
 * imageHeader and then questTimer, returning a binding only when both exist and otherwise throwing
 * a NullPointerException with the missing id's name.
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
public final class ItemEventQuestHeaderBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;
  @NonNull
  public final android.widget.ImageView imageHeader;
  /**
   * The lookup result is cast to this custom view type, so a view of another class under the
   * questTimer id makes bind throw ClassCastException.
   */
  @NonNull
  public final de.dralelia.multiplication.table.ui.quest.view.QuestCountDownView questTimer;
  private ItemEventQuestHeaderBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView imageHeader, @NonNull de.dralelia.multiplication.table.ui.quest.view.QuestCountDownView questTimer) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.questTimer = questTimer;
  }
  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ItemEventQuestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemEventQuestHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true, the root is added to parent
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_event_quest_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ItemEventQuestHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the throw below can report which view was absent.
    missingId: {
      id = R.id.imageHeader;
      android.widget.ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }
      id = R.id.questTimer;
      de.dralelia.multiplication.table.ui.quest.view.QuestCountDownView questTimer = ViewBindings.findChildViewById(rootView, id);
      if (questTimer == null) {
        break missingId;
      }
      return new ItemEventQuestHeaderBinding((android.widget.FrameLayout) rootView, imageHeader, questTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
