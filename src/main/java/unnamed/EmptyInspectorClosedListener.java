/*
 * Ad inspector closed listener whose callback ignores the given error and does nothing.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError;
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener;

public final class EmptyInspectorClosedListener implements OnAdInspectorClosedListener {

    public @Override void a(AdInspectorError adInspectorError) {}
}
