/*
 * Abstract binding for fragment_course_subscription. It holds a subscribe button, header and icon
 * images, title, description, two feature texts and a footer, all non-null, plus the
 * CourseSubscriptionViewModel variable the Impl sets. There is no inflate method, so callers
 * inflate the layout themselves and pass its root to bind, which makes the Impl with the default
 * component.
 */
package com.aldatra.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldatra.courses.ui.subscription.CourseSubscriptionViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Data-binding base of layout fragment_course_subscription; FragmentCourseSubscriptionBindingImpl
 * binds it.
 */
public abstract class FragmentCourseSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView firstFeatureText;

  @NonNull
  public final AppCompatTextView secondFeatureText;

  protected CourseSubscriptionViewModel viewModel;

  /**
   * Views are matched by position, so two text views or two images passed in swapped order would
   * still compile but land in the wrong fields.
   */
  protected FragmentCourseSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton subscribeButton, AppCompatImageView headerImage, AppCompatTextView footerText,
      AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView descriptionText,
      AppCompatTextView firstFeatureText, AppCompatTextView secondFeatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeButton = subscribeButton;
    this.headerImage = headerImage;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.firstFeatureText = firstFeatureText;
    this.secondFeatureText = secondFeatureText;
  }

  /**
   * getViewModel reads the protected field that this setter's implementation fills; it is null
   * until then.
   */
  public abstract void setViewModel(@Nullable CourseSubscriptionViewModel viewModel);

  @Nullable
  public CourseSubscriptionViewModel getViewModel() {
    return viewModel;
  }

  /** The app's binder mapper knows only the app's own layouts: this module's Impl is made here. */
  public static FragmentCourseSubscriptionBinding bind(@NonNull View view) {
    // The cast to DataBindingComponent also accepts null, which getDefaultComponent returns when
    // no default was set.
    return new FragmentCourseSubscriptionBindingImpl((DataBindingComponent) DataBindingUtil.getDefaultComponent(), view);
  }
}
