/*
 * Holds non-null references to the twenty views of layout fragment_arena_battle. They run from the
 * score, name, level and avatar views of a left and a right side to the round, timer, hint,
 * message and versus texts. It declares no data-binding variable, so unlike the avatars and
 * game-over bindings it has no setModel or getModel. Instances come from inflating the layout,
 * where every inflate overload ends in the four-argument one, or from bind on an existing view;
 * both paths construct FragmentArenaBattleBindingImpl, which passes the views into the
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
 * Data-binding base of layout fragment_arena_battle: its views and variables; FragmentArenaBattleBindingImpl binds them.
 */
public abstract class FragmentArenaBattleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.ImageView leftAvatar;

  @NonNull
  public final android.widget.TextView leftLevel;

  @NonNull
  public final android.widget.TextView leftName;

  @NonNull
  public final android.widget.TextView leftScore;

  @NonNull
  public final android.widget.TextView levelText;

  @NonNull
  public final android.widget.LinearLayout opponentLayout;

  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final android.widget.FrameLayout progressFrame;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout playerLayout;

  @NonNull
  public final android.widget.TextView versusText;

  @NonNull
  public final android.widget.ImageView rightAvatar;

  @NonNull
  public final android.widget.TextView rightName;

  @NonNull
  public final android.widget.TextView rightLevel;

  @NonNull
  public final android.widget.TextView rightScore;

  @NonNull
  public final android.widget.TextView roundText;

  @NonNull
  public final android.widget.LinearLayout centerLayout;

  @NonNull
  public final android.widget.TextView timerText;

  /**
   * Arguments are positional and must arrive in this order. The twelve TextViews share one type,
   * so a swapped pair still compiles but stores each view under the other's name.
   */
  protected FragmentArenaBattleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView hintText, android.widget.ImageView leftAvatar, android.widget.TextView leftLevel, android.widget.TextView leftName, android.widget.TextView leftScore, android.widget.TextView levelText, android.widget.LinearLayout opponentLayout, android.widget.TextView messageText, android.widget.FrameLayout progressFrame, androidx.constraintlayout.widget.ConstraintLayout rootContent, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.LinearLayout playerLayout, android.widget.TextView versusText, android.widget.ImageView rightAvatar, android.widget.TextView rightName, android.widget.TextView rightLevel, android.widget.TextView rightScore, android.widget.TextView roundText, android.widget.LinearLayout centerLayout, android.widget.TextView timerText) {
    // The local field count tells ViewDataBinding how many observable local fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.leftAvatar = leftAvatar;
    this.leftLevel = leftLevel;
    this.leftName = leftName;
    this.leftScore = leftScore;
    this.levelText = levelText;
    this.opponentLayout = opponentLayout;
    this.messageText = messageText;
    this.progressFrame = progressFrame;
    this.rootContent = rootContent;
    this.rootLayout = rootLayout;
    this.playerLayout = playerLayout;
    this.versusText = versusText;
    this.rightAvatar = rightAvatar;
    this.rightName = rightName;
    this.rightLevel = rightLevel;
    this.rightScore = rightScore;
    this.roundText = roundText;
    this.centerLayout = centerLayout;
    this.timerText = timerText;
  }

  @NonNull
  public static FragmentArenaBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null unless the
    // app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArenaBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, inflate returns the inflated layout rather than root, and bind has
    // to receive that layout. root still provides its layout parameters.
    View view = inflater.inflate(R.layout.fragment_arena_battle, root, false);
    if (attachToRoot) {
      // Needs a non-null root when attachToRoot is true.
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static FragmentArenaBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout parameters are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentArenaBattleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The app's binder mapper knows only the app's own layouts: this module's Impl is made here. */
  public static FragmentArenaBattleBinding bind(@NonNull View view, @Nullable Object component) {
    // Any component other than null or a DataBindingComponent fails this cast with
    // ClassCastException.
    return new FragmentArenaBattleBindingImpl((DataBindingComponent) component, view);
  }
}
