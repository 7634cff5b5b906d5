/*
 * Declares a data binding for the item_list_2048_tutorial layout that exposes its title text and
 * keeps a TutorialItem for a subclass to use. inflate asks DataBindingUtil for the concrete
 * binding of that layout.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.other_games.game2048.Tutorial2048GameActivity.TutorialItem;

public abstract class ItemList2048TutorialBinding extends ViewDataBinding {
  public final TextView titleText;

  /**
   * Never assigned in this class; setTutorial, left abstract, is where a subclass receives the
   * item.
   */
  protected TutorialItem tutorial;

  protected ItemList2048TutorialBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setTutorial(TutorialItem value);

  public static ItemList2048TutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_list_2048_tutorial, root, attachToRoot);
  }
}
