/*
 * Button click handler for an AlertDialog shown by LocalDebugConfigActivity. Variant 0 routes the
 * click to the positive handler, 1 to the negative handler and any other value to the neutral
 * handler. Each handler receives the dialog and the view that was clicked.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivity;

public final class LocalDebugDialogClickListener implements View.OnClickListener {
    public final byte variant;

    public final AlertDialog dialog;

    public LocalDebugDialogClickListener(AlertDialog alertDialog, byte variant) {
        this.variant = variant;
        this.dialog = alertDialog;
    }
    @Override
    public final void onClick(View view) {

        AlertDialog alertDialog = this.dialog;
        switch (this.variant) {
            case 0:
                LocalDebugConfigActivity.onDialogPositiveClick(alertDialog, view);
                break;
            case 1:
                LocalDebugConfigActivity.onDialogNegativeClick(alertDialog, view);
                break;
            default:
                LocalDebugConfigActivity.onDialogNeutralClick(alertDialog, view);
                break;
        }
    }
}
