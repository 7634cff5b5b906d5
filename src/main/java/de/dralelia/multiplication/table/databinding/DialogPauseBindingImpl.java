/*
 * Connects a pause dialog's five buttons (close, restart, resume, home, settings) to a
 * MergeBlocksActions view model through data binding. No view displays data, so the only binding
 * work is attaching five ClickDelegate listeners on the first pass; each delegate carries an id
 * that onClick maps to one view model method. Because onClick reads the view model at click time,
 * setViewModel only records a dirty bit and never has to rebind a listener.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickDelegate;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksActions;

public class DialogPauseBindingImpl extends DialogPauseBinding implements ClickDelegate.ClickListenerOwner {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives slots 6 and 7 to the header and button container, which have ids but no
        // expressions; the other slots come from the layout's tagged views.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.buttons, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DialogPauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogPauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.btnClose.setTag(null);
        this.btnHome.setTag(null);
        this.btnRestart.setTag(null);
        this.btnSettings.setTag(null);
        this.btnResume.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickDelegate(this, 5);
        // Callback ids pair with views in executeBindings and with methods in onClick: 1 close, 2
        // restart, 3 resume, 4 home, 5 settings; a listener set on the wrong view would trigger
        // the wrong action.
        mCallback3 = new ClickDelegate(this, 3);
        mCallback4 = new ClickDelegate(this, 4);
        mCallback1 = new ClickDelegate(this, 1);
        mCallback2 = new ClickDelegate(this, 2);
        // Invalidate to set the first data binding
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable; any other id is reported as not set by returning false.
        if (3 == variableId) {
            setViewModel((MergeBlocksActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigning 0x2 rather than OR-ing makes the next executeBindings attach all listeners once.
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
     * Bit 0x1 is checked nowhere in executeBindings, so a pass caused only by a new view model
     * clears the flag and changes no view; later clicks reach the new view model because onClick
     * reads the field.
     */
    public void setViewModel(MergeBlocksActions ViewModel) {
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
        // For example, flags 0x3 at the first pass attach all five listeners, while flags 0x1 from
        // a later setViewModel skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClose.setOnClickListener(mCallback1);
            this.btnHome.setOnClickListener(mCallback4);
            this.btnRestart.setOnClickListener(mCallback2);
            this.btnSettings.setOnClickListener(mCallback5);
            this.btnResume.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        MergeBlocksActions viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // An unknown source id matches no case and does nothing; each case skips the call when the
        // view model is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRestartClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onResumeClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHomeClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSettingsClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
