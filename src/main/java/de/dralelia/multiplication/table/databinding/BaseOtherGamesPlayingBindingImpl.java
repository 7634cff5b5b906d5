/*
 * Binds a layout with a RelativeLayout root to an OtherGamesPlayingViewModel. The view model's
 * items LiveData is shown in the RecyclerView, and the base class gets typed references to fifteen
 * more views found by id. setViewModel and invalidateAll set bits in a mask and request a rebind,
 * and the LiveData observer sets bit 1 on change. executeBindings clears the mask and passes the
 * current list to CourseBindingAdapters.setItems.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindings.CourseBindingAdapters;

import com.airbnb.lottie.LottieAnimationView;

import de.dralelia.multiplication.table.BR;
import de.dralelia.multiplication.table.R;

import games.OtherGamesPlayingViewModel;

import java.util.List;

public class BaseOtherGamesPlayingBindingImpl extends BaseOtherGamesPlayingBinding {

    // region Sparse Array of Ids for Optimization
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.base_container, 15);
        viewIds.put(R.id.header_bar, 2);
        viewIds.put(R.id.lifeAnimationImageView, 16);
        viewIds.put(R.id.progressBarDelay, 13);
        viewIds.put(R.id.progressContainer, 11);
        viewIds.put(R.id.progressFrame, 8);
        viewIds.put(R.id.ic_clock, 4);
        viewIds.put(R.id.ic_cup, 6);
        viewIds.put(R.id.scoreHeader, 3);
        viewIds.put(R.id.textViewTimer, 5);
        viewIds.put(R.id.tvCurrentScore, 7);
        viewIds.put(R.id.timeProgress, 9);
        viewIds.put(R.id.tvSkip, 12);
        viewIds.put(R.id.tvTimeFinished, 10);
        viewIds.put(R.id.tvTutorialTitle, 14);
    }
    // endregion

    // region Fields
    // Dirty Flags
    private long dirtyFlags = -1;
    // Root Views
    private final RelativeLayout root;
    // endregion

    public BaseOtherGamesPlayingBindingImpl(
            DataBindingComponent component,
            View view
    ) {
        this(
                component,
                view,
                ViewDataBinding.mapBindings(component, view, 17, null, viewIds)
        );
    }

    // region Private Constructor and Essentials
    private BaseOtherGamesPlayingBindingImpl(
            DataBindingComponent component,
            View view,
            Object[] objects
    ) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the slot given in viewIds. The 1 reserves a single LiveData observer slot for
        // the items.
        super(
                component,
                view,
                1,
                (FrameLayout) objects[15],
                (RelativeLayout) objects[2],
                (ImageView) objects[4],
                (ImageView) objects[6],
                (LottieAnimationView) objects[16],
                (ProgressBar) objects[13],
                (FrameLayout) objects[11],
                (FrameLayout) objects[8],
                (RecyclerView) objects[1],
                (RelativeLayout) objects[3],
                (TextView) objects[5],
                (View) objects[9],
                (TextView) objects[7],
                (TextView) objects[12],
                (TextView) objects[10],
                (TextView) objects[14]
        );

        root = (RelativeLayout) objects[0];
        // The binding tags on the root and the RecyclerView were only needed for mapping, so they
        // are cleared.
        root.setTag(null);
        recyclerView.setTag(null);

        setRootTag(view);

        // Sets bit 4 so the first pass registers the observer and fills the list.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and its value is cast to OtherGamesPlayingViewModel. Any
        // other id returns false.
        if (3 == variableId) {
            setViewModel((OtherGamesPlayingViewModel) variableValue);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(OtherGamesPlayingViewModel viewModel) {
        mViewModel = viewModel;

        synchronized (this) {
            // Bit 2 makes the next pass switch the observer to the new view model's LiveData.
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(3);

        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the mask under the lock, so bits set during the pass are kept for
            // the next one.
            this.dirtyFlags = 0;
        }

        List _items = null;

        OtherGamesPlayingViewModel viewModel = mViewModel;

        // region LiveData
        if ((7 & dirtyFlags) != 0) {
            // region Data Binding Live Data
            // region Items Data
            if ((7 & dirtyFlags) != 0) {
                LiveData itemsLiveData = null;
                if (viewModel != null) {
                    itemsLiveData = viewModel.getItems();
                }

                // Observes the current items LiveData at slot 0, replacing any earlier source.
                // null drops the observer.
                updateLiveDataRegistration(0, itemsLiveData);

                if (itemsLiveData != null) {
                    _items = (List) itemsLiveData.getValue();
                }
            }
            // endregion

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
        // Only slot 0 exists. Other indices return false and cause no rebind.
        switch (localIndex) {
            case 0:
                return onItemsChanged((MutableLiveData) observedObject, status);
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
    // endregion
}
