/*
 * Keeps the arguments of one DatePickerKt.a call (an action, an icon, its description, a modifier,
 * an enabled flag and a flags value) so that the call can be run again as a Function2 of a
 * Composer and an int.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerComposable implements Function2 {
    public final Function0 onClick;
    public final ImageVector icon;
    public final String contentDescription;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Narrowed to a byte in the constructor, so only the low eight bits survive: an int of 257 is
     * stored as 1.
     */
    public final byte flags;

    /**
     * changedFlags is not stored; invoke always passes 1 to updateChangedFlags instead.
     */
    public DatePickerComposable(Function0 onClick, ImageVector icon, String contentDescription, Modifier modifier, boolean enabled, int changedFlags, int flags) {
        this.onClick = onClick;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = (byte) flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object obj) {
        Composer composer = (Composer) o;
        ((Integer) obj).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // flags widens back to an int here, so an int of 128 given to the constructor arrives as
        // -128.
        DatePickerKt.a(this.onClick, icon, this.contentDescription, modifier, enabled, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
