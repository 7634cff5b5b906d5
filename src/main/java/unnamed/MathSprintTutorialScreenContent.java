/*
 * Replays a call to MathSprintTutorialScreenContent with thirteen captured arguments, acting as
 * the Function2 that a composer invokes with itself and an Integer of changed flags. Every
 * argument is stored at construction and passed back unchanged, in the same order, on each
 * invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.aldatra.mathsprint.domain.model.PlayfieldFrame;
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialScreenKt;
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MathSprintTutorialScreenContent implements Function2 {
    public final MathSprintTutorialStep step;
    public final float firstValue;
    public final int count;
    public final float secondValue;
    public final PlayfieldFrame playfieldFrame;
    public final float thirdValue;
    public final float fourthValue;
    public final Function1 firstCallback;
    public final Function2 pairCallback;
    public final Function1 secondCallback;
    public final Function0 firstAction;
    public final Function1 thirdCallback;
    public final Function0 secondAction;

    /**
     * The trailing changed parameter is accepted but not kept, and nothing in the stored state
     * depends on it.
     */
    public MathSprintTutorialScreenContent(MathSprintTutorialStep step, float firstValue, int count, float secondValue, PlayfieldFrame playfieldFrame, float thirdValue, float fourthValue, Function1 firstCallback, Function2 pairCallback, Function1 secondCallback, Function0 firstAction, Function1 thirdCallback, Function0 secondAction, int changed) {
        this.step = step;
        this.firstValue = firstValue;
        this.count = count;
        this.secondValue = secondValue;
        this.playfieldFrame = playfieldFrame;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.firstCallback = firstCallback;
        this.pairCallback = pairCallback;
        this.secondCallback = secondCallback;
        this.firstAction = firstAction;
        this.thirdCallback = thirdCallback;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but its value is unused. A non-Integer throws
        // ClassCastException, and null throws NullPointerException, before the screen is called.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are always updateChangedFlags(1), whatever the caller passed in either
        // argument.
        MathSprintTutorialScreenKt.MathSprintTutorialScreenContent(this.step, this.firstValue, this.count, this.secondValue, this.playfieldFrame, this.thirdValue, this.fourthValue, this.firstCallback, this.pairCallback, this.secondCallback, this.firstAction, this.thirdCallback, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
