/*
 * Binds a course-level screen to a CourseLevelViewModel in the same way as the course screen. The
 * constructor maps the root, a RecyclerView, a toolbar include, a button container and an action
 * button, then schedules a first pass. Setting the model (bit 0x2), a change of its items LiveData
 * (0x1) and invalidateAll (0x4) each mark dirtyFlags. executeBindings then re-observes the items
 * and calls submitList on the RecyclerView with the current list and the retry Runnable. The
 * action button and its container are handed to the base class, and no binding pass writes to
 * them.
 */
package com.aldatra.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.aldatra.courses.ui.level.CourseLevelViewModel;
import com.google.android.material.button.MaterialButton;

import com.aldatra.courses.BR;
import de.dralelia.multiplication.table.R;

import java.util.List;

public class FragmentCourseLevelBindingImpl extends FragmentCourseLevelBinding {

    /**
     * Slots 2 to 4 are found by view id for the toolbar, the button container and the action
     * button; slots 0 and 1 are cast as the root and the RecyclerView.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.buttonContainer, 3);
        viewIds.put(R.id.actionButton, 4);
    }

    /**
     * Starts as all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    public FragmentCourseLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private FragmentCourseLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count for the items LiveData in slot 0. The arguments follow
        // the base class's order, not slot order: slot 4, the action button, comes first. The
        // toolbar include is bound only if its view exists.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[4]
                , (FrameLayout) bindings[3]
                , (RecyclerView) bindings[1]
                , bindings[2] != null ? CoursesToolbarBinding.bind((View) bindings[2]) : null
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root and the RecyclerView have their tags cleared; the other mapped views are
        // left as they are.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private final ConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a bit set while this pass runs
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Runnable viewModelOnRetry = null;
        CourseLevelViewModel viewModel = this.viewModel;
        List coursesAdapterItems = null;
        LiveData viewModelCoursesAdapterItems = null;

        // Any of 0x1, 0x2 or 0x4 re-reads the model. A null model leaves the retry Runnable and
        // the LiveData null, and registering null ends observation of the old LiveData.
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
            // Runs under the same mask as the block above, so submitList always receives the
            // values just read, including a null list before the LiveData holds a value.
            com.aldatra.core.adapter.BaseListAdapterKt.submitList(this.recyclerView, coursesAdapterItems, viewModelOnRetry);
        }
    }

    /**
     * Invoked for observed slot 0. Only a BR._all change marks the items bit 0x1; other field ids
     * return false and cause no rebind.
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
            // Overwrites pending 0x1 and 0x2 with 0x4; the 0x7 mask still makes the next pass redo
            // all work.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only BR.viewModel and casts the value to CourseLevelViewModel; other ids return
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.aldatra.courses.ui.level.CourseLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets 0x2 and requests a rebind. The next pass moves the LiveData
     * observation to the new model's items.
     */
    public void setViewModel(CourseLevelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; all other ids return false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LiveData) object, fieldId);
        }
        return false;
    }
}
