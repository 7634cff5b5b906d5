/*
 * Wraps an offerwall adapter bridge as a no-argument function routed by mode: 0 returns
 * OfferwallAdapterBridge.c for the bridge, and every other mode returns OfferwallAdapterBridge.b.
 */
package unnamed;

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge;

import kotlin.jvm.functions.Function0;

public final class OfferwallBridgeInvoker implements Function0 {

    public final byte mode;

    public final OfferwallAdapterBridge bridge;

    public OfferwallBridgeInvoker(OfferwallAdapterBridge offerwallAdapterBridge, byte mode) {
        this.mode = mode;
        this.bridge = offerwallAdapterBridge;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return OfferwallAdapterBridge.c(this.bridge);
            default:
                return OfferwallAdapterBridge.b(this.bridge);
        }
    }
}
