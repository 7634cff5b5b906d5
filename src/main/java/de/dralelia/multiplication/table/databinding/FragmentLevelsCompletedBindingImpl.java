/*
 * Binds a LevelsCompletedViewModel to a layout with two clickable image views and a level list. A
 * change to the model's levels LiveData sets bit 0x1, replacing the model sets 0x2, and a full
 * invalidation sets 0x4. executeBindings snapshots these bits to decide what to refresh. The two
 * image views get click delegates that call back into onClick, which forwards each click to
 * whichever model is set at that moment.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ClickDelegate;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.LevelsCompletedViewModel;

import java.util.List;

import listbindings.CourseBindingAdapters;

public class FragmentLevelsCompletedBindingImpl extends FragmentLevelsCompletedBinding implements ClickDelegate.ClickListenerOwner {

    /**
     * Maps the two title text ids to slots 4 and 5 of the bindings array. Slots 1 to 3 hold the
     * image views and the list, and slot 0 holds the root.
     */
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.titleTextView, 4);
        viewIndexMap.put(R.id.subTitleTextView, 5);
    }

    public FragmentLevelsCompletedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                6,
                null,
                viewIndexMap));
    }

    private FragmentLevelsCompletedBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The 1 passed to super is the single LiveData local id, 0 for levels, handled in
        // onFieldChange. The text views in slots 5 and 4 are passed in that order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );

        this.dirtyFlags = -1L;
        this.primaryImageView.setTag(null);
        this.secondaryImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        // The numbers 1 and 2 are the source ids that onClick switches on. They are 1 for the
        // primary image and 2 for the secondary image.
        mCallback1 = new ClickDelegate(this, 1);
        mCallback2 = new ClickDelegate(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value, including the -1 set in the constructor. This leaves
            // only 0x4, which both attaches the click listeners and rebinds the list.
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

        // Only variable id 3 is handled, through setModel. Other ids return false.
        if (3 == variableId) {
            setModel((LevelsCompletedViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(LevelsCompletedViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x7, so the next pass re-reads levels from the new model
            // and re-registers the observer.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelLevels((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelLevels(MutableLiveData ModelLevels, int fieldId) {
        // Only fieldId 0 counts as a change. Other ids return false and request nothing.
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List modelLevelsGet = null;
        MutableLiveData ModelLevels = null;
        LevelsCompletedViewModel model = mModel;

        // Every pending bit leads here, so the levels are re-read on any rebind. The 0x4 bit alone
        // also reattaches the listeners.
        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.levels
                ModelLevels = model.getLevels();
            }
            // Ties the current levels LiveData to local id 0. With no model, null is registered
            // and a null list reaches the adapter.
            updateLiveDataRegistration(0, ModelLevels);


            if (ModelLevels != null) {
                // read model.levels.getValue()
                modelLevelsGet = (List) ModelLevels.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidation and not on a model change. They
            // look up mModel when clicked, so they never need rebinding.
            this.primaryImageView.setOnClickListener(mCallback1);
            this.secondaryImageView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CourseBindingAdapters.setItems(this.recyclerView, modelLevelsGet, false);
        }
    }

    // dispatches the click callbacks by their source id
    @Override
    public final void onClick(int sourceId, View view) {
        // A click that arrives while no model is set is dropped without any call.
        switch (sourceId) {
            case 1: {
                LevelsCompletedViewModel model = mModel;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onPrimaryClick();
                }
                break;
            }
            case 2: {
                LevelsCompletedViewModel model = mModel;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onSecondaryClick();
                }
                break;
            }
        }
    }
}
