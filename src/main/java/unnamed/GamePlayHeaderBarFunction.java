/*
 * Compose restart lambda that calls updateGamePlayHeaderIconButton again with the value, the two
 * progress values, the click handler, the modifier and the bitmasks captured from the original
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.GamePlayHeaderBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GamePlayHeaderBarFunction implements Function2 {
    public final int value;
    public final float progress;
    public final float targetProgress;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public GamePlayHeaderBarFunction(int value, float progress, float targetProgress, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.value = value;
        this.progress = progress;
        this.targetProgress = targetProgress;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured changed flags are passed exactly as stored, without setting bit 0 or
        // calling updateChangedFlags, as the language screen wrapper does; the incoming Composer
        // is the only fresh input.
        GamePlayHeaderBarKt.updateGamePlayHeaderIconButton(this.value, this.progress, this.targetProgress, this.onClick, this.modifier, composer, this.changed, this.defaults);
        return Unit.INSTANCE;
    }
}
