/*
 * Inflates and maps the subscription screen's views into the base class fields, with no
 * expressions to evaluate. Nothing is observed, executeBindings only clears the pending bits, and
 * setViewModel stores the model without requesting a pass. hasPendingBindings reports true between
 * invalidateAll and the next executeBindings.
 */
package com.aldatra.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aldatra.courses.ui.subscription.CourseSubscriptionViewModel;
import com.google.android.material.button.MaterialButton;

import com.aldatra.courses.BR;
import de.dralelia.multiplication.table.R;

public class FragmentCourseSubscriptionBindingImpl extends FragmentCourseSubscriptionBinding {

    /**
     * Puts eight views by id into slots 1 to 8; slot 0 is cast as the root layout.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.headerImage, 1);
        viewIds.put(R.id.iconImage, 2);
        viewIds.put(R.id.titleText, 3);
        viewIds.put(R.id.descriptionText, 4);
        viewIds.put(R.id.secondFeatureText, 5);
        viewIds.put(R.id.firstFeatureText, 6);
        viewIds.put(R.id.footerText, 7);
        viewIds.put(R.id.subscribeButton, 8);
    }

    /**
     * Starts as all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public FragmentCourseSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private FragmentCourseSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The arguments follow the base class's parameter order rather than
        // slot order, so slot 8, the subscribe button, comes first.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private final ConstraintLayout rootLayout;

    @Override
    protected void executeBindings() {
        // No view is written; the pass only clears the pending bits so that hasPendingBindings
        // turns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets after construction.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel, after casting the value to
        // CourseSubscriptionViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.aldatra.courses.ui.subscription.CourseSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit, sends no property notification and requests no rebind, so assigning a
     * model never starts a binding pass.
     */
    public void setViewModel(CourseSubscriptionViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change is reported as not handled.
        return false;
    }
}
