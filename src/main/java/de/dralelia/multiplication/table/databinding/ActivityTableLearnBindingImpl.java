/*
 * Shows the items LiveData of a MultiplicationTableLearnViewModel in the RecyclerView.
 * setViewModel and invalidateAll set bits in a mask and request a rebind, and the items observer
 * sets its own bit when the list changes. executeBindings clears the mask and, on any set bit,
 * re-reads the LiveData and passes the list to CourseBindingAdapters.setItems with false.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindings.CourseBindingAdapters;

import de.dralelia.multiplication.table.BR;
import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.learn.MultiplicationTableLearnViewModel;

import java.util.List;

public class ActivityTableLearnBindingImpl extends ActivityTableLearnBinding {

    // region Sparse Array of Ids for Optimization
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 2);
    }
    // endregion

    // region Fields
    // Dirty Flags
    private long dirtyFlags = -1;
    // endregion

    public ActivityTableLearnBindingImpl(
            DataBindingComponent component,
            View view
    ) {
        this(
                component,
                view,
                ViewDataBinding.mapBindings(component, view, 3, null, viewIds)
        );
    }

    // region Private Constructor and Essentials
    private ActivityTableLearnBindingImpl(
            DataBindingComponent component,
            View view,
            Object[] objects
    ) {
        // The 1 reserves the single observed LiveData slot, index 0, for the items. The included
        // toolbar is wrapped in its own binding, or left null when absent.
        super(
                component,
                view,
                1,
                (LinearLayout) objects[0],
                (RecyclerView) objects[1],
                objects[2] != null
                        ? ViewToolbarBinding.bind((View) objects[2])
                        : null
        );

        container.setTag(null);
        recyclerView.setTag(null);

        setRootTag(view);

        // Sets bit 4 so the first pass registers the items observer and fills the list.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and its value is cast to the view model type. Any other
        // id returns false.
        if (3 == variableId) {
            setViewModel((MultiplicationTableLearnViewModel) variableValue);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }

        requestRebind();
    }

    public void setViewModel(MultiplicationTableLearnViewModel viewModel) {
        mViewModel = viewModel;

        synchronized (this) {
            // Bit 2 makes the next pass drop the old view model's LiveData and observe the new
            // one.
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(3);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the mask under the lock, so a change arriving mid-pass triggers a
            // later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        List _items = null;

        MultiplicationTableLearnViewModel viewModel = mViewModel;

        // region LiveData
        if ((7 & dirtyFlags) != 0) {
            // region Data Binding Live Data
            // region Items Data
            if ((7 & dirtyFlags) != 0) {
                LiveData itemsLiveData = null;
                if (viewModel != null) {
                    itemsLiveData = viewModel.getItems();
                }

                // Observes the current items LiveData at slot 0, replacing the earlier source.
                // With no view model, null drops the observer.
                updateLiveDataRegistration(0, itemsLiveData);

                if (itemsLiveData != null) {
                    _items = (List) itemsLiveData.getValue();
                }
            }
            // endregion
        }
        // endregion

        // region Views
        if ((7 & dirtyFlags) != 0) {
            // Bindings
            CourseBindingAdapters.setItems(recyclerView, _items, false);
        }
        // endregion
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

    @Override
    protected boolean onFieldChange(int localIndex, Object observedObject, int status) {
        // Only slot 0 exists here. Any other index returns false, so no rebind follows.
        switch (localIndex) {
            case 0:
                return onItemsChanged((MutableLiveData) observedObject, status);
        }

        return false;
    }

    private boolean onItemsChanged(MutableLiveData observedObject, int status) {
        // Only a whole-object change (BR._all) sets bit 1. Returning true lets the base class
        // schedule the rebind.
        if (status == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // endregion
}
