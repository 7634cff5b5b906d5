package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.finish;

import android.view.View;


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
        activity.getViewModel().onRestartClick();
    }
}
