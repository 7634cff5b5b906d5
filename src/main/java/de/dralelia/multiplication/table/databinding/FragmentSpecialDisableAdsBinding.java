/*
 * Wraps an already inflated view and fetches three child views by id once, in the constructor, so
 * callers read them as plain fields afterwards; bind is the only way to build it and it adds no
 * checks of its own.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

/**
 * The special offer's price, its placeholder and the discount.
 */
public final class FragmentSpecialDisableAdsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three lookups below search beneath this view.
   */
  private final View rootView;

  public final TextView priceText;
  public final View pricePlaceholder;
  public final TextView discountText;

  private FragmentSpecialDisableAdsBinding(View rootView) {
    this.rootView = rootView;
    // Each lookup result is stored as it comes back, so a field is null when the layout has no
    // child with that id.
    this.priceText = ViewBindings.findChildViewById(rootView, R.id.priceText);
    this.pricePlaceholder = ViewBindings.findChildViewById(rootView, R.id.pricePlaceholder);
    this.discountText = ViewBindings.findChildViewById(rootView, R.id.discountText);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentSpecialDisableAdsBinding bind(View rootView) {
    return new FragmentSpecialDisableAdsBinding(rootView);
  }
}
