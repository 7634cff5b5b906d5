/*
 * Declares a ViewBinding for the block puzzle activity, with getRoot as its only member.
 */
package com.aldatra.blockpuzzle.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class BpActivityBlockPuzzleBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
