/*
 * Data binding holder for item_settings: it exposes the icon and switch views and carries two data
 * binding variables, a SettingsViewModel and a SettingsViewItem. The setters are abstract, so a
 * concrete subclass stores each value in the protected field the getters return. inflate and bind
 * obtain that subclass through DataBindingUtil.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.settings.SettingsViewModel;
import de.dralelia.multiplication.table.ui.settings.models.SettingsViewItem;

public abstract class ItemSettingsBinding extends ViewDataBinding {
  public final ImageView settingIcon;

  public final SwitchCompat settingSwitch;

  protected SettingsViewModel settingsViewModel;

  protected SettingsViewItem settingItem;

  protected ItemSettingsBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView settingIcon,
      SwitchCompat settingSwitch) {
    super(bindingComponent, root, localFieldCount);
    this.settingIcon = settingIcon;
    this.settingSwitch = settingSwitch;
  }

  public abstract void setSettingsViewModel(SettingsViewModel value);

  public SettingsViewModel getSettingsViewModel() {
    return settingsViewModel;
  }

  public abstract void setSettingItem(SettingsViewItem value);

  public SettingsViewItem getSettingItem() {
    return settingItem;
  }

  /**
   * root and attachToRoot go straight to DataBindingUtil; the binding type is inferred from the
   * declared return type.
   */
  public static ItemSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_settings, root, attachToRoot);
  }

  public static ItemSettingsBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
