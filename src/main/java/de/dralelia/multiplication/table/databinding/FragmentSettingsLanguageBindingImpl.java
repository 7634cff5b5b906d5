/*
 * Binds a SettingsLanguageViewModel to a screen with an action image, a language list, a toolbar
 * and a level number text. A change to the languages LiveData sets bit 0x1, replacing the model
 * sets 0x2, and a full invalidation sets 0x4. executeBindings snapshots these bits to refresh the
 * list. On the full invalidation it also attaches the one click delegate, whose clicks reach
 * onClick and then the model's onActionClick.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickDelegate;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.settings.language.SettingsLanguageViewModel;

import java.util.List;

import listbindings.CourseBindingAdapters;

public class FragmentSettingsLanguageBindingImpl extends FragmentSettingsLanguageBinding implements ClickDelegate.ClickListenerOwner {

    /**
     * Maps the toolbar and level number ids to slots 3 and 4 of the five-slot bindings array. Slot
     * 1 is the action image and slot 2 is the list.
     */
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback10;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.toolbar, 3);
        viewIndexMap.put(R.id.levelNumberTextView, 4);
    }

    public FragmentSettingsLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                5,
                null,
                viewIndexMap));
    }

    private FragmentSettingsLanguageBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The 1 passed to super is the single LiveData local id, 0 for languages, handled by
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[3]
        );

        this.dirtyFlags = -1L;
        this.actionImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        // Source id 1 is the only one created, which is why onClick does not check the id.
        mCallback10 = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1, leaving only 0x4. That bit both rebinds the list
            // and attaches the click listener.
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

        // Only variable id 3 is routed to setModel. Other ids return false.
        if (3 == variableId) {
            setModel((SettingsLanguageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(SettingsLanguageViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 is in mask 0x7, so the next pass reads the new model's languages and moves
            // the observer to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelLanguages((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelLanguages(MutableLiveData ModelLanguages, int fieldId) {
        // Only fieldId 0 marks the list dirty. Other ids return false.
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
        List modelLanguagesGet = null;
        MutableLiveData ModelLanguages = null;
        SettingsLanguageViewModel model = mModel;

        // Any of the three bits causes the languages to be read again and the LiveData to be
        // registered again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.languages
                ModelLanguages = model.getLanguages();
            }
            // Registers the current languages LiveData as local id 0, matching case 0 in
            // onFieldChange. With no model, null is registered.
            updateLiveDataRegistration(0, ModelLanguages);


            if (ModelLanguages != null) {
                // read model.languages.getValue()
                modelLanguagesGet = (List) ModelLanguages.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation, since it looks up mModel when
            // clicked.
            this.actionImageView.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CourseBindingAdapters.setItems(this.recyclerView, modelLanguagesGet, false);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Every click is treated as the action click, whatever sourceId is. It is ignored while no
        // model is set.
        SettingsLanguageViewModel model = mModel;
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onActionClick();
        }
    }
}
