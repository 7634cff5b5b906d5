/*
 * Binds a SettingsViewModel to a settings screen with three switch-like groups, a clickable action
 * image and a language list. Four LiveData objects are observed under local ids 0 to 3: the first
 * switch, the second switch, the languages and the third switch. Their changes set bits 0x1, 0x2,
 * 0x4 and 0x8. Replacing the model sets 0x10, and a full invalidation sets 0x20. executeBindings
 * uses per-group masks so that each LiveData change refreshes only its own views. Three click
 * delegates route image clicks through onClick to model methods.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickDelegate;

import com.aldatra.utils.bindings.CommonDataBindingsKt;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.settings.SettingsViewModel;

import java.util.List;

import listbindings.CourseBindingAdapters;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements ClickDelegate.ClickListenerOwner {

    /**
     * Maps the toolbar id and the level number text id to slots 9 and 10 of the 11-slot bindings
     * array. The other slots are resolved by mapBindings from the layout.
     */
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.toolbar, 9);
        viewIndexMap.put(R.id.levelNumberTextView, 10);
    }

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                11,
                null,
                viewIndexMap));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The 4 passed to super is the number of LiveData local ids handled by onFieldChange.
        // Slots 1 to 10 are cast to the view types the base class expects, in the order its
        // constructor lists them.
        super(bindingComponent, root, 4
                , (ImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[7]
                , (TextView) bindings[10]
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[8]
        );

        this.dirtyFlags = -1L;
        this.actionImageView.setTag(null);
        this.thirdSwitchFirstImageView.setTag(null);
        this.thirdSwitchSecondImageView.setTag(null);
        this.secondSwitchImageView.setTag(null);
        this.firstSwitchImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.secondSwitchTextView.setTag(null);
        this.firstSwitchTextView.setTag(null);

        setRootTag(root);
        // The second argument is the source id seen by onClick. mCallback8 is 1 and calls
        // onActionClick, mCallback7 is 2 and calls onThirdSwitchFirstClick, and mCallback9 is 3
        // and calls onThirdSwitchSecondClick.
        mCallback7 = new ClickDelegate(this, 2);
        mCallback9 = new ClickDelegate(this, 3);
        mCallback8 = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only 0x20 pending. That bit appears in every group mask (0x31, 0x32, 0x34,
            // 0x38) and also triggers listener setup, so one pass refreshes everything.
            dirtyFlags = 0x20L;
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

        // Variable id 3 is the only one accepted and goes to setModel. Others return false.
        if (3 == variableId) {
            setModel((SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(SettingsViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x10 is in all four group masks, so a new model causes every LiveData to be
            // re-read and re-registered against it.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the local ids used in updateLiveDataRegistration in
        // executeBindings. A mismatch would set the wrong dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeModelFirstSwitch((LiveData) object, fieldId);
            case 1:
                return onChangeModelSecondSwitch((LiveData) object, fieldId);
            case 2:
                return onChangeModelLanguages((MutableLiveData) object, fieldId);
            case 3:
                return onChangeModelThirdSwitch((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelFirstSwitch(LiveData ModelFirstSwitch, int fieldId) {
        // Each handler reacts only to fieldId 0 and ignores other ids by returning false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSecondSwitch(LiveData ModelSecondSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLanguages(MutableLiveData ModelLanguages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelThirdSwitch(MutableLiveData ModelThirdSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the field reset while holding the lock, so bits set during the
        // view updates survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean modelFirstSwitchGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelFirstSwitchGetValue = false;
        List modelLanguagesGet = null;
        Boolean modelThirdSwitchGetValue = null;
        MutableLiveData ModelLanguages = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelThirdSwitchGetValue = false;
        MutableLiveData ModelThirdSwitch = null;
        LiveData ModelFirstSwitch = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSecondSwitchGetValue = false;
        LiveData ModelSecondSwitch = null;
        Boolean modelSecondSwitchGetValue = null;
        SettingsViewModel model = mModel;

        // 0x3f is the union of all six bits. Inside, each group is entered only when its own bit,
        // the model bit 0x10 or the full bit 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a change to only the first switch gives 0x1. 0x1 & 0x31 is nonzero
            // while 0x1 & 0x32, 0x34 and 0x38 are all zero, so only the first switch is read and
            // only its image and text visibility are set.
            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.firstSwitch
                    ModelFirstSwitch = model.getFirstSwitch();
                }
                updateLiveDataRegistration(0, ModelFirstSwitch);


                if (ModelFirstSwitch != null) {
                    // read model.firstSwitch.getValue()
                    modelFirstSwitchGetValue = (Boolean) ModelFirstSwitch.getValue();
                }


                // A null model, a null LiveData or a null value all leave the Boolean null, which
                // safeUnbox turns into false.
                androidxDatabindingViewDataBindingSafeUnboxModelFirstSwitchGetValue = ViewDataBinding.safeUnbox(modelFirstSwitchGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.secondSwitch
                    ModelSecondSwitch = model.getSecondSwitch();
                }
                // Registers local id 1 for the second switch LiveData just read, or null when
                // there is no model.
                updateLiveDataRegistration(1, ModelSecondSwitch);


                if (ModelSecondSwitch != null) {
                    // read model.secondSwitch.getValue()
                    modelSecondSwitchGetValue = (Boolean) ModelSecondSwitch.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxModelSecondSwitchGetValue = ViewDataBinding.safeUnbox(modelSecondSwitchGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.languages
                    ModelLanguages = model.getLanguages();
                }
                updateLiveDataRegistration(2, ModelLanguages);


                if (ModelLanguages != null) {
                    // read model.languages.getValue()
                    modelLanguagesGet = (List) ModelLanguages.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.thirdSwitch
                    ModelThirdSwitch = model.getThirdSwitch();
                }
                // Local id 3 matches case 3 in onFieldChange, so later thirdSwitch changes set bit
                // 0x8.
                updateLiveDataRegistration(3, ModelThirdSwitch);


                if (ModelThirdSwitch != null) {
                    // read model.thirdSwitch.getValue()
                    modelThirdSwitchGetValue = (Boolean) ModelThirdSwitch.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxModelThirdSwitchGetValue = ViewDataBinding.safeUnbox(modelThirdSwitchGetValue);
            }
        }
        // Listeners are attached only on a full invalidation. They read mModel at click time, so a
        // model change does not require re-attaching them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionImageView.setOnClickListener(mCallback8);
            this.thirdSwitchFirstImageView.setOnClickListener(mCallback7);
            this.thirdSwitchSecondImageView.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // One flag drives both third-switch images, so they are always given the same
            // visibility value.
            CommonDataBindingsKt.setVisible(this.thirdSwitchFirstImageView, androidxDatabindingViewDataBindingSafeUnboxModelThirdSwitchGetValue);
            CommonDataBindingsKt.setVisible(this.thirdSwitchSecondImageView, androidxDatabindingViewDataBindingSafeUnboxModelThirdSwitchGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            CommonDataBindingsKt.setVisible(this.secondSwitchImageView, androidxDatabindingViewDataBindingSafeUnboxModelSecondSwitchGetValue);
            CommonDataBindingsKt.setVisible(this.secondSwitchTextView, androidxDatabindingViewDataBindingSafeUnboxModelSecondSwitchGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CommonDataBindingsKt.setVisible(this.firstSwitchImageView, androidxDatabindingViewDataBindingSafeUnboxModelFirstSwitchGetValue);
            CommonDataBindingsKt.setVisible(this.firstSwitchTextView, androidxDatabindingViewDataBindingSafeUnboxModelFirstSwitchGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The language list is pushed only when bit 0x4, 0x10 or 0x20 is set. A null list is
            // passed when there is no model or no value.
            CourseBindingAdapters.setItems(this.recyclerView, modelLanguagesGet, false);
        }
    }

    // dispatches the click callbacks by their source id
    @Override
    public final void onClick(int sourceId, View view) {
        // The model is read when the click happens. If none is set, the click is ignored.
        switch (sourceId) {
            case 1: {
                SettingsViewModel model = mModel;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onActionClick();
                }
                break;
            }
            case 2: {
                SettingsViewModel model = mModel;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onThirdSwitchFirstClick();
                }
                break;
            }
            case 3: {
                SettingsViewModel model = mModel;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onThirdSwitchSecondClick();
                }
                break;
            }
        }
    }
}
