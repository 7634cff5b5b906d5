/*
 * Routes a dialog dismissal to a static handler of one of three SDK classes. The stored target is
 * cast to the class the variant picks and passed to that handler along with the dismissed dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    // selects which SDK object handles the dismissal
    public final byte variant;
    public final Object target;

    public DialogDismissListener(Object obj, byte variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        byte variant = this.variant;
        Object obj = this.target;
        // Values 0 and 1 have their own handlers, and every other value falls to the default. The
        // target must match the class its branch casts to, or the cast throws when the dialog is
        // dismissed.
        switch (variant) {
            case 0:
                com.applovin.impl.adview.a_2.O((com.applovin.impl.adview.a_2) obj, dialogInterface);
                return;
            case 1:
                com.applovin.impl.l.i((com.applovin.impl.l) obj, dialogInterface);
                return;
            default:
                com.vungle.ads.internal.presenter.w.a((com.vungle.ads.internal.presenter.w) obj, dialogInterface);
                return;
        }
    }
}
