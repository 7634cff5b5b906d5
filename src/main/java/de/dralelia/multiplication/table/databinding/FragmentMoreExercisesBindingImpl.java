/*
 * Binds a MoreExercisesViewModel to a layout with an exercise list and an included toolbar. A
 * change to the exercises LiveData sets bit 0x1, replacing the model sets 0x2, and a full
 * invalidation sets 0x4. executeBindings snapshots and clears these bits, and because all three
 * share mask 0x7, any of them re-reads the exercises and pushes them into the list.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.exercises.MoreExercisesViewModel;

import java.util.List;

import listbindings.CourseBindingAdapters;

public class FragmentMoreExercisesBindingImpl extends FragmentMoreExercisesBinding {

    /**
     * Maps the toolbar id to slot 2 of the bindings array. Slot 1 is the list and slot 0 is the
     * root.
     */
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.toolbar, 2);
    }

    public FragmentMoreExercisesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                3,
                null,
                viewIndexMap));
    }

    private FragmentMoreExercisesBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The 1 passed to super is the one LiveData local id that onFieldChange handles. The
        // toolbar becomes a nested ViewToolbarBinding only when its view is present.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , bindings[2] != null ? ViewToolbarBinding.bind((View) bindings[2]) : null
        );

        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 set in the constructor, so only 0x4 is pending after construction.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {

        // Only variable id 3 is taken, through setModel. Any other id returns false.
        if (3 == variableId) {
            setModel((MoreExercisesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(MoreExercisesViewModel Model) {
        this.mModel = Model;
        // Bit 0x2 makes the next pass fetch the new model's exercises LiveData and move the
        // observer to it.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelExercises((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelExercises(MutableLiveData ModelExercises, int fieldId) {
        // Only fieldId 0 sets the dirty bit. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a change made during binding schedule another pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List modelExercisesGet = null;
        MutableLiveData ModelExercises = null;
        MoreExercisesViewModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.exercises
                ModelExercises = model.getExercises();
            }
            // Registers the current exercises LiveData as local id 0. A null model registers null,
            // and a null list is then handed to the adapter.
            updateLiveDataRegistration(0, ModelExercises);


            if (ModelExercises != null) {
                // read model.exercises.getValue()
                modelExercisesGet = (List) ModelExercises.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CourseBindingAdapters.setItems(this.recyclerView, modelExercisesGet, false);
        }
    }
}
