/*
 * Zero-argument actions for the out-of-lives dialog, chosen by kind. Kind 0 calls e with the shop
 * fragment id on the nav controller's b and returns the result. Kind 1 restores lives and any
 * other value restarts. Both button actions first send a monitoring event through the fragment's
 * outOfLivesViewModel, then close the dialog through BaseCloseableDialogFragment with an action
 * string.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.aldatra.arrows.analytics.monitoring.MonitoringEvent;
import com.aldatra.arrows.ui.base.BaseCloseableDialogFragment;
import com.aldatra.arrows.ui.gameplay.dialog.OutOfLivesDialogFragment;
import com.aldatra.arrows.ui.gameplay.dialog.OutOfLivesDialogViewModel;
import com.aldatra.multiplication.kids.math.free.games.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OutOfLivesDialogAction implements Function0 {
    public final byte kind;
    public final OutOfLivesDialogFragment fragment;

    public OutOfLivesDialogAction(OutOfLivesDialogFragment outOfLivesDialogFragment, byte b) {
        this.kind = b;
        this.fragment = outOfLivesDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OutOfLivesDialogFragment outOfLivesDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                return FragmentKt.findNavController(outOfLivesDialogFragment).b.e(R.id.shopFragment);
            case 1:
                ((OutOfLivesDialogViewModel) outOfLivesDialogFragment.outOfLivesViewModel.getValue()).sendMonitoring(MonitoringEvent.ClickArrowsLoseRestore.INSTANCE);
                // Monitoring is sent before the close call in both branches. The action strings
                // restore_lives and restart are what distinguish the two outcomes for whoever
                // handles the close.
                BaseCloseableDialogFragment.closeWithAction(outOfLivesDialogFragment, "restore_lives");
                return unit;
            default:
                ((OutOfLivesDialogViewModel) outOfLivesDialogFragment.outOfLivesViewModel.getValue()).sendMonitoring(MonitoringEvent.ClickArrowsLoseRestart.INSTANCE);
                BaseCloseableDialogFragment.closeWithAction(outOfLivesDialogFragment, "restart");
                return unit;
        }
    }
}
