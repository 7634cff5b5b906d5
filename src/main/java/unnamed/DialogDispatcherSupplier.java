/*
 * Builds navigation helpers for a component dialog. Kind 0 creates a direct navigation event
 * input, passes it to the dialog's navigation event dispatcher through b, and returns it. Any
 * other kind returns a new back-press dispatcher built with a TaskRunnable4 bound to the dialog
 * with kind 24.
 */
package unnamed;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.DirectNavigationEventInput;

import kotlin.jvm.functions.Function0;

public final class DialogDispatcherSupplier implements Function0 {
    public final byte kind;
    public final ComponentDialog dialog;

    public DialogDispatcherSupplier(ComponentDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ComponentDialog componentDialog = this.dialog;
        int componentDialogValue;
        switch (kind) {
            case 0:
                componentDialogValue = ComponentDialog.e;
                DirectNavigationEventInput input = new DirectNavigationEventInput();
                // The same input passed to b is the one returned, so the caller holds the instance
                // the dispatcher received.
                componentDialog.getNavigationEventDispatcher().b(input);
                return input;
            default:
                componentDialogValue = ComponentDialog.e;
                return new OnBackPressedDispatcher(new TaskRunnable4(componentDialog, (byte) 24));
        }
    }
}
