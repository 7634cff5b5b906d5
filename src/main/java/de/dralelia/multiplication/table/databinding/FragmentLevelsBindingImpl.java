/*
 * Binds a LevelsViewModel to a layout with a title text view, a level list and an included
 * toolbar. Setting the model, or a change in either observed LiveData, only sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes only the views whose inputs changed. The bits are 0x1 for a title value change, 0x2
 * for a levels value change, 0x4 for a replaced model and 0x8 for a full invalidation.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.brainover.levels.LevelsViewModel;

import java.util.List;

import listbindings.CourseBindingAdapters;

import textbindings.TextBindingAdapters;

public class FragmentLevelsBindingImpl extends FragmentLevelsBinding {

    /**
     * Maps the toolbar id to slot 3 of the bindings array. mapBindings fills slots 0 to 2 with the
     * root layout, the title view and the list.
     */
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.toolbar, 3);
    }

    public FragmentLevelsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                4,
                null,
                viewIndexMap));
    }

    /**
     * The 2 passed to super is the number of LiveData local ids, 0 for the title and 1 for the
     * levels, that onFieldChange handles. The toolbar slot becomes a nested ViewToolbarBinding
     * only when that view was found.
     */
    private FragmentLevelsBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , bindings[3] != null ? ViewToolbarBinding.bind((View) bindings[3]) : null
        );

        // This -1 is overwritten by invalidateAll below, which leaves only the 0x8 bit set.
        this.dirtyFlags = -1L;
        this.titleTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 lies inside both masks 0xd and 0xe and so
            // already forces the title and the list to rebind.
            dirtyFlags = 0x8L;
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

        // Only variable id 3 is accepted and routed to setModel. Any other id returns false.
        if (3 == variableId) {
            setModel((LevelsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(LevelsViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x4 reruns both the title branch and the list branch, which also moves the
            // LiveData registrations to the new model's objects.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelTitle((LiveData) object, fieldId);
            case 1:
                return onChangeModelLevels((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTitle(LiveData ModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLevels(LiveData ModelLevels, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List modelLevelsGet = null;
        String modelTitleGet = null;
        LiveData ModelTitle = null;
        LiveData ModelLevels = null;
        LevelsViewModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a title update alone gives 0x1. 0x1 & 0xd is nonzero but 0x1 & 0xe is
            // zero, so only the title is read and the list is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.title
                    ModelTitle = model.getTitle();
                }
                // Registers the LiveData just read under local id 0, matching case 0 of
                // onFieldChange. With a null model, null is registered and the title text becomes
                // null.
                updateLiveDataRegistration(0, ModelTitle);


                if (ModelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGet = (String) ModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.levels
                    ModelLevels = model.getLevels();
                }
                updateLiveDataRegistration(1, ModelLevels);


                if (ModelLevels != null) {
                    // read model.levels.getValue()
                    modelLevelsGet = (List) ModelLevels.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapters.setText(this.titleTextView, modelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            CourseBindingAdapters.setItems(this.recyclerView, modelLevelsGet, false);
        }
    }

}
