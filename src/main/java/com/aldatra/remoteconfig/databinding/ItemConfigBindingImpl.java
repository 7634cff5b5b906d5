/*
 * Binds one config row to a ConfigItemState and a ConfigItemPresenter. The item supplies the
 * title, the value text, the switch's checked state, and whether the row shows a switch or the
 * value text. A click on the root layout calls presenter.onItemClick with the current item.
 * Nothing is observed, so the row updates only when setItem, setPresenter or invalidateAll set
 * dirty bits: 0x1 for a presenter, 0x2 for an item, 0x4 for a full invalidation.
 */
package com.aldatra.remoteconfig.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldatra.utils.bindings.CommonDataBindingsKt;

import configcallback.ClickHandler;
import configitem.ConfigItemState;
import configpresenter.ConfigItemPresenter;

import remoteconfig.BR;

public class ItemConfigBindingImpl extends ItemConfigBinding  implements ClickHandler.ClickHandlerOwner {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all four slots of the bindings array come from binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private final android.view.View.OnClickListener mCallback1;

    public ItemConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Declares zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing tags on the switch and value text removes the markers mapBindings used to find
        // them.
        this.valueSwitch.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // The first bind sets flag 4, which attaches the row click listener and applies defaults
        // from a null item.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((ConfigItemPresenter) model);
        }
        else if (BR.item == variableId) {
            setItem((ConfigItemState) model);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int id, Object inputState, int fieldId) {
        return false;
    }

    // setters
    public void setPresenter(ConfigItemPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x1 schedules a rebind but changes no view; executeBindings tests only 0x6 and
            // 0x4, because the presenter is read at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItem(ConfigItemState item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ConfigItemPresenter presenter = this.presenter;
        ConfigItemState item = this.item;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // The item is passed as it stands, so it is null if the row is clicked before setItem;
            // only the presenter is null-checked.
            presenter.onItemClick(item);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.getTitle()
        String itemTitle = null;
        // item.getValueText()
        String itemValueText = null;
        // item.isChecked()
        boolean itemChecked = false;
        // item.isBoolean()
        boolean itemBoolean = false;
        // !item.isBoolean()
        boolean itemNotBoolean = false;
        ConfigItemState item = this.item;

        // 0x6 covers a new item (0x2) or a full invalidation (0x4); a presenter change alone (0x1)
        // leaves every view unchanged.
        long itemDirtyFlags = (dirtyFlags) & (0x6L);
        if (itemDirtyFlags != 0) {
            if (item != null) {
                itemChecked = item.isChecked();
                itemValueText = item.getValueText();
                itemTitle = item.getTitle();
                itemBoolean = item.isBoolean();
            }
            // With a null item every value keeps its default, so itemBoolean is false and
            // itemNotBoolean is true.
            itemNotBoolean = !itemBoolean;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener never changes, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if (itemDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            // Exactly one of the switch and the value text is visible. For example, isBoolean()
            // true shows the switch and hides valueText, while a null item hides the switch and
            // shows a valueText set to null.
            CommonDataBindingsKt.setVisible(this.valueSwitch, itemBoolean);
            CompoundButtonBindingAdapter.setChecked(this.valueSwitch, itemChecked);
            CommonDataBindingsKt.setVisible(this.valueText, itemNotBoolean);
            TextViewBindingAdapter.setText(this.valueText, itemValueText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
