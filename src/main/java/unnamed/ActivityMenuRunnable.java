/*
 * Runs one of two actions on a ComponentActivity, chosen by the kind byte fixed at construction:
 * kind 0 calls invalidateMenu, which rebuilds the options menu, and any other kind passes the
 * activity to ComponentActivity.f0.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityMenuRunnable implements Runnable {
    public final byte kind;
    public final ComponentActivity activity;

    public ActivityMenuRunnable(ComponentActivity componentActivity, byte kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (kind) {
            case 0:
                int ignored = ComponentActivity.a;
                componentActivity.invalidateMenu();
                return;
            default:
                ComponentActivity.f0(componentActivity);
                return;
        }
    }
}
