package unnamed;

import android.widget.ImageView;

import de.dralelia.multiplication.table.ui.statistics.ui.StatisticsViewModel;

/**
 * Runs one deferred action on target, chosen by action. Each case casts target to its own type, so
 * a wrong action/target pairing fails with ClassCastException only when run() executes, not at
 * construction.
 */
public final class DispatchRunnable5 implements Runnable {
    // Selects which deferred action run() performs on target.
    public final byte action;
    public final Object target;

    /**
     * The action value must match the type of obj expected by that case. Only the app's kinds 12
     * and 18 remain; the library and ad-SDK kinds are left out.
     */
    public DispatchRunnable5(Object obj, byte b) {
        this.action = b;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            // Resets the Y rotation to 0 degrees.
            case 12:
                ((ImageView) this.target).setRotationY(0.0F);
                return;
            case 18:
                ((StatisticsViewModel) this.target).refreshStatistics();
                return;
            default:
                // The library and ad-SDK kinds are not part of the app.
                return;
        }
    }
}
