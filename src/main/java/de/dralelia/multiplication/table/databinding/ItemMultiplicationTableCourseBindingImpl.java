/*
 * Binds a CourseItem to a CoursesEntryView by passing the course config's type and the progress
 * value to CourseBindingAdapters.bindCourse, and forwards a course selection to a
 * MultiplicationTableLearnViewModel. setViewModel and setCourse store their value, set dirty bit
 * 0x1 or 0x2 and request a rebind. executeBindings copies and clears the bits under the lock. It
 * reads the progress and the type when the course bit or the full-rebind bit 0x4 is set, and
 * attaches the selection callback only on full rebinds. The callback reads the view model and the
 * course when it fires.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.CourseSelectedDelegate;

import com.aldatra.courses.model.CourseType;
import com.aldatra.courses.model.domain.config.CourseConfig;
import com.aldatra.courses.view.CoursesEntryView;

import coursebinding.CourseBindingAdapters;

import de.dralelia.multiplication.table.ui.learn.MultiplicationTableLearnViewModel;

import functions.CourseCallback;

import learnitems.CourseItem;

import results.CallbackResult;

public class ItemMultiplicationTableCourseBindingImpl extends ItemMultiplicationTableCourseBinding implements CourseSelectedDelegate.CourseSelectedListenerOwner {

    private static final SparseIntArray sViewsWithIds = null;
    private final CourseCallback mCallback1;

    public ItemMultiplicationTableCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root itself is the CoursesEntryView handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private ItemMultiplicationTableCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoursesEntryView) bindings[0]
            );
        this.courseView.setTag(null);
        setRootTag(root);
        // CourseSelectedDelegate holds callback id 1 and calls onCourseSelected with it; it is
        // registered through the view's setOnClickListener in executeBindings.
        mCallback1 = new CourseSelectedDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes both the 0x6 test and the 0x4 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 takes the view model and id 2 takes the course; other ids return false.
        if (1 == variableId) {
            setViewModel((MultiplicationTableLearnViewModel) variable);
        }
        else if (2 == variableId) {
            setCourse((CourseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MultiplicationTableLearnViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCourse(CourseItem Course) {
        this.course = Course;
        synchronized(this) {
            // Bit 0x2 is the only setter bit that the 0x6 mask reacts to.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseConfig courseConfig = null;
        int courseProgress = 0;
        CourseType courseConfigType = null;
        CourseItem course = this.course;

        // For example, after setCourse the flags are 0x2, and 0x2 & 0x6 = 0x2, so bindCourse runs
        // with the new type and progress; after setViewModel alone, 0x1 & 0x6 = 0, so nothing is
        // rebound.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null course leaves the progress at 0 and the config null, so bindCourse
                // receives a null type.
                if (course != null) {
                    // read course.progress
                    courseProgress = course.getProgress();
                    // read course.config
                    courseConfig = course.getConfig();
                }

                if (courseConfig != null) {
                    // read course.config.type
                    courseConfigType = courseConfig.getType();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Takes the CourseCallback delegate rather than a plain View.OnClickListener, and
            // attaches it once per full rebind.
            this.courseView.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CourseBindingAdapters.bindCourse(this.courseView, courseConfigType, courseProgress);
        }
    }

    @Override
    public final CallbackResult onCourseSelected(int callbackId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        MultiplicationTableLearnViewModel viewModel = this.viewModel;
        CourseItem course = this.course;

        // Only the view model is checked; the course is handed over even when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCourseClick(course);
        }
        // Returns null whether or not the view model received the selection.
        return null;
    }
    // dirty flags: 0x1L viewModel, 0x2L course, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
