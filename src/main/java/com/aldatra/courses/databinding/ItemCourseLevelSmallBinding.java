/*
 * Holds typed references to the eight views of the small course-level item layout, plus two
 * nullable variables: a level UI model and a course view model. Every inflate overload ends in the
 * four-argument form, which inflates the layout, optionally adds it to a parent and then calls
 * bind. bind builds the Impl subclass, which implements the two abstract setters. The getters only
 * read protected fields, so what they return depends on the subclass writing those fields.
 */
package com.aldatra.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralelia.multiplication.table.R;

/**
 * Data-binding base of layout item_course_level_small: its views and variables; ItemCourseLevelSmallBindingImpl binds them.
 */
public abstract class ItemCourseLevelSmallBinding extends ViewDataBinding {
  /**
   * The view fields are final and public and are set once by the constructor from references the
   * subclass passes in; the NonNull marks are not checked here.
   */
  @NonNull
  public final ConstraintLayout levelContainer;

  @NonNull
  public final android.view.View indicator;

  @NonNull
  public final AppCompatImageView levelImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final android.view.View marker;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Backing field for getItem; it starts null by Java default and stays null until the subclass
   * assigns it, because setItem is abstract here.
   */
  protected com.aldatra.courses.model.ui.CourseLevelUiModel item;

  /**
   * getViewModel reads this field, so a subclass setViewModel must store into courseViewModel for
   * the getter to see the value.
   */
  protected com.aldatra.courses.ui.course.CourseViewModel courseViewModel;

  /**
   * Receives the component and root view for ViewDataBinding and the already located child views,
   * which it only stores.
   */
  protected ItemCourseLevelSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout levelContainer, android.view.View indicator, AppCompatImageView levelImage, AppCompatImageView iconImage, AppCompatImageView lockImage, android.view.View marker, AppCompatTextView nameText, AppCompatTextView statusText) {
    // The super call must come first; _localFieldCount is the number of local fields
    // ViewDataBinding is told to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.levelContainer = levelContainer;
    this.indicator = indicator;
    this.levelImage = levelImage;
    this.iconImage = iconImage;
    this.lockImage = lockImage;
    this.marker = marker;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  /**
   * A null item is allowed by the annotation; how it reaches the views is up to the Impl.
   */
  public abstract void setItem(@Nullable com.aldatra.courses.model.ui.CourseLevelUiModel item);

  @Nullable
  public com.aldatra.courses.model.ui.CourseLevelUiModel getItem() {
    // Returns the field as it stands, with no fallback for null.
    return item;
  }

  public abstract void setViewModel(@Nullable com.aldatra.courses.ui.course.CourseViewModel viewModel);

  @Nullable
  public com.aldatra.courses.ui.course.CourseViewModel getViewModel() {
    return courseViewModel;
  }

  /**
   * Uses the default component DataBindingUtil currently holds, which is null unless the app has
   * set one.
   */
  @NonNull
  public static ItemCourseLevelSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseLevelSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating with attachToRoot false makes the inflater return the new view rather than the
    // parent, which bind needs, while a non-null root still supplies layout params.
    View view = inflater.inflate(R.layout.item_course_level_small, root, false);
    // Attaching is done by hand here; attachToRoot true with a null root throws
    // NullPointerException at addView.
    if (attachToRoot) {
      root.addView(view);
    }
    // bind runs after any attach, so the view already has its parent by then.
    return bind(view, component);
  }

  @NonNull
  public static ItemCourseLevelSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ItemCourseLevelSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The app's binder mapper knows only the app's own layouts: this module's Impl is made here. */
  public static ItemCourseLevelSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast lets null through; a non-null object that is not a DataBindingComponent throws
    // ClassCastException.
    return new ItemCourseLevelSmallBindingImpl((DataBindingComponent) component, view);
  }
}
