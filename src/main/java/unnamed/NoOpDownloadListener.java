/*
 * Handles WebView download requests by doing nothing: the URL, user agent, content disposition,
 * MIME type and length are all ignored, so no download starts.
 */
package unnamed;

import ads_mobile_sdk.yz0;

import android.webkit.DownloadListener;

import kotlin.reflect.KProperty;

public final class NoOpDownloadListener implements DownloadListener {
    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        KProperty[] properties = yz0.E;
    }
}
