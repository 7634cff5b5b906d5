/*
 * Holds typed references to the eight views of the courses entry layout: a button, the content
 * layout, an image, a progress container with its circular indicator, and three text views. It
 * declares no bindable variables, so it has no setters or getters, and callers drive the views
 * through these fields. All inflate overloads lead to the four-argument one, which inflates,
 * optionally attaches to a parent and then calls bind to build the Impl subclass.
 */
package com.aldatra.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralelia.multiplication.table.R;

/**
 * Data-binding base of layout view_cources_entry: its views and variables; ViewCourcesEntryBindingImpl binds them.
 */
public abstract class ViewCourcesEntryBinding extends ViewDataBinding {
  /**
   * Final public references stored once by the constructor; nothing here checks them against null
   * despite the annotation.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Declared with its fully qualified type, since FrameLayout is not imported in this file.
   */
  @NonNull
  public final android.widget.FrameLayout progressContainer;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * Arguments are stored by position, so swapping secondText and firstText at a call site would
   * silently swap the two text views; both share one type and the compiler cannot catch it.
   */
  protected ViewCourcesEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ConstraintLayout contentLayout, AppCompatImageView image, android.widget.FrameLayout progressContainer, CircularProgressIndicator progressIndicator, AppCompatTextView secondText, AppCompatTextView firstText, AppCompatTextView thirdText) {
    // Must run first; the component, root and local field count go to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.contentLayout = contentLayout;
    this.image = image;
    this.progressContainer = progressContainer;
    this.progressIndicator = progressIndicator;
    this.secondText = secondText;
    this.firstText = firstText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static ViewCourcesEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCourcesEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating with false makes inflate return the entry view rather than the parent, while a
    // non-null root still supplies layout params.
    View view = inflater.inflate(R.layout.view_cources_entry, root, false);
    // attachToRoot true needs a non-null root, or addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    // bind runs after the attach, so an attached view already has its parent.
    return bind(view, component);
  }

  @NonNull
  public static ViewCourcesEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  public static ViewCourcesEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The app's binder mapper knows only the app's own layouts: this module's Impl is made here. */
  public static ViewCourcesEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // A null component passes the cast; a non-null object that is not a DataBindingComponent
    // throws ClassCastException.
    return new ViewCourcesEntryBindingImpl((DataBindingComponent) component, view);
  }
}
