package de.dralelia.multiplication.table.databinding;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.dralelia.multiplication.table.R;
public final class FragmentSpecialDisableAdsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.TextView discountText;
  @NonNull
  public final android.widget.TextView priceText;
  @NonNull
  public final View pricePlaceholder;
  private FragmentSpecialDisableAdsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView discountText, @NonNull android.widget.TextView priceText, @NonNull View pricePlaceholder) {
    this.rootView = rootView;
    this.discountText = discountText;
    this.priceText = priceText;
    this.pricePlaceholder = pricePlaceholder;
  }
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentSpecialDisableAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discountText;
      android.widget.TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }
      id = R.id.priceText;
      android.widget.TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.pricePlaceholder;
      View pricePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (pricePlaceholder == null) {
        break missingId;
      }
      return new FragmentSpecialDisableAdsBinding((android.widget.LinearLayout) rootView, discountText, priceText, pricePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
