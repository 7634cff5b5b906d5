/*
 * Binds a course screen layout to a CourseViewModel. The constructor maps the root, a RecyclerView
 * and an included toolbar, then schedules a first pass. setViewModel and changes of the model's
 * items LiveData set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, re-observes the items LiveData, and hands its current list and the
 * model's retry Runnable to submitList for the RecyclerView. Bit 0x1 means the items changed, 0x2
 * a new view model, and 0x4 a full invalidation.
 */
package com.aldatra.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.aldatra.courses.ui.course.CourseViewModel;

import com.aldatra.courses.BR;
import de.dralelia.multiplication.table.R;

import java.util.List;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    /**
     * Puts the toolbar's view id at slot 2 of the bindings array; slot 0 is cast as the root
     * layout and slot 1 as the RecyclerView.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding pass can read it.
     */
    private long dirtyFlags = -1;

    public FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields and matches the single slot 0 used for the items
        // LiveData. The toolbar is bound only when its view was found; otherwise the base class
        // gets null.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , bindings[2] != null ? CoursesToolbarBinding.bind((View) bindings[2]) : null
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and the RecyclerView after mapping, so the views hold no
        // binding markers.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private final ConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the bits under the lock, so bits set by another thread during this
        // pass cause a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Runnable viewModelOnRetry = null;
        CourseViewModel viewModel = this.viewModel;
        List coursesAdapterItems = null;
        LiveData viewModelCoursesAdapterItems = null;

        // 0x7 covers all three bits, so any change re-reads the model. With a null view model both
        // values stay null, and registering null stops observing the previous model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelOnRetry = viewModel.getOnRetry();
                viewModelCoursesAdapterItems = viewModel.getItems();
            }
            updateLiveDataRegistration(0, viewModelCoursesAdapterItems);

            if (viewModelCoursesAdapterItems != null) {
                coursesAdapterItems = (List) viewModelCoursesAdapterItems.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The list passed on is null when the model or its LiveData is null, or when the
            // LiveData has no value yet.
            com.aldatra.core.adapter.BaseListAdapterKt.submitList(this.recyclerView, coursesAdapterItems, viewModelOnRetry);
        }
    }

    /**
     * Reached through onFieldChange for slot 0. Only a whole-object change (BR._all) sets 0x1 and
     * returns true, which lets a rebind follow.
     */
    private boolean onLoadingChanged(LiveData ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops any pending 0x1 or 0x2. Nothing is lost,
            // because 0x4 alone passes the 0x7 check and redoes everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for BR.viewModel; a value of any other type fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.aldatra.courses.ui.course.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks 0x2 and requests a rebind, so the next pass registers the new
     * model's items LiveData in place of the old one.
     */
    public void setViewModel(CourseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LiveData) object, fieldId);
        }
        return false;
    }
}
