/*
 * Compose restart lambda. When its recompose scope restarts, it calls DifficultyScreenBody again
 * with the captured difficulty, change and back callbacks, spacing and the current Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldatra.mathsprint.MathSprintDifficulty;
import com.aldatra.mathsprint.ui.start.MathSprintDifficultyScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DifficultyScreenLambda implements Function2 {
    public final MathSprintDifficulty difficulty;
    public final Function1 onChange;
    public final Function0 onBack;
    public final float spacing;

    /**
     * The changed argument is accepted but not stored, so the flags used in invoke do not depend
     * on it.
     */
    public DifficultyScreenLambda(MathSprintDifficulty difficulty, Function1 onChange, Function0 onBack, float spacing, int changed) {
        this.difficulty = difficulty;
        this.onChange = onChange;
        this.onBack = onBack;
        this.spacing = spacing;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer p0_composer = (Composer) p0;
        ((Number) p1).intValue();
        // The flags passed down come from the constant 1 through RecomposeScopeImplKt.a. They
        // carry bit 0 and nothing from the caller's original changed value.
        int c = RecomposeScopeImplKt.a(1);
        MathSprintDifficultyScreenKt.DifficultyScreenBody(this.difficulty, this.onChange, this.onBack, this.spacing, p0_composer, c);
        return Unit.a;
    }
}
