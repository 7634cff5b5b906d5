/*
 * Handles clicks on the two buttons of the get-life dialog: kind 0 asks for a rewarded video, and
 * any other kind gives up and ends the level. Each click resolves the fragment's view model,
 * records a monitoring event, then passes a one-shot Event carrying the chosen result to the view
 * model's events holder through j.
 */
package unnamed;

import android.view.View;

import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.brainover.life.GetLifeDialogFragment;
import de.dralelia.multiplication.table.ui.brainover.life.GetLifeDialogViewModel;
import de.dralelia.multiplication.table.ui.brainover.life.model.GetLifeResult;

import kotlin.reflect.KProperty;

public final class GetLifeClickListener implements View.OnClickListener {
    public final byte kind;
    public final GetLifeDialogFragment fragment;

    public GetLifeClickListener(GetLifeDialogFragment getLifeDialogFragment, byte kind) {
        this.kind = kind;
        this.fragment = getLifeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        GetLifeDialogFragment getLifeDialogFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                KProperty[] properties = GetLifeDialogFragment.delegatedProperties;
                // The view model is fetched from the fragment's viewModel holder at click time
                // rather than stored here, so building the listener does not require the view
                // model to exist yet.
                GetLifeDialogViewModel getLifeDialogViewModel = (GetLifeDialogViewModel) getLifeDialogFragment.viewModel.getValue();
                // Tracking happens before the result is posted, and both branches keep this order.
                getLifeDialogViewModel.trackEvent(MonitoringEvent.ClickGetLifeDialogShowRewardedVideo.INSTANCE);
                getLifeDialogViewModel.events.j(new Event(GetLifeResult.ShowVideo.showVideoInstance));
                return;
            }
            default: {
                KProperty[] properties = GetLifeDialogFragment.delegatedProperties;
                GetLifeDialogViewModel getLifeDialogViewModel = (GetLifeDialogViewModel) getLifeDialogFragment.viewModel.getValue();
                getLifeDialogViewModel.trackEvent(MonitoringEvent.ClickGetLifeDialogCancel.INSTANCE);
                // The cancel branch sends the end-level result, so closing this way finishes the
                // level rather than just hiding the dialog.
                getLifeDialogViewModel.events.j(new Event(GetLifeResult.EndLevel.endLevelInstance));
                return;
            }
        }
    }
}
