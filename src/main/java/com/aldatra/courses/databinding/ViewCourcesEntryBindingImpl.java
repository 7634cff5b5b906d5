/*
 * Binds a course entry layout that has no data variables: it only locates its views and, on the
 * first bind, turns on outline clipping for contentLayout. sViewsWithIds maps seven view ids to
 * slots 2 to 8 of the bindings array. Slots 0 and 1, the root and contentLayout, are found by tag.
 * mDirtyFlags holds one bit, set by invalidateAll and cleared by executeBindings.
 */
package com.aldatra.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.dralelia.multiplication.table.R;

public class ViewCourcesEntryBindingImpl extends ViewCourcesEntryBinding {

    // views with ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers fix the array indices that the private constructor casts below.
        sViewsWithIds.put(R.id.firstText, 2);
        sViewsWithIds.put(R.id.secondText, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.progressContainer, 6);
        sViewsWithIds.put(R.id.progressIndicator, 7);
        sViewsWithIds.put(R.id.thirdText, 8);
    }

    // views
    private final FrameLayout mRoot;

    // values
    private long mDirtyFlags = -1L;

    public ViewCourcesEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root, contentLayout and the seven views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is stored; any id returns true without changing what is shown.
        boolean hasVariable = true;
        return hasVariable;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // data
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }


        // views and data analysis
        if ((dirtyFlags & 0x1L) != 0L) {

            // setClipToOutline exists from API 21 on, so older devices skip it and contentLayout
            // is not clipped to its outline.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                contentLayout.setClipToOutline(true);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 stays set until executeBindings clears it.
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

    private ViewCourcesEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class order: button from slot 4, contentLayout 1, image 5,
        // progressContainer 6, progressIndicator 7, then the text views from slots 3, 2 and 8.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[4],
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[5],
                (FrameLayout) bindings[6],
                (CircularProgressIndicator) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[8]);
        // binding
        contentLayout.setTag(null);

        // views
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);


        setRootTag(root);

        // Sets the only bit, so the first pass applies the clipping.
        invalidateAll();
    }
}
