/*
 * Turns one of two add-booster dialog clicks into a no-argument callback, with the branch picked
 * by the id byte given at construction. Id 0 logs a get-free click. Then, unless the dialog is
 * already closed, it saves a "watch_booster_reward" result that carries the booster type name
 * under "game_dialog_booster_type" and runs a navigation call on the fragment. Any other id logs a
 * maybe-later click and closes the dialog with the "add_booster_dismiss" action. Both branches
 * return Unit.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.aldatra.arrows.analytics.monitoring.MonitoringEvent;
import com.aldatra.arrows.ui.base.BaseCloseableDialogFragment;
import com.aldatra.arrows.ui.gameplay.dialog.AddBoosterDialogFragment;
import com.aldatra.arrows.ui.gameplay.dialog.AddBoosterDialogFragmentArgs;
import com.aldatra.arrows.ui.gameplay.dialog.AddBoosterDialogViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddBoosterDialogAction implements Function0 {
    public final byte $id$;
    public final AddBoosterDialogFragment this$0;

    public AddBoosterDialogAction(AddBoosterDialogFragment addBoosterDialogFragment, byte b) {
        this.$id$ = b;
        this.this$0 = addBoosterDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.$id$;
        Unit unit = Unit.a;
        AddBoosterDialogFragment addBoosterDialogFragment = this.this$0;
        switch (b) {
            case 0:
                ((AddBoosterDialogViewModel) addBoosterDialogFragment.viewModel$delegate.getValue()).sendMonitoring(MonitoringEvent.ClickAddBoosterGetFree.INSTANCE);
                Map singletonMap = StringHelpers.singletonMap("game_dialog_booster_type", ((AddBoosterDialogFragmentArgs) addBoosterDialogFragment.args$delegate.getValue()).boosterType.name());
                // On an already closed dialog no result is saved and no navigation happens, but
                // the monitoring event above has already been sent.
                if (!addBoosterDialogFragment.closed) {
                    addBoosterDialogFragment.saveDialogResult("watch_booster_reward", singletonMap);
                    FragmentKt.a(addBoosterDialogFragment).c();
                    break;
                }
                break;
            // Any id other than 0 lands here, not only 1.
            default:
                ((AddBoosterDialogViewModel) addBoosterDialogFragment.viewModel$delegate.getValue()).sendMonitoring(MonitoringEvent.ClickAddBoosterMaybeLater.INSTANCE);
                BaseCloseableDialogFragment.closeWithAction(addBoosterDialogFragment, "add_booster_dismiss");
                break;
        }
        return unit;
    }
}
