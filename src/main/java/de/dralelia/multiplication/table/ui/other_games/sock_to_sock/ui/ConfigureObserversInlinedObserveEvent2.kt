/*
 * Reacts to a one-shot event by making the sock list transparent and fading it back to full
 * opacity over 750 ms. ResetAnimatingRunnable runs when the fade ends.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.view.View
import com.aldatra.utils.Event

/** Fades the sock list in, waiting for its layout if needed. */
class ConfigureObserversInlinedObserveEvent2(val activity: SockToSockActivity) : (Event<Unit>?) -> Unit {

    override fun invoke(event: Event<Unit>?) {
        if (event != null) {
            if (event.getContentIfNotHandled() != null) {
                activity.binding.socksRecyclerView.alpha = 0.0f
                val recyclerView: View = activity.binding.socksRecyclerView
                // If the list has not been laid out yet, or a layout is pending, the fade is left
                // to a LayoutChangeListener instead of starting now.
                if (!recyclerView.isLaidOut || recyclerView.isLayoutRequested) {
                    recyclerView.addOnLayoutChangeListener(LayoutChangeListener(activity))
                } else {
                    activity.binding.socksRecyclerView.animate().alpha(1.0f).setDuration(750L).withEndAction(ResetAnimatingRunnable(activity)).start()
                }
            }
        }
    }
}
