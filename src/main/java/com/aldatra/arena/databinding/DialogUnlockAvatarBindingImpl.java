/*
 * Binds the unlock-avatar dialog's views to an ArenaUnlockAvatarViewModel. The constructor maps
 * the inflated tree into seven slots, hands the typed views to the superclass and creates two
 * click listeners with source ids 1 and 2. setModel sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings consumes the bits and acts only on 0x2, attaching the listeners to the
 * close and unlock buttons. Clicks return through _internalCallbackOnClick, which reads the
 * current model at click time, so the model may be set or replaced after the listeners are
 * attached.
 */
package com.aldatra.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.aldatra.arena.ui.avatar.dialog.ArenaUnlockAvatarViewModel;

import de.dralelia.multiplication.table.BR;
import de.dralelia.multiplication.table.R;
import com.aldatra.arena.generated.callback.OnClickListener;

public class DialogUnlockAvatarBindingImpl extends DialogUnlockAvatarBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids of views that carry no binding expressions to their slots (3–6); slots 0–2
     * are the tagged root and the two buttons, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootContent, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.avatarBackground, 5);
        sViewsWithIds.put(R.id.footerLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public DialogUnlockAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0–6: the root plus the six views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogUnlockAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These views were located by their binding tags during mapping; once captured, the tags
        // are cleared.
        this.closeButton.setTag(null);
        this.unlockButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new OnClickListener(this, 1);
        secondClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((ArenaUnlockAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, resetting the flags to the full-rebind bit, which is
                // the only bit executeBindings acts on.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the model bit 0x1, even though
            // executeBindings does nothing for it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model and marks bit 0x1; the listeners read mModel when clicked, so no view has
     * to be rebound for a model change.
     */
    public void setModel(@Nullable ArenaUnlockAvatarViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localVariableId, Object localVariable, int localFieldId) {
        // Nothing observable is registered here, so no field change can dirty this binding.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A click that arrives before any model is set does nothing because of the null checks
        // below.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ArenaUnlockAvatarViewModel model = mModel;
                if (model != null) {
                    model.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ArenaUnlockAvatarViewModel model = mModel;
                if (model != null) {
                    model.onUnlockClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setModel alone the flags are 0x1, this test fails, and the listeners are
        // not re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(this.firstClickListener);
            this.unlockButton.setOnClickListener(this.secondClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
