/*
 * Data-binding base for the unlock-avatar dialog layout. It holds non-null references to six views
 * and a field for the bound view model. Every inflate overload ends in bind, and bind constructs
 * the module's Impl directly with the view and the component cast to DataBindingComponent. Callers
 * pick an inflate or bind overload and get the base type back.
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
 * Data-binding base of layout dialog_unlock_avatar: its views and variables; DialogUnlockAvatarBindingImpl binds them.
 */
public abstract class DialogUnlockAvatarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarBackground;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.Button unlockButton;

  @NonNull
  public final android.widget.FrameLayout footerLayout;

  @NonNull
  public final android.widget.FrameLayout rootContent;

  @NonNull
  public final android.widget.TextView priceText;

  /**
   * getModel returns this field, so it stays null until a subclass assigns it.
   */
  protected com.aldatra.arena.ui.avatar.dialog.ArenaUnlockAvatarViewModel mModel;

  protected DialogUnlockAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatarBackground, android.widget.ImageView closeButton, android.widget.Button unlockButton, android.widget.FrameLayout footerLayout, android.widget.FrameLayout rootContent, android.widget.TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBackground = avatarBackground;
    this.closeButton = closeButton;
    this.unlockButton = unlockButton;
    this.footerLayout = footerLayout;
    this.rootContent = rootContent;
    this.priceText = priceText;
  }

  public abstract void setModel(@Nullable com.aldatra.arena.ui.avatar.dialog.ArenaUnlockAvatarViewModel model);

  @Nullable
  public com.aldatra.arena.ui.avatar.dialog.ArenaUnlockAvatarViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogUnlockAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnlockAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is always inflated detached and added here only when attachToRoot is set, so root
    // must be non-null in that case.
    View view = inflater.inflate(R.layout.dialog_unlock_avatar, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static DialogUnlockAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, null, false);
  }

  public static DialogUnlockAvatarBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The app's binder mapper knows only the app's own layouts: this module's Impl is made here. */
  public static DialogUnlockAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast accepts null, so a null component passes straight on to the Impl.
    return new DialogUnlockAvatarBindingImpl((DataBindingComponent) component, view);
  }
}
