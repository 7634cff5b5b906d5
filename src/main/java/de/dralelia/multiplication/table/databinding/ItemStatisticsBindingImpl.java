/*
 * Binds one statistics entry: the item's title resource, icon resource and value string go to
 * three views, and a click on the root layout sends the current item to the view model's
 * onStatisticsItemClick. The setters set dirty bits and request a rebind, and executeBindings
 * consumes those bits. On the initial pass only, the root layout also gets the click listener and
 * a call to CommonDataBindingsKt.c with fixed dimension and color resources. The click handler
 * reads the model and item fields at click time.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aldatra.utils.bindings.CommonDataBindingsKt;

import de.dralelia.multiplication.table.R;

import callback.ClickDelegate;

public class ItemStatisticsBindingImpl extends ItemStatisticsBinding implements ClickDelegate.ClickListenerOwner {

    private static final SparseIntArray sIncludes = null;public ItemStatisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are collected: the root layout at 0, the icon at 1, the value at 2 and the
        // title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sIncludes));
    }
    private ItemStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickDelegate(this, 1);
        // This overwrites the all-ones initial value with 0x4, which matches both masks in
        // executeBindings, so the first pass binds everything.
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 was passed to the super constructor), so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 sets the model and id 2 sets the item; any other id returns false.
        if (1 == variableId) {
            setModel((de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel) variable);
        }
        else if (2 == variableId) {
            setItem((statisticsitems.StatisticsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 is tested by no branch in executeBindings, because the model is only read
            // when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItem(statisticsitems.StatisticsItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 is inside 0x6, so a new item rebinds title, icon and value but not the root
            // layout's listener and styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock so changes made during binding start
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iemTitle = 0;
        int iemIcon = 0;
        statisticsitems.StatisticsItem iem = this.item;
        java.lang.String iemValue = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves title and icon at resource 0 and the value at null.
                if (iem != null) {
                    // read item.titleRes
                    iemTitle = iem.getTitleRes();
                    // read item.iconRes
                    iemIcon = iem.getIconRes();
                    // read item.value
                    iemValue = iem.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleView.setText(iemTitle);
            this.iconView.setImageResource(iemIcon);
            // The value string, null when there is no item, is handed to f0.e_2.b together with
            // valueView.
            f0.e_2.b(this.valueView, iemValue);
        }
        // Bit 0x4 is set only by markAllDirty, so this block runs on the initial bind and on later
        // full invalidations.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback5);
            // Every argument is a fixed resource id, so this call depends on no variable and needs
            // no item-driven rerun.
            CommonDataBindingsKt.c(this.rootLayout, R.dimen.m1, android.R.color.transparent, R.dimen.m6, R.color.statistics_item_border_color);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        statisticsitems.StatisticsItem iem = this.item;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel iemModel = this.model;



        // When there is no model the click is dropped; otherwise the item is passed as it is, even
        // when null.
        modelJavaLangObjectNull = (iemModel) != (null);
        if (modelJavaLangObjectNull) {


            iemModel.onStatisticsItemClick(iem);
        }
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
