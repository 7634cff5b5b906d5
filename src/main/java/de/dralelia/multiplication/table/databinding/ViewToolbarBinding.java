package de.dralelia.multiplication.table.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the shared toolbar (view_toolbar), which the screens' bindings wrap around their
 * toolbar view.
 */
public final class ViewToolbarBinding implements ViewBinding {
  private final View rootView;

  private ViewToolbarBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewToolbarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewToolbarBinding(rootView);
  }
}
