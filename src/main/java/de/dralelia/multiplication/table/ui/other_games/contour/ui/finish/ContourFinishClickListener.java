package de.dralelia.multiplication.table.ui.other_games.contour.ui.finish;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourActivity;

import kotlinx.coroutines.BuildersKt;

/**
 * Finish screen button: it restarts once all levels are done, and otherwise moves on to the next
 * game.
 */
public final class ContourFinishClickListener implements View.OnClickListener {

    public final ContourFinishActivity activity;

    public ContourFinishClickListener(ContourFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ContourFinishActivity.Companion companion2 = ContourFinishActivity.companion;
        // After the last level there is no next one, so the view model restarts instead.
        if (activity.isAllLevelsCompleted.getValue()) {
            ContourFinishViewModel model = activity.getViewModel();
            model.trackEvent(MonitoringEvent.ClickContourFinishRestart.INSTANCE);
            // The restart runs in the view model scope, so it is cancelled if the view model is
            // cleared.
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(model), null, null, new ContourFinishViewModel$onRestartClick$1(model, null), 3, null);
        } else {
            activity.getViewModel().trackEvent(MonitoringEvent.ClickContourFinishNext.INSTANCE);
            ContourActivity.Companion companion = ContourActivity.companion;
            // Opens a new contour screen, then finishes this one so that back does not return
            // here.
            companion.start(activity);
            activity.finish();
        }
    }

}
