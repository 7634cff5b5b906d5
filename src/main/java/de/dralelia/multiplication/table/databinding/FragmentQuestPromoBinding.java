/*
 * Wraps the quest promo layout, exposing its LinearLayout root, an image, a text, three item text
 * views and a join button. Instances are built only through bind, reached directly or via inflate,
 * which looks up six children by id and stops at the first one that is missing. The root itself is
 * not looked up: it is cast from the passed view and stored twice, once as the private root and
 * once as the public layoutContent.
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
public final class FragmentQuestPromoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.LinearLayout layoutContent;
  @NonNull
  public final android.widget.ImageView ivQuest;
  @NonNull
  public final android.widget.TextView tvQuestText;
  /**
   * Typed TextView, as are the next two item fields, and bind looks them up with that type.
   */
  @NonNull
  public final android.widget.TextView ivQuestItem1;
  @NonNull
  public final android.widget.TextView ivQuestItem2;
  @NonNull
  public final android.widget.TextView ivQuestItem3;
  @NonNull
  public final android.widget.Button btnJoin;
  private FragmentQuestPromoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivQuest, @NonNull android.widget.TextView tvQuestText, @NonNull android.widget.TextView ivQuestItem1, @NonNull android.widget.TextView ivQuestItem2, @NonNull android.widget.TextView ivQuestItem3, @NonNull android.widget.Button btnJoin) {
    this.rootView = rootView;
    this.layoutContent = rootView;
    this.ivQuest = ivQuest;
    this.tvQuestText = tvQuestText;
    this.ivQuestItem1 = ivQuestItem1;
    this.ivQuestItem2 = ivQuestItem2;
    this.ivQuestItem3 = ivQuestItem3;
    this.btnJoin = btnJoin;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentQuestPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentQuestPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, while parent still supplies
    // layout params. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quest_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentQuestPromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivQuest;
      android.widget.ImageView ivQuest = ViewBindings.findChildViewById(rootView, id);
      if (ivQuest == null) {
        break missingId;
      }
      id = R.id.tvQuestText;
      android.widget.TextView tvQuestText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestText == null) {
        break missingId;
      }
      id = R.id.ivQuestItem1;
      android.widget.TextView ivQuestItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestItem1 == null) {
        break missingId;
      }
      id = R.id.ivQuestItem2;
      android.widget.TextView ivQuestItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestItem2 == null) {
        break missingId;
      }
      id = R.id.ivQuestItem3;
      android.widget.TextView ivQuestItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestItem3 == null) {
        break missingId;
      }
      id = R.id.btnJoin;
      android.widget.Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }
      // This is reached only after all six lookups succeeded. The cast throws ClassCastException
      // if the supplied root is not a LinearLayout.
      return new FragmentQuestPromoBinding((android.widget.LinearLayout) rootView, ivQuest, tvQuestText, ivQuestItem1, ivQuestItem2, ivQuestItem3, btnJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
