/*
 * Runnable that carries a target and a WebView and, when run, passes both to one of three static
 * methods on the target's class, chosen by kind.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewRunnable implements Runnable {
    public final byte kind;
    public final com.vungle.ads.internal.ui.x target;
    public final WebView view;

    public WebViewRunnable(com.vungle.ads.internal.ui.x xVar, WebView webView, byte b) {
        this.kind = b;
        this.target = xVar;
        this.view = webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        WebView webView = this.view;
        com.vungle.ads.internal.ui.x xVar = this.target;
        // Kind 0 calls b, kind 1 calls c, and any other value calls a, and the WebView is always
        // the second argument.
        switch (b) {
            case 0:
                com.vungle.ads.internal.ui.x.b(xVar, webView);
                return;
            case 1:
                com.vungle.ads.internal.ui.x.c(xVar, webView);
                return;
            default:
                com.vungle.ads.internal.ui.x.a(xVar, webView);
                return;
        }
    }
}
