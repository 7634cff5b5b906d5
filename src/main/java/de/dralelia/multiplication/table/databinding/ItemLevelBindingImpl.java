/*
 * Binds a LevelItems.Item to a clickable cell: a text showing the level number, with a background
 * and text color chosen from the level, inside a frame that forwards clicks to a
 * LevelClickListener. The two setters store their variable, set a dirty bit and request a rebind.
 * executeBindings then applies only the parts whose bits are set. The click listener is attached
 * on full rebinds and reads the current listener and item at click time, so replacing either one
 * takes effect on the next click without a rebind.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapters;

import callback.ClickDelegate;

import levelbinding.LevelBindingAdapters;

import levellist.LevelItems;

import levelmodel.Level;

import levels.LevelClickListener;

public class ItemLevelBindingImpl extends ItemLevelBinding implements ClickDelegate.ClickListenerOwner {

    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    private final View.OnClickListener mCallback3;

    public ItemLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the number text; the base class exposes
        // neither, so both are kept in private fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // ClickDelegate calls back into onClick with id 1; onClick ignores the id because this
        // binding has a single click target.
        mCallback3 = new ClickDelegate(this, 1);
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
            // 0x4 is the full-rebind bit: it passes both the 0x6 test and the 0x4 test, so the
            // text, the colors and the click listener are all set.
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
        // Id 1 takes the click listener and id 2 takes the level item; a value of the wrong type
        // for its id fails the cast.
        if (1 == variableId) {
            setLevel((LevelClickListener) variable);
        }
        else if (2 == variableId) {
            setLevelItem((LevelItems.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLevel(LevelClickListener Level) {
        this.level = Level;
        synchronized(this) {
            // Sets only bit 0x1, which no view-writing branch in executeBindings tests; the
            // listener is read only when onClick runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLevelItem(LevelItems.Item LevelItem) {
        this.levelItem = LevelItem;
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
        String levelItemLevelNumber = null;
        LevelItems.Item levelItem = this.levelItem;
        Level levelItemLevel = null;

        // Mask 0x6 is the item bit plus the full-rebind bit. For example, setLevel alone gives
        // flags 0x1, and 0x1 & 0x6 = 0, so no view is touched; setLevelItem gives 0x2, so the text
        // is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item or a null level makes the number text String.valueOf(0), that is "0".
            if (levelItem != null) {
                // read levelItem.level
                levelItemLevel = levelItem.getLevel();
            }

                // read String.valueOf(levelItem.level.number)
                levelItemLevelNumber = String.valueOf(levelItemLevel != null ? levelItemLevel.getNumber() : 0);
        }
        // The listener depends on no variable, so it is attached only on full rebinds.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapters.setText(this.mboundView1, levelItemLevelNumber);
            // Both adapters receive the Level itself, which is null when the item or its level is
            // missing.
            LevelBindingAdapters.setLevelBackground(this.mboundView1, levelItemLevel);
            LevelBindingAdapters.setLevelTextColor(this.mboundView1, levelItemLevel);
        }
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        LevelClickListener level = this.level;
        LevelItems.Item levelItem = this.levelItem;
        // level != null
        boolean levelJavaLangObjectNull = false;
        // level != null && levelItem != null
        boolean levelJavaLangObjectNullLevelItemJavaLangObjectNull = false;
        // levelItem != null
        boolean levelItemJavaLangObjectNull = false;

        // Both fields must be non-null before the listener is called; a click before both are set
        // does nothing.
        levelJavaLangObjectNull = (level) != (null);
        levelItemJavaLangObjectNull = (levelItem) != (null);
        levelJavaLangObjectNullLevelItemJavaLangObjectNull = ((levelJavaLangObjectNull)) && ((levelItemJavaLangObjectNull));

        if (levelJavaLangObjectNullLevelItemJavaLangObjectNull) {
            // Passes the level read at click time, not the one shown by the last binding pass.
            level.onLevelClick(levelItem.getLevel());
        }
    }
    // dirty flags: 0x1L level, 0x2L levelItem, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
