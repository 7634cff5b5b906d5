/*
 * Click listener that runs a stored Function0 on each click. Both type branches invoke the action
 * the same way, so the type byte does not change what a click does, and the clicked View is not
 * used.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickActionListener2 implements View.OnClickListener {
    public final byte type;
    public final Function0 action;

    public ClickActionListener2(Function0 action, byte type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        final Function0 action = this.action;
        switch (this.type) {
            case 0: {
                action.invoke();
                return;
            }
            default: {
                action.invoke();
                return;
            }
        }
    }
}
