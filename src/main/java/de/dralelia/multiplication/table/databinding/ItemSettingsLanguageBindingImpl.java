/*
 * Binds one row of the language settings list: the title text comes from the item's language, the
 * check box follows whether the item is checked, and a click on the row passes the item to the
 * view model's onLanguageSelected. The setters record which variable changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later consumes those bits and updates only the
 * views that depend on them. The click handler reads the listener and item fields when the click
 * happens, so a new listener takes effect without any view update.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.aldatra.utils.bindings.CommonDataBindingsKt;

import de.dralelia.multiplication.table.ui.settings.language.SettingsLanguageViewModel;
import de.dralelia.multiplication.table.ui.settings.language.models.AppLanguage;
import de.dralelia.multiplication.table.ui.settings.language.models.SettingsLanguageViewItem;

import callback.ClickDelegate;

public class ItemSettingsLanguageBindingImpl extends ItemSettingsLanguageBinding implements ClickDelegate.ClickListenerOwner {

    /**
     * No id-to-index table is passed, so mapBindings fills three slots from the layout: the root
     * layout at 0, the title text at 1 and the check box at 2.
     */
    private static final SparseIntArray sIncludes = null;public ItemSettingsLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sIncludes));
    }
    private ItemSettingsLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            );
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDelegate(this, 1);
        // This replaces the all-ones field initializer with flag 0x4 alone. Since 0x4 & 0x6 is
        // 0x4, the first bind still sets the title, the check state and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter ran, or the initial bind is still due, since the last
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor receives 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 stores the listener and id 2 stores the item; any other id is left alone and
        // reported as unhandled by returning false.
        if (1 == variableId) {
            setListener((SettingsLanguageViewModel) variable);
        }
        else if (2 == variableId) {
            setItem((SettingsLanguageViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(SettingsLanguageViewModel Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings (0x1 & 0x6 = 0, 0x1 & 0x4 = 0), so a
            // new listener changes no view and is only read in onClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItem(SettingsLanguageViewItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new item refreshes the title and check box
            // but does not reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean iemChecked = false;
        SettingsLanguageViewItem iem = this.item;
        AppLanguage title = null;
        int itemTitle = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the defaults stay in place: checked is false and the title
                // resource is 0.
                if (iem != null) {
                    // read item.language
                    title = iem.getLanguage();
                    // read item.checked
                    iemChecked = iem.isChecked();
                }


                if (title != null) {
                    // read item.language.titleRes
                    itemTitle = title.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same checked value drives both the setVisible helper and the check state, so
            // with no item both receive false.
            CommonDataBindingsKt.setVisible(this.checkBox, iemChecked);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, iemChecked);
            this.titleText.setText(itemTitle);
        }
        // Only the initial invalidateAll sets 0x4, so the row's click listener is attached then
        // and not on later item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        SettingsLanguageViewModel iemListener = this.listener;
        // item
        SettingsLanguageViewItem iem = this.item;
        // listener != null
        boolean iemListenerJavaLangObjectNull = false;



        // Without a listener a click does nothing. With one, the current item is passed on even
        // when it is null.
        iemListenerJavaLangObjectNull = (iemListener) != (null);
        if (iemListenerJavaLangObjectNull) {



            iemListener.onLanguageSelected(iem);
        }
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView titleText;
    // listeners
    private final View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
