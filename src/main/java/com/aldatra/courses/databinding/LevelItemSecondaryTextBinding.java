/*
 * Binds the secondary text level item layout, which exposes no view fields here, only one nullable
 * variable for the SecondaryText model. All inflate overloads lead to the four-argument one, which
 * inflates, attaches to a parent if asked and then calls bind to construct the Impl. getItem reads
 * mItem with no fallback.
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
 * Data-binding base of layout level_item_secondary_text: its views and variables; LevelItemSecondaryTextBindingImpl binds them.
 */
public abstract class LevelItemSecondaryTextBinding extends ViewDataBinding {
  /**
   * null by default until the subclass assigns it; getItem returns it directly.
   */
  protected com.aldatra.courses.model.ui.CourseLevelItemTypeUiModel.SecondaryText mItem;

  /**
   * Forwards only the component, root and local field count; the layout contributes no view fields
   * here.
   */
  protected LevelItemSecondaryTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract and null-tolerant by annotation; the Impl decides how the text model is applied.
   */
  public abstract void setItem(@Nullable com.aldatra.courses.model.ui.CourseLevelItemTypeUiModel.SecondaryText item);

  @Nullable
  public com.aldatra.courses.model.ui.CourseLevelItemTypeUiModel.SecondaryText getItem() {
    return mItem;
  }

  @NonNull
  public static LevelItemSecondaryTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is used, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LevelItemSecondaryTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating with false returns the new view itself for bind, and a non-null root still
    // supplies layout params.
    View view = inflater.inflate(R.layout.level_item_secondary_text, root, false);
    // root must not be null when attachToRoot is true, or addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    // The view is bound only after the optional attach.
    return bind(view, component);
  }

  @NonNull
  public static LevelItemSecondaryTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static LevelItemSecondaryTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The app's binder mapper knows only the app's own layouts: this module's Impl is made here. */
  public static LevelItemSecondaryTextBinding bind(@NonNull View view, @Nullable Object component) {
    // A null component casts fine; any other type throws ClassCastException.
    return new LevelItemSecondaryTextBindingImpl((DataBindingComponent) component, view);
  }
}
