/*
 * Runnable that calls the activity's shakeSockAt for up to two index/value pairs, the first pair
 * before the second.
 */
package unnamed;

import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockActivity;

public final class SockToSockUpdateTask implements Runnable {

	public final int firstIndex;
	public final SockToSockActivity activity;
	public final int firstValue;
	public final int secondIndex;
	public final int secondValue;

	public SockToSockUpdateTask(int firstIndex, SockToSockActivity sockToSockActivity, int firstValue, int secondIndex, int secondValue) {
		this.firstIndex = firstIndex;
		this.activity = sockToSockActivity;
		this.firstValue = firstValue;
		this.secondIndex = secondIndex;
		this.secondValue = secondValue;
	}

	@Override
	public final void run() {
		int firstValue = this.firstValue;
		int secondValue = this.secondValue;
		SockToSockActivity.Companion companion = SockToSockActivity.Companion;
		int firstIndex = this.firstIndex;
		// Negative indices mean there is nothing to update.
		if (firstIndex >= 0) {
			// A throw on the first pair ends the run, so the second pair is skipped. For example,
			// with indices 2 and 5, a failure at 2 means index 5 is never updated.
			try {
				this.activity.shakeSockAt(firstIndex, firstValue);
			} catch (Throwable ignored) {
				return;
			}
		}
		int secondIndex = this.secondIndex;
		if (secondIndex >= 0) {
			// A throw on the second pair is swallowed, and the first update stays in effect.
			try {
				this.activity.shakeSockAt(secondIndex, secondValue);
			} catch (Throwable ignored) {
			}
		}
	}
}
