/*
 * Abstract binding for fragment_course_level. It holds the action button and its container, the
 * item RecyclerView, the optional toolbar binding, and a CourseLevelViewModel variable that the
 * Impl sets. inflate inflates the layout detached and attaches it to root only on request. It then
 * goes through bind, which makes FragmentCourseLevelBindingImpl with the default component.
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
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import com.aldatra.courses.ui.level.CourseLevelViewModel;

import de.dralelia.multiplication.table.R;

/**
 * Data-binding base of layout fragment_course_level: the page items, the included toolbar and the action button;
 * FragmentCourseLevelBindingImpl binds them.
 */
public abstract class FragmentCourseLevelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the included toolbar may be null; the other three view fields are marked non-null.
   */
  @Nullable
  public final CoursesToolbarBinding toolbar;

  /**
   * Stays null until the Impl's setViewModel runs.
   */
  protected CourseLevelViewModel viewModel;

  protected FragmentCourseLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, FrameLayout buttonContainer, RecyclerView recyclerView, CoursesToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.buttonContainer = buttonContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CourseLevelViewModel viewModel);

  @Nullable
  public CourseLevelViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentCourseLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating detached and then calling addView gives the same tree as attaching directly, but
    // the binding still receives the layout's own root rather than the parent.
    View view = inflater.inflate(R.layout.fragment_course_level, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /** The app's binder mapper knows only the app's own layouts: this module's Impl is made here. */
  public static FragmentCourseLevelBinding bind(@NonNull View view) {
    // bind does no caching; each call builds a new Impl for the view.
    return new FragmentCourseLevelBindingImpl((DataBindingComponent) DataBindingUtil.getDefaultComponent(), view);
  }
}
