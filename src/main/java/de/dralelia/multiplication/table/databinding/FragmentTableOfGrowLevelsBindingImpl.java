/*
 * Binds the grow-levels list screen to a TableOfGrowLevelsViewModel. The view model's levels are
 * passed as a list to the RecyclerView through CourseBindingAdapters.setItems. The toolbar is an
 * included layout bound through ViewToolbarBinding. setViewModel and changes of the observed
 * levels object set dirty bits and request a rebind, and executeBindings rereads the list whenever
 * any of the three bits is set.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.g0_2;

import lists.CourseBindingAdapters;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.TableOfGrowLevelsViewModel;

import java.util.List;

public class FragmentTableOfGrowLevelsBindingImpl extends FragmentTableOfGrowLevelsBinding  {

    /**
     * Only the included toolbar, slot 2, is found by id. Slot 0 (root) and slot 1 (RecyclerView)
     * come from binding tags, so mapBindings gets 3 slots.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 2);
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public FragmentTableOfGrowLevelsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private FragmentTableOfGrowLevelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed field count; when slot 2 is empty, the toolbar binding passed on is
        // null.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , bindings[2] != null ? ViewToolbarBinding.bind((View) bindings[2]) : null
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markAllDirty() {
        synchronized (this) {
            // Replaces earlier bits with the full-rebind bit 0x4, which the 0x7 mask in
            // executeBindings covers.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((TableOfGrowLevelsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLevelsChanged((g0_2) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change (field id 0) sets bit 0x1 and returns true to schedule a rebind; other
     * field ids report no change.
     */
    private boolean onLevelsChanged(g0_2 ItemsLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(TableOfGrowLevelsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock keeps bits set during binding for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        c0_2 ItemsLiveData = null;
        List levels = null;
        TableOfGrowLevelsViewModel ViewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (ViewModel != null) {
                ItemsLiveData = ViewModel.getLevels();
            }
            // Observes the current levels object as local field 0 so later changes reach
            // onFieldChange; a null view model passes null and ends the old observation.
            updateLiveDataRegistration(0, ItemsLiveData);

            if (ItemsLiveData != null) {
                levels = (List) ItemsLiveData.e();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // levels is null when there is no view model or no levels object, and the third
            // argument is always false here.
            CourseBindingAdapters.setItems(this.recyclerView, levels, false);
        }
    }
}
