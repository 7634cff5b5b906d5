/*
 * Wraps one of two static calls on a FullScreenWebViewDisplay as a no-argument function: mode 0
 * returns the result of h0 on the stored display, and any other mode returns that of i0.
 */
package unnamed;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import kotlin.jvm.functions.Function0;

public final class FullScreenDisplayLambda implements Function0 {
    public final byte mode;
    public final FullScreenWebViewDisplay display;

    public FullScreenDisplayLambda(FullScreenWebViewDisplay fullScreenWebViewDisplay, byte b) {
        this.mode = b;
        this.display = fullScreenWebViewDisplay;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return FullScreenWebViewDisplay.h0(this.display);
            default:
                return FullScreenWebViewDisplay.i0(this.display);
        }
    }
}
