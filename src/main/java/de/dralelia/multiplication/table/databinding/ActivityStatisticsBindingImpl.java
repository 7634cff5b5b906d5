/*
 * Binds the statistics screen layout to a StatisticsViewModel. The view model's statistics list
 * and retry callback go to the RecyclerView, its loading LiveData sets the button's loading state,
 * and button clicks go to onButtonClick. All pending work is kept in one bit mask. setViewModel,
 * invalidateAll and the two LiveData observers set bits and request a rebind. executeBindings then
 * reads and clears the mask and refreshes only the views whose bits are set.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindings.CourseBindingAdapters;

import callback.ClickDelegate;

import com.aldatra.utils.bindings.CommonDataBindingsKt;

import de.dralelia.multiplication.table.BR;
import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.statistics.ui.StatisticsViewModel;

import java.util.List;

public class ActivityStatisticsBindingImpl extends ActivityStatisticsBinding implements ClickDelegate.ClickListenerOwner {

    // region Sparse Array of Ids for Optimization
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.gradientFrame, 4);
    }
    // endregion

    // region Fields
    // Dirty Flags
    private long dirtyFlags = -1;
    // Click Callback - Delegate
    private final View.OnClickListener clickCallback;
    // endregion

    public ActivityStatisticsBindingImpl(
            DataBindingComponent component,
            View view
    ) {
        // mapBindings walks the inflated view tree and returns 5 slots. Tagged views go in by
        // their tag, and the views listed in viewIds go to their mapped slot.
        this(
                component,
                view,
                ViewDataBinding.mapBindings(component, view, 5, null, viewIds)
        );
    }

    // region Private Constructor and Essentials
    private ActivityStatisticsBindingImpl(
            DataBindingComponent component,
            View view,
            Object[] objects
    ) {
        // The 2 reserves two observed LiveData slots: 0 for items and 1 for loading, matching
        // updateLiveDataRegistration and onFieldChange. The toolbar slot is an included layout, so
        // it is wrapped in its own binding, or left null when absent.
        super(
                component,
                view,
                2,
                (Button) objects[2],
                (ConstraintLayout) objects[0],
                (FrameLayout) objects[4],
                (RecyclerView) objects[1],
                objects[3] != null
                        ? ViewToolbarBinding.bind((View) objects[3])
                        : null
        );

        // These binding tags were only needed to locate the views in mapBindings, so they are
        // cleared now.
        button.setTag(null);
        container.setTag(null);
        recyclerView.setTag(null);

        setRootTag(view);

        clickCallback = new ClickDelegate(this, 1);

        // Sets bit 8 so the first pass attaches the click listener and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((StatisticsViewModel) variableValue);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone matches the masks 13, 14, 15 and 8 in
            // executeBindings, so every view is refreshed.
            dirtyFlags = 8;
        }

        requestRebind();
    }

    public void setViewModel(StatisticsViewModel viewModel) {
        mViewModel = viewModel;

        synchronized (this) {
            // Masks 13 and 14 both contain bit 4, so both LiveData sources are re-read from the
            // new view model. The click listener is not reattached.
            dirtyFlags |= 4;
        }

        notifyPropertyChanged(3);

        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View myView) {
        // The field is read once so the null check and the call see the same view model. With no
        // view model the click does nothing, and sourceId is never consulted.
        StatisticsViewModel viewModel = mViewModel;
        boolean viewModel_isNotNull = viewModel != null;
        if (viewModel_isNotNull) {
            viewModel.onButtonClick();
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so bits set by observers during this pass
        // schedule another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults apply when there is no view model or no LiveData: null list and listener,
        // and false for loading.
        Runnable _gridRetryListener = null;
        List _statisticsItems = null;
        boolean _isLoading = false;

        StatisticsViewModel viewModel = mViewModel;

        // region LiveData
        if ((15 & dirtyFlags) != 0) {
            // region Data Binding Live Data
            // region Statistics Data
            if ((13 & dirtyFlags) != 0) {
                // This block runs for mask 13 (bits 1, 4 or 8). Example: an items update alone
                // gives mask 1, so the loading block is skipped (14 & 1 is 0) and only the
                // RecyclerView refresh below runs.
                LiveData statisticsListLiveData = null;
                if (viewModel != null) {
                    _gridRetryListener = viewModel.getRetryListener();
                    statisticsListLiveData = viewModel.getStatisticsItems();
                }

                // Observes the current items LiveData at slot 0 and replaces any earlier source.
                // Passing null drops the observer.
                updateLiveDataRegistration(0, statisticsListLiveData);

                if (statisticsListLiveData != null) {
                    _statisticsItems = (List) statisticsListLiveData.getValue();
                }
            }
            // endregion

            // region Loading State
            if ((14 & dirtyFlags) != 0) {
                LiveData isLoadingLiveData = null;
                if (viewModel != null) {
                    isLoadingLiveData = viewModel.getLoading();
                }

                updateLiveDataRegistration(1, isLoadingLiveData);

                if (isLoadingLiveData != null) {
                    // safeUnbox turns a null Boolean into false, so an unset loading value shows
                    // the button as not loading.
                    _isLoading = safeUnbox((Boolean) isLoadingLiveData.getValue());
                }
            }
            // endregion

            // endregion
        }
        // endregion

        // region Views
        if ((8 & dirtyFlags) != 0) {
            // Listeners
            button.setOnClickListener(clickCallback);
        }

        if ((14 & dirtyFlags) != 0) {
            // Bindings
            CommonDataBindingsKt.setLoading(button, _isLoading);
        }


        // The list and the retry listener are passed together, so a list change also resends the
        // current listener.
        if ((13 & dirtyFlags) != 0) {
            // Bindings
            CourseBindingAdapters.setItemsWithListener(recyclerView, _statisticsItems, _gridRetryListener);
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
        // Slot indices match the updateLiveDataRegistration calls: 0 is items and 1 is loading.
        // Any other index reports no change.
        switch (localIndex) {
            case 0:
                return onItemsChanged((MutableLiveData) observedObject, status);
            case 1:
                return onLoadingChanged((MutableLiveData) observedObject, status);
        }

        return false;
    }

    private boolean onItemsChanged(MutableLiveData observedObject, int status) {
        // Only a whole-object change (BR._all) sets bit 1. Returning true tells the base class
        // that a rebind is needed.
        if (status == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData observedObject, int status) {
        // Same rule as for items, but sets bit 2, which only masks 14 and 15 contain. A loading
        // change therefore leaves the RecyclerView untouched.
        if (status == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // endregion
}
