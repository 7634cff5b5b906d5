/*
 * Puts a ComplexViewImageLeftTextTop item's first image, second image and text into three child
 * views of a ConstraintLayout. The state is the item in mItem and the pending-change bits in
 * mDirtyFlags. setItem and invalidateAll mark bits, and executeBindings consumes them on the next
 * rebind. A null item shows empty images and null text.
 */
package com.aldatra.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.aldatra.courses.BR;
import com.aldatra.courses.model.ui.CourseLevelItemTypeUiModel.ComplexViewImageLeftTextTop;

public class LevelItemComplexViewImageLeftTextTopBindingImpl extends LevelItemComplexViewImageLeftTextTopBinding {

    // views with ids
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout mRoot;

    // values
    private long mDirtyFlags = -1L;

    public LevelItemComplexViewImageLeftTextTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of views to collect: the root plus the three bound children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean hasVariable = true;
        if (BR.item == variableId) {
            setItem((ComplexViewImageLeftTextTop) value);
        } else {
            hasVariable = false;
        }
        return hasVariable;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidate; the constructor calls this so the first pass always
            // runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setItem(ComplexViewImageLeftTextTop item) {
        mItem = item;
        synchronized(this) {
            // OR keeps a pending invalidate bit set alongside the new-item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // data holders
        Integer item0 = null;
        Integer item1 = null;

        // data
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once, so the whole pass uses one item even if setItem runs meanwhile.
        ComplexViewImageLeftTextTop item = mItem;

        int item2 = 0;
        int item3 = 0;
        String item4 = null;
        if ((dirtyFlags & 0x3L) != 0L) {
            if (item != null) {
                item0 = item.getSecondImage();
                item1 = item.getFirstImage();
                item4 = item.getText();
            }
            // Null ids become 0 via safeUnbox, so setImageResource never receives a null.
            item2 = ViewDataBinding.safeUnbox(item0);
            item3 = ViewDataBinding.safeUnbox(item1);
        }

        // views
        if ((dirtyFlags & 0x3L) != 0L) {
            firstImageView.setImageResource(item3);
            TextViewBindingAdapter.setText(textView, item4);
            secondImageView.setImageResource(item2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist (the count passed to the super constructor is 0), so no
        // field change calls for a rebind.
        return false;
    }

    private LevelItemComplexViewImageLeftTextTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[3] );
        // binding
        firstImageView.setTag(null);
        textView.setTag(null);
        secondImageView.setTag(null);

        // views
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);


        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);

        invalidateAll();
    }
}
