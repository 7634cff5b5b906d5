/*
 * Copies an Image item's resource id into the single image view that forms the whole layout.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits and sets the image.
 */
package com.aldatra.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldatra.courses.BR;
import com.aldatra.courses.model.ui.CourseLevelItemTypeUiModel.Image;

/**
 * Binds an Image to a layout whose root view is itself the image view.
 */
public class LevelItemImageBindingImpl extends LevelItemImageBinding {

    // views with ids
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final AppCompatImageView imageView;

    // values
    private long mDirtyFlags = -1L;

    public LevelItemImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only 1 view is collected: the root, which is the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean hasVariable = true;
        if (BR.item == variableId) {
            setItem((Image) value);
        } else {
            hasVariable = false;
        }
        return hasVariable;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies inside the 0x3 mask, so this forces the image to be set again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setItem(Image item) {
        mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new item now; the image itself changes only when the queued pass
        // runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // data holders
        Integer item0 = null;

        // data
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a change made during the pass schedules another one.
            mDirtyFlags = 0L;
        }
        Image item = mItem;

        int item1 = 0;
        if ((dirtyFlags & 0x3L) != 0L) {
            if (item != null) {
                item0 = item.getImage();
            }
            // A null item or a null getImage() unboxes to 0, so setImageResource(0) leaves the
            // view with no drawable.
            item1 = ViewDataBinding.safeUnbox(item0);
        }

        // views
        if ((dirtyFlags & 0x3L) != 0L) {
            imageView.setImageResource(item1);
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
        return false;
    }

    private LevelItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // views
        imageView = (AppCompatImageView) bindings[0];
        // Clears the tag that let mapBindings find the root view.
        imageView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }
}
