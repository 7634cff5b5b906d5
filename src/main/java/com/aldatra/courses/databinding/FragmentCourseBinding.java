/*
 * Abstract binding for fragment_course. It holds the level RecyclerView, the optional included
 * toolbar binding, and the CourseViewModel variable that the Impl's setViewModel stores. inflate
 * always inflates the layout detached and adds it to root only when asked. Both paths end in bind,
 * which builds FragmentCourseBindingImpl with the default DataBindingComponent.
 */
package com.aldatra.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatra.courses.ui.course.CourseViewModel;

import de.dralelia.multiplication.table.R;

/**
 * Data-binding base of layout fragment_course: the level list and the included toolbar;
 * FragmentCourseBindingImpl binds them.
 */
public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * May be null, so callers must check it before use.
   */
  @Nullable
  public final CoursesToolbarBinding toolbar;

  /**
   * Set only through the Impl's setViewModel; getViewModel returns null before that.
   */
  protected CourseViewModel viewModel;

  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CoursesToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true needs a non-null root, or addView below throws a NullPointerException.
    View view = inflater.inflate(R.layout.fragment_course, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /** The app's binder mapper knows only the app's own layouts: this module's Impl is made here. */
  public static FragmentCourseBinding bind(@NonNull View view) {
    // The default component is null unless the app set one with
    // DataBindingUtil.setDefaultComponent; a null cast succeeds.
    return new FragmentCourseBindingImpl((DataBindingComponent) DataBindingUtil.getDefaultComponent(), view);
  }
}
