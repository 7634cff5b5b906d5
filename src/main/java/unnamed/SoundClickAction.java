/*
 * A click handler that resolves a BaseActivity from the context and, when one is found, passes it
 * to the b extension before acting. With invokeAction true it runs the wrapped action; otherwise
 * it only increments the counter state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;

import com.aldatra.arrows.ui.base.BaseActivity;
import com.aldatra.arrows.ui.base.BaseActivitySoundExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SoundClickAction implements Function0 {
    public final boolean invokeAction;
    public final Function0 action;
    public final MutableIntState clickCount;
    public final Context context;

    public SoundClickAction(Context context, boolean z, Function0 function0, MutableIntState mutableIntState) {
        this.context = context;
        this.invokeAction = z;
        this.action = function0;
        this.clickCount = mutableIntState;
    }

    @Override 
    public final Object invoke() {
        BaseActivity activity = BaseActivitySoundExtensionsKt.a(this.context);
        // A context that yields no activity skips the b step but still runs the action or bumps
        // the count.
        if (activity != null) {
            BaseActivitySoundExtensionsKt.b(activity);
        }
        if (this.invokeAction) {
            this.action.invoke();
        } else {
            MutableIntState mutableIntState = this.clickCount;
            // Reads the value and then writes it back plus one, so a count of 2 becomes 3. The
            // action never runs on this path.
            mutableIntState.e(mutableIntState.getIntValue() + 1);
        }
        return Unit.a;
    }
}
