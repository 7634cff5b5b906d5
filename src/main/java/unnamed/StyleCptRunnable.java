/*
 * Defers one of two static StyleCpt calls, v or w, to whoever runs it, passing the captured
 * component, callback and style. The kind comes from the constructor overload rather than a
 * parameter: the callback-then-style signature gives 0 and the style-then-callback signature gives
 * 1. Both kinds pass the callback before the style to the static call.
 */
package unnamed;

import com.mbridge.msdk.config.component.style.StyleCpt;

public final class StyleCptRunnable implements Runnable {

    public final byte kind;

    public StyleCptRunnable(StyleCpt styleCpt, com.mbridge.msdk.config.component.base.b callback, com.mbridge.msdk.config.component.style.model.b style) {
        this.kind = (byte) 0;
        this.styleCpt = styleCpt;
        this.callback = callback;
        this.style = style;
    }

    public StyleCptRunnable(StyleCpt styleCpt, com.mbridge.msdk.config.component.style.model.b style, com.mbridge.msdk.config.component.base.b callback) {
        this.kind = (byte) 1;
        this.styleCpt = styleCpt;
        this.style = style;
        this.callback = callback;
    }

    public final StyleCpt styleCpt;
    public final com.mbridge.msdk.config.component.base.b callback;
    public final com.mbridge.msdk.config.component.style.model.b style;

    @Override
    public final void run() {
        com.mbridge.msdk.config.component.style.model.b style = this.style;
        com.mbridge.msdk.config.component.base.b callback = this.callback;
        StyleCpt styleCpt = this.styleCpt;
        // Any kind other than 0 runs w.
        switch (this.kind) {
            case 0:
                StyleCpt.v(styleCpt, callback, style);
                break;
            default:
                StyleCpt.w(styleCpt, callback, style);
                break;
        }
    }
}
