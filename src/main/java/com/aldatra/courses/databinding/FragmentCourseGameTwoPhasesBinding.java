/*
 * A plain view binding for the two-phase game: bind looks up the four answer buttons by id under
 * an already inflated root and keeps that root for getRoot.
 */
package com.aldatra.courses.databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

/**
 * The two-phase game's four answer buttons.
 */
public final class FragmentCourseGameTwoPhasesBinding implements ViewBinding {
  private final View rootView;

  public final Button answerButton1;
  public final Button answerButton2;
  public final Button answerButton3;
  public final Button answerButton4;

  private FragmentCourseGameTwoPhasesBinding(View rootView) {
    this.rootView = rootView;
    // findChildViewById returns null for an id that is not under the root, and nothing here
    // checks, so that button's field would be null.
    this.answerButton1 = ViewBindings.findChildViewById(rootView, R.id.answerButton1);
    this.answerButton2 = ViewBindings.findChildViewById(rootView, R.id.answerButton2);
    this.answerButton3 = ViewBindings.findChildViewById(rootView, R.id.answerButton3);
    this.answerButton4 = ViewBindings.findChildViewById(rootView, R.id.answerButton4);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * No inflation happens here; the view must already be the matching layout, and each call builds
   * a new binding.
   */
  public static FragmentCourseGameTwoPhasesBinding bind(View rootView) {
    return new FragmentCourseGameTwoPhasesBinding(rootView);
  }
}
