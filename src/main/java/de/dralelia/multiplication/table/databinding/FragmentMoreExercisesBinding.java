/*
 * Declares the data-binding holder for the more-exercises screen: a RecyclerView, a nested toolbar
 * binding and a slot for a MoreExercisesViewModel. Concrete subclasses implement setModel. The
 * static inflate and bind methods delegate to DataBindingUtil with this layout resource.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.databinding.ViewToolbarBinding;
import de.dralelia.multiplication.table.ui.exercises.MoreExercisesViewModel;

public abstract class FragmentMoreExercisesBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ViewToolbarBinding toolbar;

  /**
   * Returned by getModel. Nothing in this class assigns it, so it stays null until something else
   * does.
   */
  protected MoreExercisesViewModel mModel;

  protected FragmentMoreExercisesBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView,
      ViewToolbarBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses decide how the value is stored and how the bound views react to it.
   */
  public abstract void setModel(MoreExercisesViewModel value);

  public MoreExercisesViewModel getModel() {
    return mModel;
  }

  /**
   * DataBindingUtil inflates the layout, attaches according to attachToRoot, and creates the
   * concrete binding class for the layout.
   */
  public static FragmentMoreExercisesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_more_exercises, root, attachToRoot);
  }

  public static FragmentMoreExercisesBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
