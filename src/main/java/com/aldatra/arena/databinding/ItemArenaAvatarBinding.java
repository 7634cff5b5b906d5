/*
 * Holds non-null references to the four views of layout item_arena_avatar plus two data-binding
 * variables. One is the shared ArenaAvatarsViewModel, whose onAvatarClick takes an
 * ArenaAvatarAdapterModel; the other is an ArenaAvatarAdapterModel of its own. Every inflate
 * overload ends in the four-argument one. bind constructs ItemArenaAvatarBindingImpl, which passes
 * the views in and implements both setters.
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
 * Data-binding base of layout item_arena_avatar: its views and variables; ItemArenaAvatarBindingImpl binds them.
 */
public abstract class ItemArenaAvatarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.Space space;

  @NonNull
  public final android.widget.ImageView ownedImage;

  /**
   * Both variable fields only back their getters. Nothing here writes them, so each reads null
   * until the subclass sets it.
   */
  protected com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel mModel;

  protected com.aldatra.arena.ui.avatar.adapter.ArenaAvatarAdapterModel mAvatarItem;

  protected ItemArenaAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatarImage, android.widget.TextView countText, android.widget.Space space, android.widget.ImageView ownedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.space = space;
    this.ownedImage = ownedImage;
  }

  public abstract void setModel(@Nullable com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel model);

  @Nullable
  public com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel getModel() {
    return mModel;
  }

  public abstract void setAvatarItem(@Nullable com.aldatra.arena.ui.avatar.adapter.ArenaAvatarAdapterModel avatarItem);

  @Nullable
  public com.aldatra.arena.ui.avatar.adapter.ArenaAvatarAdapterModel getAvatarItem() {
    return mAvatarItem;
  }

  @NonNull
  public static ItemArenaAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArenaAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unattached inflation returns the layout's root view, which bind needs; root still provides
    // layout parameters.
    View view = inflater.inflate(R.layout.item_arena_avatar, root, false);
    if (attachToRoot) {
      // Needs a non-null root when attachToRoot is true.
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static ItemArenaAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are dropped until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemArenaAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The app's binder mapper knows only the app's own layouts: this module's Impl is made here. */
  public static ItemArenaAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // A component that is neither null nor a DataBindingComponent fails this cast.
    return new ItemArenaAvatarBindingImpl((DataBindingComponent) component, view);
  }
}
