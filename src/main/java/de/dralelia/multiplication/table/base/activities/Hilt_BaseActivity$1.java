/*
 * Context listener that triggers the activity's member injection as soon as its Context becomes
 * available, by calling inject on the activity it was given.
 */
package de.dralelia.multiplication.table.base.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BaseActivity$1 implements OnContextAvailableListener {
  public final BaseActivity activity;
  
  public Hilt_BaseActivity$1(final BaseActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onContextAvailable(final Context context) {
    activity.inject();
  }
}
