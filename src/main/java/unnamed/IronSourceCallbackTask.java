/*
 * Packages a call on Ka with an Ha value as a Runnable. Kind 0 calls Ka.s and any other kind calls
 * Ka.y, each receiving the stored sink and info objects.
 */
package unnamed;

import com.ironsource.Ha;
import com.ironsource.Ka;

public final class IronSourceCallbackTask implements Runnable {
    public final byte kind;
    public final Ha adInfo;
    public final Ka adInfoEventSink;

    public IronSourceCallbackTask(Ka adInfoEventSink, Ha adInfo, byte b) {
        this.kind = b;
        this.adInfoEventSink = adInfoEventSink;
        this.adInfo = adInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Ka adInfoEventSink = this.adInfoEventSink;
        Ha adInfo = this.adInfo;
        switch (this.kind) {
            case 0:
                Ka.s(adInfoEventSink, adInfo);
                return;
            default:
                Ka.y(adInfoEventSink, adInfo);
                return;
        }
    }
}
