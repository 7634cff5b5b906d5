/*
 * Lazy reader of a PowerMemoActivity's launch intent. Variant 0 returns the
 * PowerMemoInitialStateGame stored under extra_complexity. Any other variant returns the
 * is_from_home flag as a Boolean.
 */
package unnamed;

import android.os.Parcelable;

import de.dralelia.multiplication.table.ui.other_games.memo.PowerMemoActivity;
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInitialStateGame;

import kotlin.jvm.functions.Function0;

public final class PowerMemoIntentReader implements Function0 {

    public final byte variant;
    public final PowerMemoActivity activity;

    public PowerMemoIntentReader(PowerMemoActivity powerMemoActivity, byte variant) {
        this.variant = variant;
        this.activity = powerMemoActivity;
    }

    @Override
    public final Object invoke() {

        switch (this.variant) {
            case 0:
                PowerMemoActivity.Companion companion = PowerMemoActivity.Companion;
                Parcelable parcelableExtra = this.activity.getIntent().getParcelableExtra("extra_complexity");
                // getClass makes a missing extra fail here with NullPointerException, so the
                // launcher must always put the extra. The cast on the next line also requires the
                // extra to be a PowerMemoInitialStateGame.
                parcelableExtra.getClass();
                return (PowerMemoInitialStateGame) parcelableExtra;
            default:
                PowerMemoActivity.Companion companion2 = PowerMemoActivity.Companion;
                // A missing is_from_home extra reads as false.
                return Boolean.valueOf(this.activity.getIntent().getBooleanExtra("is_from_home", false));
        }
    }
}
