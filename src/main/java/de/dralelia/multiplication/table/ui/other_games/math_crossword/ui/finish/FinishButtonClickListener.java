/*
 * Handles the finish screen's button by checking whether all levels are completed. If they are, it
 * logs a restart click and asks the ViewModel to restart. Otherwise it logs a next click, starts
 * the crossword activity and closes this screen.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordActivity;

import kotlinx.coroutines.BuildersKt;

public final class FinishButtonClickListener implements View.OnClickListener {
    public final MathCrosswordFinishActivity activity;

    public FinishButtonClickListener(MathCrosswordFinishActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (activity.isAllLevelsCompletedProvider()) {
            final MathCrosswordFinishViewModel viewModel = activity.getViewModel();
            viewModel.logEvent(MonitoringEvent.ClickMathCrosswordFinishRestart.INSTANCE);
            viewModel.onRestartClick();
            // Returning here keeps the restart branch from also launching the crossword activity.
            return;
        }
        activity.getViewModel().logEvent(MonitoringEvent.ClickMathCrosswordFinishNext.INSTANCE);
        MathCrosswordActivity.Companion.start(activity);
        // Finishing after the start takes the finish screen off the back stack.
        activity.finish();
    }
}
