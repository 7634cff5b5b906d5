/*
 * Touch listener that forwards each event to one of three static handlers, picked by a byte code,
 * and returns that handler's result.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatcher implements View.OnTouchListener {

	public final byte kind;

	public TouchDispatcher(byte b) {
		this.kind = b;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch (this.kind) {
			case 0:
				return com.applovin.impl.adview.b.d(view, motionEvent);
			case 1:
				return com.applovin.impl.d2.l0(view, motionEvent);
			// Codes other than 0 and 1 go to f2.o0.
			default:
				return com.applovin.impl.f2.o0(view, motionEvent);
		}
	}
}
