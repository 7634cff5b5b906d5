/*
 * Supplies three values for the game-over fragment, chosen by variant: the game-over Parcelable
 * from its arguments, the is_from_home flag, or a ViewModel factory built from the application
 * context. Each call reads the fragment afresh, so it must be attached and have its arguments set.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Parcelable;

import de.dralelia.multiplication.table.ui.other_games.core.OtherGameOverFragment;
import de.dralelia.multiplication.table.ui.other_games.core.OtherGameOverViewModel;
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameOver;

import kotlin.jvm.functions.Function0;

public final class OtherGameOverArgsProvider implements Function0 {
    public final byte variant;
    public final OtherGameOverFragment fragment;

    public OtherGameOverArgsProvider(OtherGameOverFragment fragment, byte variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                OtherGameOverFragment.Companion companion = OtherGameOverFragment.Companion;
                // requireArguments() throws if no arguments bundle is set; a missing key gives
                // null, which the cast passes through.
                Parcelable parcelable = this.fragment.requireArguments().getParcelable("game_over_extra");
                return (OtherGameOver) parcelable;
            case 1:
                OtherGameOverFragment.Companion companion2 = OtherGameOverFragment.Companion;
                // A missing key reads as false.
                return Boolean.valueOf(this.fragment.requireArguments().getBoolean("is_from_home"));
            default:
                OtherGameOverFragment.Companion companion3 = OtherGameOverFragment.Companion;
                Context applicationContext = this.fragment.requireContext().getApplicationContext();
                // Throws ClassCastException if the application context is not an Application.
                return new OtherGameOverViewModel.OtherGameOverViewModelFactory((Application) applicationContext);
        }
    }
}
