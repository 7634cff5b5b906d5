/*
 * Zero-argument callback that asks the MathSprintViewModel to continue with an ad, passing the
 * captured ComponentActivity, and returns Unit.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.aldatra.mathsprint.ui.gameplay.MathSprintViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MathSprintViewModelAction implements Function0 {
    public final byte kind;
    public final ComponentActivity activity;
    public final MathSprintViewModel viewModel;

    /**
     * The activity stays strongly referenced for as long as this callback object is referenced.
     */
    public MathSprintViewModelAction(MathSprintViewModel mathSprintViewModel, ComponentActivity componentActivity, byte b) {
        this.kind = b;
        this.viewModel = mathSprintViewModel;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ComponentActivity componentActivity = this.activity;
        MathSprintViewModel mathSprintViewModel = this.viewModel;
        // Both branches make the same call, so the kind byte has no effect and every value
        // continues with an ad.
        switch (this.kind) {
            case 0:
                mathSprintViewModel.continueWithAd(componentActivity);
                return unit;
            default:
                mathSprintViewModel.continueWithAd(componentActivity);
                return unit;
        }
    }
}
