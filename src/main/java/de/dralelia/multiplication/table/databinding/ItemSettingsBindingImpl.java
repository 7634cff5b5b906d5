/*
 * Two variables drive the row. The SettingsViewModel is read only when the row is clicked. The
 * SettingsViewItem is the source from which executeBindings derives the title resource, the
 * content container's visibility, the icon and whether it shows, and the switch's visibility and
 * checked state. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings copies and clears the bits under the lock and writes the views only when the
 * item bit or the full-rebind bit 0x4 is set. The row click listener is attached on full rebinds
 * and looks up both variables at click time.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickDelegate;

import com.aldatra.utils.bindings.CommonDataBindingsKt;

import de.dralelia.multiplication.table.ui.settings.SettingsViewModel;
import de.dralelia.multiplication.table.ui.settings.models.SettingItemType;
import de.dralelia.multiplication.table.ui.settings.models.SettingsViewItem;

/**
 * Binds a SettingItem row: title, optional icon, optional switch and a content container. Row
 * clicks go to the SettingsViewModel.
 */
public class ItemSettingsBindingImpl extends ItemSettingsBinding implements ClickDelegate.ClickListenerOwner {

    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView settingsTitle;
    private final LinearLayout settingsView;
    private final View.OnClickListener mCallback8;

    public ItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root row, 1 the icon and 4 the switch (both passed to the base
        // class), and 2 the title and 3 the content container (both kept in private fields).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SwitchCompat) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsTitle = (TextView) bindings[2];
        this.settingsTitle.setTag(null);
        this.settingsView = (LinearLayout) bindings[3];
        this.settingsView.setTag(null);
        this.settingIcon.setTag(null);
        this.settingSwitch.setTag(null);
        setRootTag(root);
        // Click callback id 1; onClick ignores it because the row is the single click target.
        mCallback8 = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone satisfies both the 0x6 view test and the 0x4 listener test, so a full
            // rebind redoes every view and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model and id 2 is the setting item; a value of the wrong type fails the
        // cast, and unknown ids return false.
        if (1 == variableId) {
            setSettingsViewModel((SettingsViewModel) variable);
        }
        else if (2 == variableId) {
            setSettingItem((SettingsViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsViewModel(SettingsViewModel SettingsViewModel) {
        this.settingsViewModel = SettingsViewModel;
        synchronized(this) {
            // Bit 0x1 never passes the 0x6 mask, so swapping the view model rewrites no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setSettingItem(SettingsViewItem SettingItem) {
        this.settingItem = SettingItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean settingItemContentVisible = false;
        boolean settingItemTypeHasSwitch = false;
        boolean settingItemTypeHasIcon = false;
        int settingItemTitle = 0;
        int settingItemTypeIcon = 0;
        boolean settingItemChecked = false;
        SettingsViewItem settingItem = this.settingItem;
        SettingItemType settingItemType = null;

        // For example, after setSettingItem the flags are 0x2, and 0x2 & 0x6 = 0x2, so all six
        // values are derived again from the current item.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves checked, content visibility and switch presence false, the
                // title id 0 and the type null.
                if (settingItem != null) {
                    // read settingItem.checked
                    settingItemChecked = settingItem.isChecked();
                    // read settingItem.contentVisible
                    settingItemContentVisible = settingItem.isContentVisible();
                    // read settingItem.title
                    settingItemTitle = settingItem.getTitle();
                    // read settingItem.type
                    settingItemType = settingItem.getType();
                }

                // Icon and switch presence come from the item's type, not from the item itself; a
                // null type leaves the icon id at 0 and the switch flag false.
                if (settingItemType != null) {
                    // read settingItem.type.icon
                    settingItemTypeIcon = settingItemType.getIcon();
                    // read settingItem.type.hasSwitch
                    settingItemTypeHasSwitch = settingItemType.hasSwitch();
                }

                // read settingItem.type.icon != 0
                settingItemTypeHasIcon = settingItemTypeIcon != 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full rebinds, because the listener needs no data until a click.
            this.mboundView0.setOnClickListener(this.mCallback8);
        }
        // The icon's visibility flag is false exactly when its resource id is 0. For example, a
        // type with icon 0 and hasSwitch true gets a title and a visible switch but a hidden icon.
        if ((dirtyFlags & 0x6L) != 0) {
            this.settingsTitle.setText(settingItemTitle);
            CommonDataBindingsKt.setVisible(this.settingsView, settingItemContentVisible);
            CommonDataBindingsKt.setVisible(this.settingIcon, settingItemTypeHasIcon);
            CommonDataBindingsKt.setImage(this.settingIcon, settingItemTypeIcon);
            CommonDataBindingsKt.setVisible(this.settingSwitch, settingItemTypeHasSwitch);
            // The checked state is written whether or not the switch's visibility flag is true.
            this.settingSwitch.setChecked(settingItemChecked);
        }
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        SettingsViewItem settingItem = this.settingItem;
        // settingsViewModel != null
        boolean settingsViewModelJavaLangObjectNull = false;
        SettingsViewModel settingsViewModel = this.settingsViewModel;

        // A null view model drops the click; the setting item is passed on even when it is null.
        settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
        if (settingsViewModelJavaLangObjectNull) {

            settingsViewModel.onSettingClick(settingItem);
        }
    }
    // dirty flags: 0x1L settingsViewModel, 0x2L settingItem, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
