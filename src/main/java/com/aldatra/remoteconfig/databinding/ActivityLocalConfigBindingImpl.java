/*
 * Binds a local debug config screen to a LocalDebugConfigActivityViewModel. The model's item list
 * feeds the recycler view, edits in the edit text are forwarded to the model, and a button click
 * calls model.onButtonClick(). Setters and observed-field callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose bits are set. Bit 0x1 marks a change in the observed item list, 0x2 a new model and
 * 0x4 a full invalidation.
 */
package com.aldatra.remoteconfig.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import bindings.CourseBindingAdapters;

import com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivityViewModel;

import configcallback.ClickHandler;

import java.util.List;

import remoteconfig.BR;
import remoteconfig.ViewIds;

public class ActivityLocalConfigBindingImpl extends ActivityLocalConfigBinding  implements ClickHandler.ClickHandlerOwner {

    /**
     * Maps the toolbar's view id to slot 4 of the bindings array, so mapBindings can find that
     * view by id instead of by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 4);
    }
    // variables
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private ModelTextWatcher textWatcher;

    public ActivityLocalConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array from the layout; the private constructor then casts
        // each slot to its view type, so slot order and view types must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityLocalConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 1 is the number of observed local fields; field 0 is the item list that
        // executeBindings registers with updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.container.setTag(null);
        this.button.setTag(null);
        this.recyclerView.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Sets dirtyFlags to 4 and schedules the first bind, so the click listener is attached
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivityViewModel) model);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them; 4 alone matches every mask in
            // executeBindings (0x7, 0x6 and 0x4), so everything is rebound.
            dirtyFlags = 4L;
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
    protected boolean onFieldChange(int id, Object inputState, int fieldId) {
        switch (id) {
            case 0 :
                // Local field 0 is the item list; any other id is not observed by this binding and
                // reports no change.
                return onChangeInputState((e0_2) inputState, fieldId);
        }
        return false;
    }
    private boolean onChangeInputState(e0_2 inputState, int fieldId) {
        // Only a whole-object change marks the list dirty with bit 0x1; returning true asks the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    // setters
    public void setModel(com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivityViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read the items and point the text watcher at the
            // new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivityViewModel model = this.viewModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // A click that arrives before a model is set does nothing; sourceId is not checked because
        // mCallback1, with id 1, is the only callback this binding creates.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onButtonClick();
        }
    }

    /**
     * Forwards afterTextChanged to the current view model; one instance is kept in textWatcher and
     * reused across rebinds, with only its model swapped.
     */
    public static class ModelTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private LocalDebugConfigActivityViewModel viewModel;
        public ModelTextWatcher setViewModel(LocalDebugConfigActivityViewModel value) {
            this.viewModel = value;
            // Returns null for a null model, so callers get no watcher instead of one whose
            // afterTextChanged would dereference a null viewModel.
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            viewModel.onTextChanged(s);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive during
            // binding set fresh bits and trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.getItems().getValue() or null
        List modelItemsGetValue = null;
        LocalDebugConfigActivityViewModel model = this.viewModel;
        // model.getItems()
        c0_2 modelItems = null;
        // listener fields
        ModelTextWatcher modelTextWatcher = null;

        long modelDirtyFlags = (dirtyFlags) & (0x7L);
        if (modelDirtyFlags != 0) {
            // The watcher is rebuilt only for a new model (0x2) or a full invalidation (0x4); a
            // list change alone (0x1) leaves modelTextWatcher null, and the setTextWatcher call
            // below is skipped.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                ModelTextWatcher watcher = textWatcher;
                if (watcher == null) {
                    watcher = new ModelTextWatcher();
                    textWatcher = watcher;
                }
                modelTextWatcher = watcher.setViewModel(model);
            }
            if (model != null) {
                modelItems = model.getItems();
            }
            // Runs even with a null model, so observation of a previous model's list is replaced;
            // in that case setItems receives a null list.
            updateLiveDataRegistration(0, modelItems);
            if (modelItems != null) {
                modelItemsGetValue = (List) modelItems.e();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback1 never changes, so it is attached only on a full invalidation.
            this.button.setOnClickListener(mCallback1);
        }
        if (modelDirtyFlags != 0) {
            CourseBindingAdapters.setItems(this.recyclerView, modelItemsGetValue, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes only an after-text-changed watcher; with no model it passes null, so the edit
            // text is left without a watcher.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, modelTextWatcher, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
