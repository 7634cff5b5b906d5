/*
 * Holds non-null references to the four views of layout fragment_arena_avatars plus its
 * ArenaAvatarsViewModel variable, and creates instances either by inflating that layout or from a
 * view that already exists, as ArenaAvatarsFragment does with bind. Every inflate overload ends in
 * the four-argument one, which inflates, optionally attaches, and hands the view to bind. bind
 * constructs FragmentArenaAvatarsBindingImpl, the subclass that passes the views into the
 * constructor and implements setModel.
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
 * Data-binding base of layout fragment_arena_avatars: its views and variables; FragmentArenaAvatarsBindingImpl binds them.
 */
public abstract class FragmentArenaAvatarsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.Button chooseButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView avatarsList;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Backs getModel. This class never writes it, so it reads null until the subclass sets it.
   */
  protected com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel mModel;

  protected FragmentArenaAvatarsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, android.widget.Button chooseButton, androidx.recyclerview.widget.RecyclerView avatarsList, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.chooseButton = chooseButton;
    this.avatarsList = avatarsList;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel model);

  @Nullable
  public com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentArenaAvatarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArenaAvatarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. The parent still supplies layout parameters.
    View view = inflater.inflate(R.layout.fragment_arena_avatars, root, false);
    if (attachToRoot) {
      // A true attachToRoot requires a non-null root here.
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static FragmentArenaAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentArenaAvatarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The app's binder mapper knows only the app's own layouts: this module's Impl is made here. */
  public static FragmentArenaAvatarsBinding bind(@NonNull View view, @Nullable Object component) {
    // A component that is not a DataBindingComponent fails this cast; null passes through.
    return new FragmentArenaAvatarsBindingImpl((DataBindingComponent) component, view);
  }
}
