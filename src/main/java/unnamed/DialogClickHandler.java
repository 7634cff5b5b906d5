/*
 * Routes a dialog button press to one of three handlers chosen by kind, casting the two captured
 * objects to the types that handler needs. Kind 0 launches a coroutine in the scope held by the
 * first object to report "Operation denied by user.". Kind 1 forwards the dialog and button index
 * to a static method on the first object together with a Uri. Any other kind reports a cancelled
 * download on the first object, with the flag false.
 */
package unnamed;

import ads_mobile_sdk.b02;
import ads_mobile_sdk.b22;
import ads_mobile_sdk.s41;
import ads_mobile_sdk.zz1;

import android.content.DialogInterface;
import android.net.Uri;

import kotlin.text.Regex;

import kotlinx.coroutines.BuildersKt;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * The meaning of first and second depends on this value; a pair that does not match the chosen
     * branch throws ClassCastException on click.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public DialogClickHandler(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                BuildersKt.d(((b02) first).d, null, null, new zz1((b02) first, (s41) second, "Operation denied by user.", null), 3);
                return;
            case 1:
                com.applovin.impl.v0.o((com.applovin.impl.v0) first, (Uri) second, dialogInterface, i);
                return;
            default:
                Regex regex = b22.i;
                ((b22) first).a("User canceled the download.", (s41) second, false);
        }
    }
}
