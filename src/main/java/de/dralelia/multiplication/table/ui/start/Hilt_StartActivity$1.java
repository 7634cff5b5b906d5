/*
 * Context listener that injects a StartActivity once its context is available: it checks and sets
 * the activity's public injected flag itself, then casts the component to
 * StartActivity_GeneratedInjector and calls injectStartActivity.
 */
package de.dralelia.multiplication.table.ui.start;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_StartActivity$1 implements OnContextAvailableListener {
  public Hilt_StartActivity$1(StartActivity startActivity) {
    activity = startActivity;
  }

  public final StartActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    StartActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((StartActivity_GeneratedInjector) activity.generatedComponent())
          .injectStartActivity((StartActivity) activity);
    }
  }
}
