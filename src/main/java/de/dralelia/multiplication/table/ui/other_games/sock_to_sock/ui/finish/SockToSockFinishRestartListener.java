package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.finish;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

/**
 * Restart click listener that keeps only the activity and reads the activity's view model afresh
 * on every click.
 */
public final class SockToSockFinishRestartListener implements View.OnClickListener {
    public final SockToSockFinishActivity activity;

    /**
     * Click listener that restarts the game through the activity's view model.
     *
     * @param activity activity
     */
    public SockToSockFinishRestartListener(SockToSockFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SockToSockFinishActivity.Companion companion = SockToSockFinishActivity.Companion;
        // The view model is passed both as the scope source and into the restart coroutine, so
        // both refer to one instance.
        SockToSockFinishViewModel viewModel = activity.getViewModel();
        BuildersKt.d(
                ViewModelKt.a(viewModel),
                null,
                null,
                new SockToSockFinishViewModel$onRestartClick$1(viewModel, null),
                3
        );
    }
}
