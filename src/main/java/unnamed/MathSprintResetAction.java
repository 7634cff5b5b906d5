/*
 * Callback for math sprint game play: if a continue offer is pending it is dropped, then the given
 * callback runs. Both kind branches are identical.
 */
package unnamed;

import com.aldatra.mathsprint.ui.gameplay.MathSprintViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MathSprintResetAction implements Function0 {
    public final byte kind;
    public final MathSprintViewModel viewModel;
    public final Function0Dispatcher callback;

    public MathSprintResetAction(MathSprintViewModel mathSprintViewModel, Function0Dispatcher function0Dispatcher, byte kind) {
        this.kind = kind;
        this.viewModel = mathSprintViewModel;
        this.callback = function0Dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // When an offer is present, the level start is tracked and the offer and pending
                // reward are cleared before the state is refreshed, so the refreshed state
                // contains neither. When there is no offer, the view model is left untouched.
                if (this.viewModel.continueOffer != null) {
                    MathSprintViewModel mathSprintViewModel = this.viewModel;
                    mathSprintViewModel.trackLevelStart();
                    mathSprintViewModel.continueOffer = null;
                    mathSprintViewModel.pendingReward = null;
                    mathSprintViewModel.refreshState();
                }
                // Runs whether or not an offer was present, after any reset, and the method then
                // returns Unit.
                this.callback.invoke();
                break;
            default:
                if (this.viewModel.continueOffer != null) {
                    MathSprintViewModel mathSprintViewModel = this.viewModel;
                    mathSprintViewModel.trackLevelStart();
                    mathSprintViewModel.continueOffer = null;
                    mathSprintViewModel.pendingReward = null;
                    mathSprintViewModel.refreshState();
                }
                this.callback.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
