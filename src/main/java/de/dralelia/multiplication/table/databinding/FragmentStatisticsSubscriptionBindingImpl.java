/*
 * Binds the statistics subscription screen layout to a StatisticsSubscriptionViewModel. The view
 * model's option-three text goes into tvOptionThree, and taps on the back view call the view
 * model's onBackClick. Setting the view model, or a change in the observed text object, sets a bit
 * in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and reapplies only the parts that depend on them: 0x1 means the text object
 * changed, 0x2 a new view model, and 0x4 the full rebind set from the constructor.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.c0_2;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.statistics.ui.subscription.StatisticsSubscriptionViewModel;

import adapters.TextBindingAdapters;

import callback.ClickDelegate;

public class FragmentStatisticsSubscriptionBindingImpl extends FragmentStatisticsSubscriptionBinding implements ClickDelegate.ClickListenerOwner {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 2 (the root,
     * back and tvOptionThree) are found through their binding tags instead, so they are absent
     * here.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.image, 3);
        viewIds.put(R.id.mainText, 4);
        viewIds.put(R.id.ivOptionOne, 5);
        viewIds.put(R.id.tvOptionOne, 6);
        viewIds.put(R.id.ivOptionTwo, 7);
        viewIds.put(R.id.tvOptionTwo, 8);
        viewIds.put(R.id.ivOptionThree, 9);
        viewIds.put(R.id.rightTextOptionsGuideline, 10);
        viewIds.put(R.id.btnStartTrial, 11);
        viewIds.put(R.id.tvButtonLabel, 12);
        viewIds.put(R.id.tvLabelDescription, 13);
    }

    /**
     * Marks everything pending until the constructor's markAllDirty replaces it with 0x4.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;

    public FragmentStatisticsSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count: the highest index used, 13, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private FragmentStatisticsSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single local field id 0 used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.back.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOptionThree.setTag(null);
        setRootTag(root);
        // Built once and reused; executeBindings attaches it to back only on a full rebind.
        clickListener = new ClickDelegate(this, 1);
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
            // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit,
            // which the 0x7 masks in executeBindings still cover.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the variable id for the view model; any other id returns false, so the caller
        // learns this binding has no such variable.
        if (3 == variableId) {
            setViewModel((StatisticsSubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the text object registered in executeBindings; other ids are not
        // observed and report no change.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((c0_2) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(c0_2 TitleLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change of the whole object; it sets bit 0x1 and returns true so
            // a rebind is scheduled.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(StatisticsSubscriptionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies under the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by another thread during binding stay for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        c0_2 TitleLiveData = null;
        java.lang.String title = null;
        StatisticsSubscriptionViewModel ViewModel = this.viewModel;

        // Example: after setViewModel alone the bits are 0x2; 0x2 & 0x7 is nonzero, so the text is
        // reread, while 0x2 & 0x4 is zero, so the click listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (ViewModel != null) {
                TitleLiveData = ViewModel.getOptionThreeText();
            }
            // Re-registers local field 0 on each pass so the current view model's text object is
            // the one observed; a null view model passes null and drops the old registration.
            updateLiveDataRegistration(0, TitleLiveData);

            if (TitleLiveData != null) {
                title = (String) TitleLiveData.e();
            }
        }
        // Only the full rebind attaches the listener, because the listener never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no text object, title is null here.
            TextBindingAdapters.setText(this.tvOptionThree, title);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // sourceId and the view are ignored; with no view model set the tap does nothing.
        StatisticsSubscriptionViewModel ViewModel = this.viewModel;
        if (ViewModel != null) {
            ViewModel.onBackClick();
        }
    }
}
