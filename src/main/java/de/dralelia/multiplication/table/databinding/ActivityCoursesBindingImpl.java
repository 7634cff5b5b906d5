/*
 * Binds the courses screen to a CoursesViewModel, feeding the model's item list to the recycler
 * view through CourseBindingAdapters.setItems. The list is observed as local field 0. A change in
 * it, a new model or a full invalidation sets bit 0x1, 0x2 or 0x4 and requests a rebind.
 * executeBindings treats all three alike: any set bit re-reads the list and passes it on.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.g0_2;

import bindings.CourseBindingAdapters;

import de.dralelia.multiplication.table.ui.courses.CoursesViewModel;

import java.util.List;

public class ActivityCoursesBindingImpl extends ActivityCoursesBinding  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by id into slot 2 and wrapped with ViewToolbarBinding.bind in the
        // constructor.
        sViewsWithIds.put(de.dralelia.multiplication.table.R.id.toolbar, 2);
    }

    public ActivityCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , bindings[2] != null ? ViewToolbarBinding.bind((View) bindings[2]) : null
            );
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Flag 4 from invalidateAll makes the first bind read the list, even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        boolean variableSet = true;
        // Variable id 3 is matched as a literal; setModel reports changes with the same id, so the
        // two must stay in step.
        if (3 == variableId) {
            setModel((de.dralelia.multiplication.table.ui.courses.CoursesViewModel) model);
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
    protected boolean onFieldChange(int id, Object coursesState, int fieldId) {
        switch (id) {
            case 0 :
                // Local field 0 is the list registered in executeBindings; other ids report no
                // change.
                return onChangeCoursesState((g0_2) coursesState, fieldId);
        }
        return false;
    }
    private boolean onChangeCoursesState(g0_2 coursesState, int fieldId) {
        // Only field id 0 marks the list dirty; any other field id is ignored and no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    // setters
    public void setModel(de.dralelia.multiplication.table.ui.courses.CoursesViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new model always re-registers and re-reads
            // its list.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means changes during the pass set new bits for a later
            // rebind.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.getItems().getValue() or null
        List modelCoursesStateGetValue = null;
        CoursesViewModel model = this.viewModel;
        // model.getItems()
        c0_2 modelCoursesState = null;

        long modelDirtyFlags = (dirtyFlags) & (0x7L);
        if (modelDirtyFlags != 0) {
            if (model != null) {
                modelCoursesState = model.getItems();
            }
            // Registering even a null value replaces observation of the previous model's list;
            // setItems then receives null.
            updateLiveDataRegistration(0, modelCoursesState);
            if (modelCoursesState != null) {
                modelCoursesStateGetValue = (List) modelCoursesState.e();
            }
        }
        if (modelDirtyFlags != 0) {
            // Uses the same 0x7 mask as the read above, so the list read on this pass is always
            // applied.
            CourseBindingAdapters.setItems(this.recyclerView, modelCoursesStateGetValue, false);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
