/*
 * Dismiss listener that sets the owner's k to false whenever the dialog is dismissed. All three
 * kind branches end the same way. Kind 0 and the other values also null-check owner through
 * getClass first.
 */
package unnamed;

import ads_mobile_sdk.ll0;

import android.content.DialogInterface;
import android.net.Uri;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final byte kind;
    public final ll0 owner;

    public DialogDismissListener2(ll0 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        byte kind = this.kind;
        ll0 owner = this.owner;
        switch (kind) {
            case 0: {
                Uri defaultUri = ll0.q;
                owner.getClass();
                owner.k.set(false);
                return;
            }
            case 1: {
                Uri defaultUri = ll0.q;
                // Kind 1 skips that null check, so a null owner fails on this access instead.
                owner.k.set(false);
                return;
            }
            default: {
                Uri defaultUri = ll0.q;
                owner.getClass();
                owner.k.set(false);
                return;
            }
        }
    }
}
