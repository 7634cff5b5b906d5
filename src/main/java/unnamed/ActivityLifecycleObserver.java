/*
 * Reacts to lifecycle events of a ComponentActivity, and the variant byte, fixed at construction,
 * picks one of two behaviours. Variant 0 cancels pending input events on the window's decor view
 * when the activity stops. Any other variant passes the activity, the owner and the event to
 * ComponentActivity.a0.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final byte variant;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity componentActivity, byte variant) {
        this.variant = variant;
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

        switch (this.variant) {
            case 0:
                int unusedField = ComponentActivity.a;
                // Only ON_STOP acts here. peekDecorView returns the decor view only if it already
                // exists and does not create one, so a null window or a null decor view skips the
                // cancel.
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = this.activity.getWindow();
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        break;
                    }
                }
                break;
            default:
                ComponentActivity.a0(this.activity, lifecycleOwner, event);
                break;
        }

    }
}
