/*
 * Replays a MathSprint primary button call with the text, click handler and modifier captured at
 * construction. The Composer comes in as the first invoke argument, and the second is only cast to
 * Integer and null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.mathsprint.ui.components.MathSprintPrimaryButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonLambda implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final short changed;

    public PrimaryButtonLambda(String str, Function0 function0, Modifier modifier, int i) {
        this.text = str;
        this.onClick = function0;
        this.modifier = modifier;
        // Stored as a short, so ints outside -32768 to 32767 lose their high bits; values in that
        // range come back unchanged when widened in invoke.
        this.changed = (short) i;
    }

    // 可组合函数 lambda
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the call, so a stored 0 becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MathSprintPrimaryButtonKt.primaryButton(this.text, this.onClick, this.modifier, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
