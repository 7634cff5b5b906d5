/*
 * Declares the data-binding class for the settings layout. It holds the toolbar, the recycler
 * view, the action and level views, and the image and text views of the switch rows, plus a
 * SettingsViewModel variable. The class is abstract: setModel is left to a subclass, while inflate
 * and bind go through DataBindingUtil, which supplies the concrete binding for the settings
 * layout. The constructor only passes the binding component, root and local field count to
 * ViewDataBinding and stores the child views it is given.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  public final ImageView actionImageView;

  public final AppCompatImageView firstSwitchImageView;

  public final AppCompatImageView secondSwitchImageView;

  public final AppCompatImageView thirdSwitchFirstImageView;

  public final AppCompatImageView thirdSwitchSecondImageView;

  public final TextView levelNumberTextView;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final AppCompatTextView firstSwitchTextView;

  public final AppCompatTextView secondSwitchTextView;

  /**
   * Backing field read by getModel. Nothing in this class writes it, so getModel returns null
   * until it is assigned elsewhere.
   */
  protected SettingsViewModel mModel;

  protected FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView actionImageView,
      AppCompatImageView firstSwitchImageView,
      AppCompatImageView secondSwitchImageView,
      AppCompatImageView thirdSwitchFirstImageView,
      AppCompatImageView thirdSwitchSecondImageView,
      TextView levelNumberTextView,
      RecyclerView recyclerView,
      Toolbar toolbar,
      AppCompatTextView firstSwitchTextView,
      AppCompatTextView secondSwitchTextView) {
    super(bindingComponent, root, localFieldCount);
    this.actionImageView = actionImageView;
    this.firstSwitchImageView = firstSwitchImageView;
    this.secondSwitchImageView = secondSwitchImageView;
    this.thirdSwitchFirstImageView = thirdSwitchFirstImageView;
    this.thirdSwitchSecondImageView = thirdSwitchSecondImageView;
    this.levelNumberTextView = levelNumberTextView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.firstSwitchTextView = firstSwitchTextView;
    this.secondSwitchTextView = secondSwitchTextView;
  }

  public abstract void setModel(SettingsViewModel value);

  public SettingsViewModel getModel() {
    return mModel;
  }

  /**
   * Unlike the view-binding classes, attaching is left to DataBindingUtil, which receives
   * attachToRoot directly.
   */
  public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot);
  }

  /**
   * Binds an already inflated settings view through DataBindingUtil instead of looking up its
   * children here.
   */
  public static FragmentSettingsBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
