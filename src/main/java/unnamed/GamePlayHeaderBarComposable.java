/*
 * Re-invokes GamePlayHeaderBar with the state, two click callbacks, two floats and modifier
 * captured at construction, drawing with the Composer from the first argument and ignoring the
 * second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.GamePlayHeaderBarKt;
import com.aldatra.arrows.ui.gameplay.GamePlayUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GamePlayHeaderBarComposable implements Function2 {
    /**
     * The two float fields are passed in constructor order: minHeight (f) goes before the modifier
     * and maxHeight (f2) after it.
     */
    public final float maxHeight;
    public final Modifier modifier;
    public final float minHeight;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final GamePlayUiState state;
    public final int wrap;
    public final int defaultFlags;

    public GamePlayHeaderBarComposable(GamePlayUiState state, Function0 onFirstClick, Function0 onSecondClick, float f, Modifier modifier, float f2, int i, int i2) {
        this.state = state;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.minHeight = f;
        this.modifier = modifier;
        this.maxHeight = f2;
        this.wrap = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // wrap gets bit 0 set and goes through updateChangedFlags, while defaultFlags is passed on
        // as is.
        GamePlayHeaderBarKt.GamePlayHeaderBar_jIwJxvA(this.state, this.onFirstClick, this.onSecondClick, this.minHeight, this.modifier, this.maxHeight, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.wrap | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
