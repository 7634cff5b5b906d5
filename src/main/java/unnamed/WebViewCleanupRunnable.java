/*
 * Defers work on a captured WebView until run is called. kind 0 hands the view to
 * com.applovin.impl.adview.a_2.G, and any other kind destroys it.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewCleanupRunnable implements Runnable {

    public final byte kind;
    public final WebView webView;

    public WebViewCleanupRunnable(WebView webView, byte b) {
        this.kind = b;
        this.webView = webView;
    }

    @Override
    public final void run() {
        byte b = kind;
        WebView webView = this.webView;
        switch (b) {
            case 0: {
                com.applovin.impl.adview.a_2.G(webView);
                return;
            }
            default: {
                // Android requires WebView calls, destroy included, to run on the view's UI
                // thread, and a destroyed WebView may not be used again.
                webView.destroy();
            }
        }
    }
}
