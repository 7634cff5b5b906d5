/*
 * Binds one item_detailed_statistics_day entry: inside a ConstraintLayout it needs a bar view, a
 * count text, a date text and an icon. inflate builds the layout and passes it to bind. bind
 * checks the four children in that order and either returns the binding or throws a
 * NullPointerException with the first missing id's resource name.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

/**
 * One day of a statistics card: its count, icon, bar and date.
 */
public final class ItemDetailedStatisticsDayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  public final View barView;

  public final TextView countText;

  public final TextView dateText;

  public final ImageView iconView;

  private ItemDetailedStatisticsDayBinding(ConstraintLayout rootView, View barView, TextView countText, TextView dateText, ImageView iconView) {
    this.rootView = rootView;
    this.barView = barView;
    this.countText = countText;
    this.dateText = dateText;
    this.iconView = iconView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDetailedStatisticsDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the root is attached only below when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_detailed_statistics_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDetailedStatisticsDayBinding bind(View rootView) {
    int id;
    // When countText is missing, barView has already been found, but dateText and iconView are
    // never looked up; id still holds R.id.countText for the message.
    missingId: {
      id = R.id.barView;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      return new ItemDetailedStatisticsDayBinding((ConstraintLayout) rootView, barView, countText, dateText, iconView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

