/*
 * Runs after the overlay fade-out to hide the frame, start the timer view and report the tutorial
 * dismissed.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.view.View
import android.widget.FrameLayout
import de.dralelia.multiplication.table.databinding.ActivitySockToSockBinding

internal class FadeEndCallback(
    private val frameLayout: FrameLayout,
    private val binding: ActivitySockToSockBinding,
    private val activity: SockToSockActivity
) : () -> Unit {
    override fun invoke() {
        // The fade can end after the activity is gone, so view and view-model work is skipped
        // then.
        if (activity.isDestroyed) {
            return
        }

        frameLayout.visibility = View.GONE
        binding.timerView.start()
        activity.viewModel.onTutorialDismissed()
    }
}
