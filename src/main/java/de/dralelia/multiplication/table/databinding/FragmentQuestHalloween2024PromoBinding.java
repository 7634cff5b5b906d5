/*
 * Binds the Halloween quest promo layout to typed references for its LinearLayout root, a logo
 * image and an action button. Callers either call inflate, which builds the layout and then hands
 * it to bind, or call bind on a view inflated elsewhere. bind resolves each child by id in a fixed
 * order and throws on the first one that is absent, so a returned instance always holds non-null
 * views.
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
public final class FragmentQuestHalloween2024PromoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.ImageView questLogo;
  @NonNull
  public final android.widget.Button promoActionButton;
  private FragmentQuestHalloween2024PromoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView questLogo, @NonNull android.widget.Button promoActionButton) {
    this.rootView = rootView;
    this.questLogo = questLogo;
    this.promoActionButton = promoActionButton;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentQuestHalloween2024PromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentQuestHalloween2024PromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quest_halloween_2024_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentQuestHalloween2024PromoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.questLogo;
      android.widget.ImageView questLogo = ViewBindings.findChildViewById(rootView, id);
      if (questLogo == null) {
        break missingId;
      }
      id = R.id.promoActionButton;
      android.widget.Button promoActionButton = ViewBindings.findChildViewById(rootView, id);
      if (promoActionButton == null) {
        break missingId;
      }
      return new FragmentQuestHalloween2024PromoBinding((android.widget.LinearLayout) rootView, questLogo, promoActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
