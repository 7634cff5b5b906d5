/*
 * Data binding holder for item_settings_language, giving access to its CheckBox and carrying two
 * variables: a SettingsLanguageViewModel under the name listener and a SettingsLanguageViewItem as
 * item. The abstract setters are supplied by a concrete subclass that fills the protected fields
 * read by the getters. Both factory methods delegate to DataBindingUtil.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.settings.language.SettingsLanguageViewModel;
import de.dralelia.multiplication.table.ui.settings.language.models.SettingsLanguageViewItem;

public abstract class ItemSettingsLanguageBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  protected SettingsLanguageViewModel listener;

  protected SettingsLanguageViewItem item;

  protected ItemSettingsLanguageBinding(Object bindingComponent, View root, int localFieldCount,
      CheckBox checkBox) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setListener(SettingsLanguageViewModel value);

  public SettingsLanguageViewModel getListener() {
    return listener;
  }

  public abstract void setItem(SettingsLanguageViewItem value);

  public SettingsLanguageViewItem getItem() {
    return item;
  }

  public static ItemSettingsLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_settings_language, root, attachToRoot);
  }

  /**
   * Expects a view inflated from a data binding layout; DataBindingUtil resolves the matching
   * binding for it.
   */
  public static ItemSettingsLanguageBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
