/*
 * Dispatches a dialog's on-show event to one of three static callbacks on
 * LocalDebugConfigActivity, chosen by the kind byte given at construction. The listener holds the
 * dialog, its EditText, the activity and the config parameter being edited. It forwards all of
 * them, along with the shown DialogInterface, so one class serves the edit, number and decimal
 * dialogs.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfigParam;
import com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivity;

public final class DebugConfigShowListener implements DialogInterface.OnShowListener {
    public final byte kind;
    public final AlertDialog dialog;
    public final EditText text;
    public final LocalDebugConfigActivity activity;
    public final LocalDebugConfigParam param;

    public DebugConfigShowListener(byte b, EditText editText, AlertDialog alertDialog, LocalDebugConfigParam localDebugConfigParam, LocalDebugConfigActivity localDebugConfigActivity) {
        this.kind = b;
        this.dialog = alertDialog;
        this.text = editText;
        this.activity = localDebugConfigActivity;
        this.param = localDebugConfigParam;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        LocalDebugConfigParam localDebugConfigParam = this.param;
        LocalDebugConfigActivity localDebugConfigActivity = this.activity;
        EditText editText = this.text;
        // Kind 0 goes to the edit handler and 1 to the number handler. Every other value, such as
        // 2 or even -1, falls through to the decimal handler.
        switch (this.kind) {
            case 0:
                LocalDebugConfigActivity.onEditDialogShown(alertDialog, editText, localDebugConfigActivity, localDebugConfigParam, dialogInterface);
                return;
            case 1:
                LocalDebugConfigActivity.onNumberDialogShown(alertDialog, editText, localDebugConfigActivity, localDebugConfigParam, dialogInterface);
                return;
            default:
                LocalDebugConfigActivity.onDecimalDialogShown(alertDialog, editText, localDebugConfigActivity, localDebugConfigParam, dialogInterface);
                return;
        }
    }
}
