/*
 * Declares a data binding for the item_more_exercise layout with a card, an icon and two texts,
 * plus a MoreExercisesViewModel and an OtherGameViewItem held for a subclass. The setters are
 * abstract, while the getters read the protected fields directly. inflate and bind obtain the
 * concrete binding through DataBindingUtil.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.exercises.MoreExercisesViewModel;
import de.dralelia.multiplication.table.ui.exercises.model.OtherGameViewItem;

public abstract class ItemMoreExerciseBinding extends ViewDataBinding {
  public final CardView card;

  public final ImageView iconView;

  public final TextView titleText;

  public final TextView bestResultText;

  protected MoreExercisesViewModel viewModel;

  protected OtherGameViewItem exercise;

  protected ItemMoreExerciseBinding(Object bindingComponent, View root, int localFieldCount,
      CardView card,
      ImageView iconView,
      TextView titleText,
      TextView bestResultText) {
    super(bindingComponent, root, localFieldCount);
    this.card = card;
    this.iconView = iconView;
    this.titleText = titleText;
    this.bestResultText = bestResultText;
  }

  public abstract void setViewModel(MoreExercisesViewModel value);

  /**
   * Returns the field as it stands; this class never writes it, so it stays null unless a subclass
   * assigns it.
   */
  public MoreExercisesViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setExercise(OtherGameViewItem value);

  public OtherGameViewItem getExercise() {
    return exercise;
  }

  public static ItemMoreExerciseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_more_exercise, root, attachToRoot);
  }

  /**
   * Unlike inflate, this wraps a view that already exists rather than creating one.
   */
  public static ItemMoreExerciseBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
