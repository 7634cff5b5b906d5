/*
 * Holds non-null references to the seventeen views of layout fragment_arena_gameover and its
 * ArenaGameOverViewModel variable. The views cover a primary and a secondary button, a result
 * icon, image and text, points, level and round texts, and name, level and avatar views for a left
 * and a right side. Instances come from inflating the layout, where every inflate overload ends in
 * the four-argument one, or from bind on an existing view. Both paths construct
 * FragmentArenaGameoverBindingImpl, which passes the views to the constructor and implements
 * setModel.
 */
package com.aldatra.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralelia.multiplication.table.R;

/**
 * Data-binding base of layout fragment_arena_gameover: its views and variables; FragmentArenaGameoverBindingImpl binds them.
 */
public abstract class FragmentArenaGameoverBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button primaryButton;

  @NonNull
  public final android.widget.Button secondaryButton;

  @NonNull
  public final android.widget.ImageView leftAvatar;

  @NonNull
  public final android.widget.TextView leftLevel;

  @NonNull
  public final android.widget.TextView leftName;

  @NonNull
  public final android.widget.TextView levelText;

  @NonNull
  public final android.widget.TextView pointsText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootContent;

  @NonNull
  public final android.widget.ImageView resultIcon;

  @NonNull
  public final android.widget.ImageView resultImage;

  @NonNull
  public final android.widget.TextView resultText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout resultLayout;

  @NonNull
  public final android.widget.ImageView rightAvatar;

  @NonNull
  public final android.widget.TextView rightName;

  @NonNull
  public final android.widget.TextView rightLevel;

  @NonNull
  public final android.widget.TextView roundText;

  /**
   * Backs getModel. Nothing here assigns it, so it stays null until the subclass does, and
   * getModel returns it unchanged.
   */
  protected com.aldatra.arena.ui.gameover.ArenaGameOverViewModel mModel;

  /**
   * Arguments are positional and must come in this order. Several share a type, such as the four
   * ImageViews, so a swap compiles but stores views under the wrong names.
   */
  protected FragmentArenaGameoverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button primaryButton, android.widget.Button secondaryButton, android.widget.ImageView leftAvatar, android.widget.TextView leftLevel, android.widget.TextView leftName, android.widget.TextView levelText, android.widget.TextView pointsText, androidx.constraintlayout.widget.ConstraintLayout rootContent, android.widget.ImageView resultIcon, android.widget.ImageView resultImage, android.widget.TextView resultText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.LinearLayout resultLayout, android.widget.ImageView rightAvatar, android.widget.TextView rightName, android.widget.TextView rightLevel, android.widget.TextView roundText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.leftAvatar = leftAvatar;
    this.leftLevel = leftLevel;
    this.leftName = leftName;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.rootContent = rootContent;
    this.resultIcon = resultIcon;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.rootLayout = rootLayout;
    this.resultLayout = resultLayout;
    this.rightAvatar = rightAvatar;
    this.rightName = rightName;
    this.rightLevel = rightLevel;
    this.roundText = roundText;
  }

  /**
   * Abstract here, so the subclass decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable com.aldatra.arena.ui.gameover.ArenaGameOverViewModel model);

  @Nullable
  public com.aldatra.arena.ui.gameover.ArenaGameOverViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentArenaGameoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back on DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArenaGameoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating unattached returns the layout root itself, which bind needs; root only lends
    // layout parameters.
    View view = inflater.inflate(R.layout.fragment_arena_gameover, root, false);
    if (attachToRoot) {
      // Requires a non-null root whenever attachToRoot is true.
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static FragmentArenaGameoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent drops the layout root's own layout parameters until the view is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentArenaGameoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The app's binder mapper knows only the app's own layouts: this module's Impl is made here. */
  public static FragmentArenaGameoverBinding bind(@NonNull View view, @Nullable Object component) {
    // A component that is neither null nor a DataBindingComponent throws ClassCastException here.
    return new FragmentArenaGameoverBindingImpl((DataBindingComponent) component, view);
  }
}
