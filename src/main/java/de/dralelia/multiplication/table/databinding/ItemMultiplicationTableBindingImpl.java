/*
 * Binds a TableItem to a button labelled with an x followed by the table number, and sends button
 * clicks with that item to a MultiplicationTableLearnViewModel. The setters store their value, set
 * dirty bit 0x1 or 0x2 and request a rebind. executeBindings copies and clears the bits under the
 * lock. It rewrites the label when the item bit or the full-rebind bit 0x4 is set, and attaches
 * the click listener only on full rebinds. onClick reads both fields at click time, so a newly set
 * view model or item is used by the next click.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapters;

import callback.ClickDelegate;

import de.dralelia.multiplication.table.ui.learn.MultiplicationTableLearnViewModel;

import learnitems.TableItem;

public class ItemMultiplicationTableBindingImpl extends ItemMultiplicationTableBinding implements ClickDelegate.ClickListenerOwner {

    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;

    public ItemMultiplicationTableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root frame, kept in a private field, and 1 is the button, passed to
        // the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemMultiplicationTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // Click callback id 1; onClick ignores it because the button is the single click target.
        mCallback1 = new ClickDelegate(this, 1);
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
            // 0x4 passes both the 0x6 label test and the 0x4 listener test.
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
        // Id 1 is the view model and id 2 is the table item; other ids return false.
        if (1 == variableId) {
            setViewModel((MultiplicationTableLearnViewModel) variable);
        }
        else if (2 == variableId) {
            setTableItem((TableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MultiplicationTableLearnViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The view model bit 0x1 is outside both masks in executeBindings, so no view is
            // rewritten for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTableItem(TableItem TableItem) {
        this.tableItem = TableItem;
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
        String tableItemX = null;
        TableItem tableItem = this.tableItem;

        // For example, a table item with number 7 yields the label x7, and a null item yields x0.
        if ((dirtyFlags & 0x6L) != 0) {
                // read "x" + tableItem.number
                tableItemX = "x" + (tableItem != null ? tableItem.getNumber() : 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapters.setText(this.button, tableItemX);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set on the button itself, not on the root frame, so only button taps
            // reach onClick.
            this.button.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        MultiplicationTableLearnViewModel viewModel = this.viewModel;
        TableItem tableItem = this.tableItem;

        // A null view model drops the click; a null table item is still passed to onTableClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onTableClick(tableItem);
        }
    }
    // dirty flags: 0x1L viewModel, 0x2L tableItem, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
