/*
 * Runnable that applies one of three static Y2 actions to a stored Y2 instance, chosen by a byte
 * code fixed at construction.
 */
package unnamed;

import com.ironsource.Y2;

public final class AdActionRunner implements Runnable {

	public final byte kind;
	public final Y2 adHandler;

	public AdActionRunner(Y2 y2, byte b) {
		this.kind = b;
		this.adHandler = y2;
	}

	@Override
	public final void run() {
		byte b = this.kind;
		Y2 y2 = this.adHandler;
		switch (b) {
			case 0:
				Y2.g(y2);
				return;
			case 1:
				Y2.i(y2);
				return;
			// Any code other than 0 or 1, negatives included, runs h.
			default:
				Y2.h(y2);
				return;
		}
	}
}
