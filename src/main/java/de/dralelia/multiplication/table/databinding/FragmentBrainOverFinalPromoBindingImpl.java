/*
 * Connects a promo screen's primary and secondary buttons to a BrainOverPromoActions view model
 * through data binding. The title, subtitle and logo take no bound data, so executeBindings only
 * attaches the two ClickDelegate listeners on the first full pass. Each delegate's id is routed in
 * onClick to one view model method, and the view model is read at click time, so replacing it only
 * sets a dirty bit.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickDelegate;

import de.dralelia.multiplication.table.R;

import promo.BrainOverPromoActions;

public class FragmentBrainOverFinalPromoBindingImpl extends FragmentBrainOverFinalPromoBinding implements ClickDelegate.ClickListenerOwner {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives slots 3 to 5 to the title, subtitle and logo, which have ids but no binding
        // expressions, so mapBindings still exposes them to the base class.
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.subtitleTextView, 4);
        sViewsWithIds.put(R.id.imageBrainOverLogo, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentBrainOverFinalPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentBrainOverFinalPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no observable fields are tracked, matching an onFieldChange
        // that always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.secondaryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDelegate(this, 1);
        // Id 1 belongs to the primary button and id 2 to the secondary, the same pairing
        // executeBindings and onClick rely on.
        mCallback2 = new ClickDelegate(this, 2);
        // Invalidate to set the first data binding
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable; other ids return false so the caller knows they do not
        // apply here.
        if (3 == variableId) {
            setViewModel((BrainOverPromoActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigning 0x2 outright makes the next executeBindings attach both listeners.
     */
    public void markDirtyAndRebind() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x1 is never tested in executeBindings, so the rebind it requests clears the flag
     * without touching views; clicks still reach the new view model through the field.
     */
    public void setViewModel(BrainOverPromoActions ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags 0x3 on the first pass attach both listeners, while flags 0x1 from a
        // later setViewModel skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.secondaryButton.setOnClickListener(mCallback2);
            this.primaryButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        BrainOverPromoActions viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // An unrecognized source id does nothing, and each case skips the call while the view
        // model is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrimaryClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondaryClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
