/*
 * Click listener that forwards the clicked view and a stored handler to one of two static handler
 * methods chosen by kind.
 */
package unnamed;

import android.view.View;

import com.applovin.impl.r;

public final class ViewClickListener2 implements View.OnClickListener {
    public final byte kind;
    public final r handler;

    public ViewClickListener2(r handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        r clickActionHandler = this.handler;
        // Kind 0 goes to d, and any other kind value goes to c.
        switch (kind) {
            case 0:
                r.d(clickActionHandler, view);
                return;
            default:
                r.c(clickActionHandler, view);
                return;
        }
    }
}
