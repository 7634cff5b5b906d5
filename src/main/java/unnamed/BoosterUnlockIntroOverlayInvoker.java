/*
 * Replays one BoosterUnlockIntroOverlay composable call: the constructor captures every argument
 * of that call, and each invoke with a Composer passes them back unchanged. This matches the
 * Function2 shape Compose uses to restart a composable during recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.gameplay.tutorial.BoosterUnlockIntroOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoosterUnlockIntroOverlayInvoker implements Function2 {
    public final BoxScope boxScope;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int fourthInt;
    public final int fifthInt;

    public BoosterUnlockIntroOverlayInvoker(BoxScope boxScope, int firstInt, int secondInt, int thirdInt, Function0 onClick, Modifier modifier, int fourthInt, int fifthInt) {
        this.boxScope = boxScope;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.onClick = onClick;
        this.modifier = modifier;
        this.fourthInt = fourthInt;
        this.fifthInt = fifthInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();

        // The incoming second argument is unboxed and then ignored. The changed value comes from
        // fourthInt with its lowest bit forced on, passed through RecomposeScopeImplKt.a, so a
        // stored 4 becomes 5 before that call.
        int changed = RecomposeScopeImplKt.a(this.fourthInt | 1);
        BoosterUnlockIntroOverlayKt.BoosterUnlockIntroOverlay(
                this.boxScope, this.firstInt, this.secondInt, this.thirdInt, this.onClick, this.modifier, composer, changed, this.fifthInt
        );
        return Unit.a;
    }
}
