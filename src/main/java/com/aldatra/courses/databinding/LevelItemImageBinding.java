/*
 * Binds the image level item layout, which exposes no view fields here, only one nullable variable
 * for the Image model. The inflate overloads reduce to the four-argument form, which inflates,
 * optionally attaches and then calls bind to build the Impl. getItem reads mItem directly.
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
 * Data-binding base of layout level_item_image: its views and variables; LevelItemImageBindingImpl binds them.
 */
public abstract class LevelItemImageBinding extends ViewDataBinding {
  /**
   * Holds null until the subclass assigns it; getItem returns it unchanged.
   */
  protected com.aldatra.courses.model.ui.CourseLevelItemTypeUiModel.Image mItem;

  /**
   * Takes no view references, only what ViewDataBinding itself needs.
   */
  protected LevelItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * null is allowed; how the Image model reaches the layout is decided in the Impl.
   */
  public abstract void setItem(@Nullable com.aldatra.courses.model.ui.CourseLevelItemTypeUiModel.Image item);

  @Nullable
  public com.aldatra.courses.model.ui.CourseLevelItemTypeUiModel.Image getItem() {
    return mItem;
  }

  @NonNull
  public static LevelItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LevelItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating unattached makes inflate return the new view, not the parent, so bind gets the
    // right view.
    View view = inflater.inflate(R.layout.level_item_image, root, false);
    // A true flag needs a non-null root, or addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static LevelItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static LevelItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The app's binder mapper knows only the app's own layouts: this module's Impl is made here. */
  public static LevelItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // A non-DataBindingComponent object throws ClassCastException here; null is accepted.
    return new LevelItemImageBindingImpl((DataBindingComponent) component, view);
  }
}
