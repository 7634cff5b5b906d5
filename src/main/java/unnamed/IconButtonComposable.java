/*
 * A Function2 that, when called with a Composer and a change mask, repeats one of two composable
 * calls with values captured at construction. The constructor that takes colors and a shape sets
 * kind 0 and leads to IconButtonKt.d. The constructor that takes text and a click callback sets
 * kind 1 and leads to textButtonWithIcon. The shared content and action fields hold different
 * types for each kind, so invoke casts them according to kind.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.aldatra.mathsprint.ui.components.MathSprintDialogButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonComposable implements Function2 {
    /**
     * 0 or 1, fixed by the constructor that ran; it decides how content and action are cast.
     */
    public final byte kind;
    public final Object content;
    public final Object action;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Despite its name, invoke uses this value only as the change-flag argument of the wrapped
     * call.
     */
    public final int contentDescriptionRes;

    public IconButtonComposable(Modifier modifier, boolean enabled, IconToggleButtonColors colors, Shape shape, int contentDescriptionRes) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = colors;
        this.action = shape;
        this.contentDescriptionRes = contentDescriptionRes;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int contentDescriptionRes = this.contentDescriptionRes;
        Object action = this.action;
        Object content = this.content;
        switch (kind) {
            case 0:
                IconToggleButtonColors colors = (IconToggleButtonColors) content;
                Shape shape = (Shape) action;
                // The incoming mask is only type-checked: a non-Integer throws ClassCastException
                // and null throws NullPointerException, and its value is otherwise unused.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Bit 0 is set before conversion; for example, a stored 6 becomes 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(contentDescriptionRes | 1);
                IconButtonKt.d(this.modifier, this.enabled, colors, shape, composer, flags);
                return unit;
            default:
                String text = (String) content;
                Function0 onClick = (Function0) action;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(contentDescriptionRes | 1);
                MathSprintDialogButtonsKt.textButtonWithIcon(text, onClick, this.modifier, this.enabled, composer2, flags2);
                return unit;
        }
    }

    public IconButtonComposable(int contentDescriptionRes, Modifier modifier, String text, Function0 onClick, boolean enabled) {
        this.kind = 1;
        this.content = text;
        this.action = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentDescriptionRes = contentDescriptionRes;
    }
}
