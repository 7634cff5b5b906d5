/*
 * Calls the toolbar composable again with the captured difficulty, score, time left and modifier.
 * It has the shape of a Compose restart lambda, which takes a Composer and an Integer and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.mathsprint.MathSprintDifficulty;
import com.aldatra.mathsprint.ui.gameplay.components.toolbar.MathSprintToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MathSprintToolbarContent implements Function2 {
    public final short changedFlags;
    public final MathSprintDifficulty difficulty;
    public final Modifier modifier;
    public final int score;
    public final int timeLeft;

    public MathSprintToolbarContent(MathSprintDifficulty difficulty, int score, int timeLeft, Modifier modifier, int changedFlags) {
        this.difficulty = difficulty;
        this.score = score;
        this.timeLeft = timeLeft;
        this.modifier = modifier;
        // Narrowed to a short, so only the low 16 bits of changedFlags are kept. They are
        // sign-extended back to int when combined below.
        this.changedFlags = (short) changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the low bit, so stored flags of 6 become 7 before updateChangedFlags
        // receives them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MathSprintToolbarKt.MathSprintToolbar(this.difficulty, this.score, this.timeLeft, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
