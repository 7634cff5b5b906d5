/*
 * Binds one course row, a CoursesEntryView that is the layout's root, to a CourseItem and a
 * CoursesViewModel. The item's course type and icon resource go to
 * CourseEntryBindingAdapters.bindCourse, and a tap on the row calls the view model's onCourseClick
 * with the current item. In dirtyFlags, 0x1 marks the view model, 0x2 the item and 0x4 the full
 * rebind. The view-model bit alone triggers no view update, since the view model is read only on
 * click.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralelia.multiplication.table.ui.courses.CoursesViewModel;

import callback.FunctionDelegate;

import courses.CourseEntryBindingAdapters;

import functions.Action;

import util.VoidResult;

public class ItemCourseBindingImpl extends ItemCourseBinding implements FunctionDelegate.FunctionOwner {

    /**
     * Null because the only view, the root at slot 0, is found by its binding tag; nothing is
     * looked up by id.
     */
    private static final SparseIntArray viewIds = null;

    private long dirtyFlags = -1L;
    private final Action clickListener;

    public ItemCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, viewIds));
    }

    private ItemCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: neither variable is watched for changes, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (com.aldatra.courses.view.CoursesEntryView) bindings[0]
        );
        this.coursesEntryView.setTag(null);
        setRootTag(root);
        // Reused for the row's whole life and attached once, during the full rebind.
        clickListener = new FunctionDelegate(this, 1);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model and id 2 the item; the setters reuse the same ids in
        // notifyPropertyChanged.
        if (1 == variableId) {
            setViewModel((CoursesViewModel) variable);
        }
        else if (2 == variableId) {
            setItem((CoursesViewModel.CourseItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(CoursesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItem(CoursesViewModel.CourseItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.aldatra.courses.model.CourseType type = null;
        CoursesViewModel.CourseItem Item = this.item;
        int iconResId = 0;
        com.aldatra.courses.model.domain.config.CourseConfig config = null;

        // Mask 0x6 covers the item and full-rebind bits. Example: after setViewModel only, the
        // bits are 0x1, and 0x1 & 0x6 is zero, so nothing is rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            if (Item != null) {
                iconResId = Item.getIconResId();
                config = Item.getConfig();
            }

            // With no item, config stays null, so type is null and iconResId stays 0 when passed
            // to bindCourse.
            if (config != null) {
                type = config.getType();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.coursesEntryView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CourseEntryBindingAdapters.bindCourse(this.coursesEntryView, type, iconResId);
        }
    }

    @Override
    public final VoidResult onItemClick(int sourceId) {
        CoursesViewModel ViewModel = this.viewModel;
        CoursesViewModel.CourseItem Item = this.item;

        if (ViewModel != null) {
            ViewModel.onCourseClick(Item);
        }
        return null;
    }
}
