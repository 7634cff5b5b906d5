/*
 * Binds the subscription screen layout to a SubscriptionViewModel, showing its option-two text in
 * tvOptionTwo, with no click handling. setViewModel and changes in the observed text object set
 * bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * instance lock. For any of 0x1 (text changed), 0x2 (new view model) or 0x4 (full rebind from the
 * constructor), it rereads and reapplies the text.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.c0_2;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.brainover.subscription.SubscriptionViewModel;

import adapters.TextBindingAdapters;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding  {

    /**
     * Slots 2 to 14 are found by view id. Slot 0, the ScrollView root, and slot 1, tvOptionTwo,
     * come from binding tags, and mapBindings is sized 15 to hold index 14.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.back, 2);
        viewIds.put(R.id.ivBrainLogo, 3);
        viewIds.put(R.id.title, 4);
        viewIds.put(R.id.subtitle, 5);
        viewIds.put(R.id.ivOptionOne, 6);
        viewIds.put(R.id.tvOptionOne, 7);
        viewIds.put(R.id.ivOptionTwo, 8);
        viewIds.put(R.id.ivOptionThree, 9);
        viewIds.put(R.id.tvOptionThree, 10);
        viewIds.put(R.id.rightTextOptionsGuideline, 11);
        viewIds.put(R.id.btnStartTrial, 12);
        viewIds.put(R.id.tvButtonLabel, 13);
        viewIds.put(R.id.tvLabelDescription, 14);
    }

    /**
     * Stays -1 only until the constructor's markAllDirty sets it to 0x4; any nonzero value counts
     * as pending in hasPendingBindings.
     */
    private long dirtyFlags = -1L;
    private final ScrollView scrollRoot;

    public FragmentSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private FragmentSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the text object at local field id 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
        );
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // Only the root and tvOptionTwo had binding tags to clear; the other views were matched by
        // id.
        this.tvOptionTwo.setTag(null);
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
            // Replaces earlier bits; 0x4 still falls inside the 0x7 mask, so the text is applied
            // on the first pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the view model variable, the same id passed to notifyPropertyChanged in
        // setViewModel.
        if (3 == variableId) {
            setViewModel((SubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((c0_2) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(c0_2 TitleLiveData, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets bit 0x1 and returns true to ask for a rebind; other field
            // ids are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(SubscriptionViewModel ViewModel) {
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
        // Snapshot and reset under the lock; bits set by another thread after this point survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        c0_2 TitleLiveData = null;
        java.lang.String title = null;
        SubscriptionViewModel ViewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (ViewModel != null) {
                TitleLiveData = ViewModel.getOptionTwoText();
            }
            // Registering on each pass moves observation to the current view model's text object,
            // or clears it when the view model is null.
            updateLiveDataRegistration(0, TitleLiveData);

            if (TitleLiveData != null) {
                title = (String) TitleLiveData.e();
            }
        }
        // Example: a text change leaves bits 0x1, and 0x1 & 0x7 is 1, so the text is reread from
        // the same object and written again, as null if there is no object.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(this.tvOptionTwo, title);
        }
    }
}
