/*
 * Listener that, once the activity's context becomes available, starts the activity's member
 * injection; repeated callbacks do nothing more, because inject() returns early after its first
 * call.
 */
package com.aldatra.arrows.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final MainActivity mainActivity;

    public Hilt_MainActivity$1(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.mainActivity.inject();
    }
}
