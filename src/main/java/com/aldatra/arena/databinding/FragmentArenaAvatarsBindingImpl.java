/*
 * Binds the avatar list screen to an ArenaAvatarsViewModel, pushing the list held in the model's
 * items LiveData into the RecyclerView. setModel sets bit 0x2 and invalidateAll sets 0x4. A change
 * in the LiveData's value arrives through onFieldChange as bit 0x1. executeBindings reads the
 * model's LiveData, registers it as observed slot 0, and submits the current list whenever any of
 * the three bits is set.
 */
package com.aldatra.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import de.dralelia.multiplication.table.BR;
import de.dralelia.multiplication.table.R;

public class FragmentArenaAvatarsBindingImpl extends FragmentArenaAvatarsBinding {

    /**
     * Slots 2–4 are views found by id; slots 0 and 1 are the tagged root and the list, whose tags
     * the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.chooseButton, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public FragmentArenaAvatarsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentArenaAvatarsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; slot 0 is the one used for the items LiveData in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; any nonzero value passes the 0x7 test in
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next executeBindings re-read the LiveData from the new model and move the
     * observation to it.
     */
    public void setModel(@Nullable com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localVariableId, Object localVariable, int localFieldId) {
        // Slot 0 is the only registration, so every other id reports no change.
        switch (localVariableId) {
            case 0 :
                return onChangeItemsLiveData((LiveData) localVariable, localFieldId);
        }
        return false;
    }

    private boolean onChangeItemsLiveData(LiveData itemsLiveData, int fieldId) {
        // LiveData reports its changes as BR._all; for that id bit 0x1 is set and the change is
        // accepted, while any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        LiveData modelItemsLiveData = null;
        com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel model = this.mModel;
        java.util.List modelItems = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // All three bits lead to the same work, because the list depends on both the model
        // reference and its LiveData's current value.
        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                // read model.getItemsLiveData()
                modelItemsLiveData = model.getItemsLiveData();
            }

            // When the model or its LiveData is null, null is registered, which drops observation
            // of any previous LiveData.
            updateLiveDataRegistration(0, modelItemsLiveData);

            // modelItems stays null when there is no LiveData or it holds no value yet, and that
            // null is still passed to submitList.
            if (modelItemsLiveData != null) {
                // read model.getItemsLiveData().getValue()
                modelItems = (java.util.List) modelItemsLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every dirty pass, so the list is resubmitted even when only the model
            // reference changed.
            com.aldatra.core.adapter.BaseListAdapterKt.submitList(this.avatarsList, modelItems, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.itemsLiveData
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
