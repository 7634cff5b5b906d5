/*
 * Wraps a given root and its counterText child. bind has no inflate step and no null check, so
 * counterText is null when the root has no child with that id.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

/**
 * The exam preview's question count label.
 */
public final class ActivityExamPreviewBinding implements ViewBinding {
  private final View rootView;

  public final TextView counterText;

  private ActivityExamPreviewBinding(View rootView, TextView counterText) {
    this.rootView = rootView;
    this.counterText = counterText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityExamPreviewBinding bind(View rootView) {
    // Searches the root's children, not the root itself.
    return new ActivityExamPreviewBinding(rootView, ViewBindings.findChildViewById(rootView, R.id.counterText));
  }
}
