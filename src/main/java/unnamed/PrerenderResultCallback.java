/*
 * Receives one value from a web view callback and handles it by variant. Variant 0 ignores the
 * value, and the no-argument constructor picks variant 2, which passes the value, cast to String,
 * to WeiCpt.t.
 */
package unnamed;

import ads_mobile_sdk.s44;

import android.webkit.ValueCallback;

import androidx.webkit.PrerenderException;

import com.mbridge.msdk.config.component.wei.WeiCpt;

public final class PrerenderResultCallback implements ValueCallback {
    public final byte variant;

    public PrerenderResultCallback() {
        this.variant = 2;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        switch (variant) {
            case 0:
                return;
            case 1:
                new PrerenderException("Prerender operation failed", (Throwable) obj);
                return;
            default:
                WeiCpt.t((String) obj);
                return;
        }
    }

    /**
     * The source argument is not stored; only the variant is kept.
     */
    public PrerenderResultCallback(s44 source, byte variant) {
        this.variant = variant;
    }
}
