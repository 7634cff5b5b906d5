/*
 * Data-binding class for the language settings layout, with a toolbar, a recycler view, an action
 * image, a level text and a SettingsLanguageViewModel variable. setModel is abstract and left to a
 * subclass. inflate and bind delegate to DataBindingUtil, which produces the concrete binding for
 * this layout.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.settings.language.SettingsLanguageViewModel;

public abstract class FragmentSettingsLanguageBinding extends ViewDataBinding {
  public final ImageView actionImageView;

  public final TextView levelNumberTextView;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * Read by getModel but never written in this class, so getModel yields null until something else
   * sets it.
   */
  protected SettingsLanguageViewModel mModel;

  protected FragmentSettingsLanguageBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView actionImageView,
      TextView levelNumberTextView,
      RecyclerView recyclerView,
      Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.actionImageView = actionImageView;
    this.levelNumberTextView = levelNumberTextView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setModel(SettingsLanguageViewModel value);

  public SettingsLanguageViewModel getModel() {
    return mModel;
  }

  /**
   * root may be null when attachToRoot is false, and the flag is forwarded unchanged to
   * DataBindingUtil.
   */
  public static FragmentSettingsLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_settings_language, root, attachToRoot);
  }

  public static FragmentSettingsLanguageBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
