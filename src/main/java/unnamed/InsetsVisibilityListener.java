/*
 * Copies one bit of the window's controllable-insets mask into a shared AtomicBoolean each time
 * that mask changes. Whoever holds the same AtomicBoolean can then read the latest value.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean insetsVisible;

    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        this.insetsVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        this.insetsVisible.set((i & 8) != 0);
    }
}
