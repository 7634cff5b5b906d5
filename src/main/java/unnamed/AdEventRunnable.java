/*
 * Defers one of two fixed static calls until run, picking the call by the kind byte and handing it
 * five values stored at construction. The fields are typed Object so both calls can share one
 * class, and run casts them back to the types each call expects.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.ironsource.Fe;
import com.ironsource.He;
import com.ironsource.Ne;

public final class AdEventRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;
    public final Object extra;
    public final Object detail;

    public AdEventRunnable(Object target, Object argument, boolean flag, Object extra, Object detail, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
        this.extra = extra;
        this.detail = detail;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object detail = this.detail;
        Object extra = this.extra;
        boolean flag = this.flag;
        Object argument = this.argument;
        Object target = this.target;
        // Kind 0 calls MaxFullscreenAdImpl.b.d, and every other kind value falls to the default
        // and calls Ne.s. A field holding the wrong type fails here with ClassCastException.
        switch (kind) {
            case 0:
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) target, (MaxAd) argument, flag, (com.applovin.impl.g3) extra, (MaxError) detail);
                return;
            default:
                Ne.s((Ne) target, (Fe) argument, flag, (Context) extra, (He) detail);
                return;
        }
    }
}
