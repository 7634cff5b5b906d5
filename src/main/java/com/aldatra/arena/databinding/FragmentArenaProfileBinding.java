/*
 * Holds non-null references to the twenty-eight views of layout fragment_arena_profile. They
 * include an avatar image and background, back and close buttons, name and title texts, and a
 * progress bar with its title and text. There are also title and value text pairs for wins,
 * trophies, games and medals, several icons, and four ConstraintLayouts. It declares no
 * data-binding variable, so there is no setModel or getModel. Every inflate overload ends in the
 * four-argument one, which inflates without attaching, adds the view to root if asked and calls
 * bind. bind constructs FragmentArenaProfileBindingImpl, which passes the views to the
 * constructor.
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
 * Data-binding base of layout fragment_arena_profile: its views and variables; FragmentArenaProfileBindingImpl binds them.
 */
public abstract class FragmentArenaProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarBackground;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout nextLevelLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rankLayout;

  @NonNull
  public final android.widget.ImageView starIcon;

  @NonNull
  public final android.widget.ImageView statusIcon;

  @NonNull
  public final android.widget.ImageView trophyIcon;

  @NonNull
  public final android.widget.ImageView winsIcon;

  @NonNull
  public final android.widget.ImageView medalIcon;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout winsLayout;

  @NonNull
  public final android.widget.TextView progressText;

  @NonNull
  public final android.widget.TextView progressTitle;

  /**
   * The only RelativeLayout among the fields.
   */
  @NonNull
  public final android.widget.RelativeLayout progressLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView winsTitle;

  @NonNull
  public final android.widget.TextView winsValue;

  @NonNull
  public final android.widget.TextView trophyTitle;

  @NonNull
  public final android.widget.TextView trophyValue;

  @NonNull
  public final android.widget.TextView gamesTitle;

  @NonNull
  public final android.widget.TextView gamesValue;

  @NonNull
  public final android.widget.TextView medalTitle;

  @NonNull
  public final android.widget.TextView medalValue;

  @NonNull
  public final android.widget.TextView rightName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout statsLayout;

  /**
   * Arguments are positional and must come in this order. Thirteen TextViews and eight ImageViews
   * share types, so a swapped pair compiles yet stores each view under the other's name.
   */
  protected FragmentArenaProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatarBackground, android.widget.ImageView avatarImage, android.widget.ImageView backButton, android.widget.Button closeButton, android.widget.TextView nameText, androidx.constraintlayout.widget.ConstraintLayout nextLevelLayout, androidx.constraintlayout.widget.ConstraintLayout rankLayout, android.widget.ImageView starIcon, android.widget.ImageView statusIcon, android.widget.ImageView trophyIcon, android.widget.ImageView winsIcon, android.widget.ImageView medalIcon, android.widget.ProgressBar progressBar, androidx.constraintlayout.widget.ConstraintLayout winsLayout, android.widget.TextView progressText, android.widget.TextView progressTitle, android.widget.RelativeLayout progressLayout, android.widget.TextView titleText, android.widget.TextView winsTitle, android.widget.TextView winsValue, android.widget.TextView trophyTitle, android.widget.TextView trophyValue, android.widget.TextView gamesTitle, android.widget.TextView gamesValue, android.widget.TextView medalTitle, android.widget.TextView medalValue, android.widget.TextView rightName, androidx.constraintlayout.widget.ConstraintLayout statsLayout) {
    // The local field count sizes ViewDataBinding's set of observed local fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBackground = avatarBackground;
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.nameText = nameText;
    this.nextLevelLayout = nextLevelLayout;
    this.rankLayout = rankLayout;
    this.starIcon = starIcon;
    this.statusIcon = statusIcon;
    this.trophyIcon = trophyIcon;
    this.winsIcon = winsIcon;
    this.medalIcon = medalIcon;
    this.progressBar = progressBar;
    this.winsLayout = winsLayout;
    this.progressText = progressText;
    this.progressTitle = progressTitle;
    this.progressLayout = progressLayout;
    this.titleText = titleText;
    this.winsTitle = winsTitle;
    this.winsValue = winsValue;
    this.trophyTitle = trophyTitle;
    this.trophyValue = trophyValue;
    this.gamesTitle = gamesTitle;
    this.gamesValue = gamesValue;
    this.medalTitle = medalTitle;
    this.medalValue = medalValue;
    this.rightName = rightName;
    this.statsLayout = statsLayout;
  }

  @NonNull
  public static FragmentArenaProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArenaProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unattached inflation returns the layout's own root, which bind must get; root only supplies
    // layout parameters.
    View view = inflater.inflate(R.layout.fragment_arena_profile, root, false);
    if (attachToRoot) {
      // A null root with attachToRoot true fails here.
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static FragmentArenaProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's own layout parameters are not applied until the view is
    // added to one.
    return inflate(inflater, null, false);
  }

  public static FragmentArenaProfileBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The app's binder mapper knows only the app's own layouts: this module's Impl is made here. */
  public static FragmentArenaProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException for a component that is neither null nor a DataBindingComponent.
    return new FragmentArenaProfileBindingImpl((DataBindingComponent) component, view);
  }
}
