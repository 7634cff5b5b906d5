/*
 * Binds one item_detailed_statistics card, whose LinearLayout root holds a button, a card, a color
 * bar, a hint frame, an icon, label, title and value texts and a recycler view. inflate creates
 * the layout and passes its root to bind. bind looks up all nine children in a fixed order and
 * builds the binding only when every one exists; otherwise it throws a NullPointerException naming
 * the first one it did not find. The binding keeps the references and hands back the root.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

/**
 * One statistics card: title, icon, total, label, the five days and the hint for cards without data.
 */
public final class ItemDetailedStatisticsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Like every field here, this is non-null once bind returns, because bind throws before
   * construction if any lookup fails.
   */
  public final MaterialButton button;

  public final MaterialCardView card;

  public final View colorBar;

  public final FrameLayout hintLayout;

  public final ImageView iconView;

  public final TextView labelText;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView valueText;

  private ItemDetailedStatisticsBinding(LinearLayout rootView, MaterialButton button, MaterialCardView card, View colorBar, FrameLayout hintLayout, ImageView iconView, TextView labelText, RecyclerView recyclerView, TextView titleText, TextView valueText) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.colorBar = colorBar;
    this.hintLayout = hintLayout;
    this.iconView = iconView;
    this.labelText = labelText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDetailedStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params for the
    // parent's type. The root is attached by hand afterwards if asked, so the returned binding
    // always wraps the inflated root itself.
    View root = inflater.inflate(R.layout.item_detailed_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDetailedStatisticsBinding bind(View rootView) {
    int id;
    // The lookups run from button through valueText. For a layout lacking both hintLayout and
    // titleText, the block is left at hintLayout and the error names it, because later ids are
    // never tried.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.colorBar;
      View colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      FrameLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, even after
      // all nine children were found.
      return new ItemDetailedStatisticsBinding((LinearLayout) rootView, button, card, colorBar, hintLayout, iconView, labelText, recyclerView, titleText, valueText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

