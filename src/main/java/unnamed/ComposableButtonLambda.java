/*
 * Stores the arguments of one of two composable calls so that the call can be run again as a
 * Function2 of a Composer and an int. The constructor used decides mode: the first sets 0 and
 * keeps icon toggle colors and a shape, the second sets 1 and keeps a difficulty and a click
 * action. Both pairs share the same two Object fields, and invoke casts them back by mode, so mode
 * and field contents must always match. Each call passes the stored values, the Composer it
 * receives and recomputed changed flags to the chosen function.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.aldatra.mathsprint.MathSprintDifficulty;
import com.aldatra.mathsprint.ui.start.MathSprintDifficultyScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableButtonLambda implements Function2 {
    /**
     * Set once by the constructor: 0 picks the icon toggle call and 1 picks the difficulty option
     * call.
     */
    public final byte mode;
    public final Modifier modifier;
    public final boolean checked;
    /**
     * Holds IconToggleButtonColors in mode 0 and a MathSprintDifficulty in mode 1, so the casts in
     * invoke depend on mode.
     */
    public final Object colorsOrDifficulty;
    /**
     * Holds a Shape in mode 0 and the Function0 click action in mode 1.
     */
    public final Object shapeOrAction;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object obj) {
        switch (this.mode) {
            case 0:
                Modifier modifier = this.modifier;
                boolean isChecked = this.checked;
                IconToggleButtonColors iconToggleButtonColors = (IconToggleButtonColors) colorsOrDifficulty;
                Shape shape = (Shape) shapeOrAction;
                // The int argument is only cast and dereferenced, so a null throws, but its value
                // is never used.
                Composer composer2 = (Composer) o;
                ((Integer) obj).getClass();
                // Always 1 goes into updateChangedFlags, whatever flags the original call had.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                IconButtonKt.c(modifier, isChecked, iconToggleButtonColors, shape, composer2, changed);
                break;
            default:
                // Mode 1 reads the same two Object fields as a difficulty and its click action.
                MathSprintDifficulty mathSprintDifficulty = (MathSprintDifficulty) colorsOrDifficulty;
                Function0 function0 = (Function0) shapeOrAction;
                Composer composer3 = (Composer) o;
                ((Integer) obj).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MathSprintDifficultyScreenKt.DifficultyOption(mathSprintDifficulty, checked, function0, this.modifier, composer3, changed2);
                break;
        }
        return Unit.INSTANCE;
    }

    public ComposableButtonLambda(Modifier modifier, boolean checked, IconToggleButtonColors iconToggleButtonColors, Shape shape, int i) {
        this.mode = (byte) 0;
        this.modifier = modifier;
        this.checked = checked;
        this.colorsOrDifficulty = iconToggleButtonColors;
        this.shapeOrAction = shape;
    }

    public ComposableButtonLambda(MathSprintDifficulty mathSprintDifficulty, boolean checked, Function0 function0, Modifier modifier, int i) {
        this.mode = (byte) 1;
        this.colorsOrDifficulty = mathSprintDifficulty;
        this.checked = checked;
        this.shapeOrAction = function0;
        this.modifier = modifier;
    }
}
