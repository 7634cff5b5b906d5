/*
 * Listener registered by the Hilt_BaseActivity constructor; when the context arrives it calls
 * inject() on the activity, which injects members only on its first call.
 */
package com.aldatra.arrows.ui.base;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.aldatra.arrows.ui.Hilt_MainActivity;

class Hilt_BaseActivity$1 implements OnContextAvailableListener {
    public final Hilt_MainActivity mainActivity;

    public Hilt_BaseActivity$1(Hilt_MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.mainActivity.inject();
    }
}
