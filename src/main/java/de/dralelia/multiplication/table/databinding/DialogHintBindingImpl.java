/*
 * Connects a hint dialog's views to a HintActions view model through data binding: the hint text
 * goes to a TextView, the hint number to an image, and the button's clicks go to the view model.
 * Two observed LiveData values and the view model itself each set their own bit in mDirtyFlags,
 * and executeBindings later reads and clears those bits so that only affected views are refreshed.
 * The button listener is a ClickDelegate that calls back into onClick, which reads the current
 * view model at click time, so swapping the view model needs no listener rebinding.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.g0_2;

import callback.ClickDelegate;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.brainover.hint.HintActions;

public class DialogHintBindingImpl extends DialogHintBinding implements ClickDelegate.ClickListenerOwner {

    /**
     * Gives slot 4 of the binding array to the image view, which has an id but no binding
     * expression; mapBindings fills slots 0 to 3 itself from the layout's tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hintImageView, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public DialogHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields, which must match the
     * localFieldId values 0 (text) and 1 (number) handled in onFieldChange.
     */
    private DialogHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate the bound views keeps those tags from
        // surviving as the views' visible tag values.
        this.hintButton.setTag(null);
        this.hintTextView.setTag(null);
        this.numberImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDelegate(this, 1);
        // Invalidate to set the first data binding
        markDirtyAndRebind();
    }

    /**
     * A fieldId of 0 means the observed value itself changed; marking bit 0x1 makes the next
     * executeBindings reread and set only the hint text.
     */
    private boolean onChangeViewModelText(g0_2<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(g0_2<Integer> ViewModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable; any other id returns false so the caller knows this
        // layout has no such variable.
        if (3 == variableId) {
            setViewModel((HintActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces every bit with 0x8 instead of OR-ing, which makes the next pass rebuild everything,
     * including setting the button's click listener.
     */
    public void markDirtyAndRebind() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((g0_2<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNumber((g0_2<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Setting bit 0x4 selects both the text branch (mask 0xd) and the number branch (mask 0xe), so
     * both LiveData values are reread from the new view model and re-registered.
     */
    public void setViewModel(HintActions ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        java.lang.Integer viewModelNumberGet = null;
        androidx.lifecycle.c0_2<java.lang.Integer> viewModelNumber = null;
        java.lang.String viewModelTextGet = null;
        androidx.lifecycle.c0_2<java.lang.String> viewModelText = null;
        HintActions viewModel = this.viewModel;

        // Masks combine the bits that can affect a value: 0xd is text 0x1, viewModel 0x4 and
        // rebind 0x8; 0xe is number 0x2 plus the same two. For example, flags 0x1 pass 0xd but not
        // 0xe, so only the text view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelText = viewModel.getHintText();
                    }
                    // Called even when viewModelText is null, so a null view model stops
                    // observation of a previous LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.hintText.getValue()
                    viewModelTextGet = viewModelText.e();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintNumber
                        viewModelNumber = viewModel.getHintNumber();
                    }
                    updateLiveDataRegistration(1, viewModelNumber);


                if (viewModelNumber != null) {
                    // read viewModel.hintNumber.getValue()
                    viewModelNumberGet = viewModelNumber.e();
                }
            }
        }
        // Only the full rebind bit sets the listener, so it is attached on the first pass and not
        // again on later, partial updates.
        if ((dirtyFlags & 0x8L) != 0) {

            this.hintButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.hintTextView, viewModelTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.aldatra.utils.bindings.CommonDataBindingsKt.setImageResource(this.numberImageView, viewModelNumberGet);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        HintActions viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set is ignored instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onHintClick();
        }
    }
    // dirty flags: 0x1 hint text, 0x2 hint number, 0x4 viewModel, 0x8 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
