/*
 * Binds the level item layout with two images and a text view, keeping typed references to
 * firstImageView, textView and secondImageView and one nullable variable for the
 * ComplexViewImageRightTextLeft model. All inflate overloads end in the four-argument form, which
 * inflates, adds the view to a parent if asked and then calls bind. bind builds the Impl subclass
 * that implements setItem. getItem only reads mItem, so it shows whatever that subclass last
 * stored.
 */
package com.aldatra.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralelia.multiplication.table.R;

/**
 * Data-binding base of layout level_item_complex_view_image_right_text_left: its views and variables; LevelItemComplexViewImageRightTextLeftBindingImpl binds them.
 */
public abstract class LevelItemComplexViewImageRightTextLeftBinding extends ViewDataBinding {
  /**
   * Final public references set once by the constructor; the NonNull marks describe intent but
   * nothing here checks them.
   */
  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatImageView secondImageView;

  /**
   * Default null; getItem returns it directly, so callers see null until the subclass sets it.
   */
  protected com.aldatra.courses.model.ui.CourseLevelItemTypeUiModel.ComplexViewImageRightTextLeft mItem;

  /**
   * Stores the three given views and forwards the component, root and field count to
   * ViewDataBinding.
   */
  protected LevelItemComplexViewImageRightTextLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView firstImageView, AppCompatTextView textView, AppCompatImageView secondImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.textView = textView;
    this.secondImageView = secondImageView;
  }

  /**
   * Null is permitted; the Impl decides how the model is applied to the views.
   */
  public abstract void setItem(@Nullable com.aldatra.courses.model.ui.CourseLevelItemTypeUiModel.ComplexViewImageRightTextLeft item);

  @Nullable
  public com.aldatra.courses.model.ui.CourseLevelItemTypeUiModel.ComplexViewImageRightTextLeft getItem() {
    return mItem;
  }

  @NonNull
  public static LevelItemComplexViewImageRightTextLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LevelItemComplexViewImageRightTextLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With false, the inflater returns the inflated layout rather than the parent, and root only
    // supplies layout params.
    View view = inflater.inflate(R.layout.level_item_complex_view_image_right_text_left, root, false);
    // attachToRoot true needs a non-null root; otherwise addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    // bind runs once any attach is done, so the view already has its parent at that point.
    return bind(view, component);
  }

  @NonNull
  public static LevelItemComplexViewImageRightTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is unattached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  public static LevelItemComplexViewImageRightTextLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The app's binder mapper knows only the app's own layouts: this module's Impl is made here. */
  public static LevelItemComplexViewImageRightTextLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // A null component is accepted; a non-null object that is not a DataBindingComponent throws
    // ClassCastException.
    return new LevelItemComplexViewImageRightTextLeftBindingImpl((DataBindingComponent) component, view);
  }
}
