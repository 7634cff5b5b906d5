/*
 * Listener that reacts to the ad inspector closing. On a non-null error it builds a qk0 from the
 * held ll0 and that error, then hands it to sy3.a with the ll0's b field. A null error does
 * nothing.
 */
package unnamed;

import ads_mobile_sdk.ll0;
import ads_mobile_sdk.qk0;
import ads_mobile_sdk.sy3;

import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError;
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener;

public final class AdInspectorClosedHandler implements OnAdInspectorClosedListener
{
    /**
     * The ll0 whose b field, together with the ll0 itself, feeds each qk0 built on error.
     */
    public final ll0 host;
    
    public AdInspectorClosedHandler(final ll0 host) {
        this.host = host;
    }
    
    @Override
    public final void a(final AdInspectorError adInspectorError) {
        final ll0 host = this.host;
        // Only an error closing the inspector is handled, in the host's coroutine scope.
        if (adInspectorError != null) {
            sy3.a(host.b, null, new qk0(host, adInspectorError, null), 3);
        }
    }
}
