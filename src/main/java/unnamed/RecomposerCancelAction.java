/*
 * Calls J on the captured recomposer and returns Unit. Both kind branches run the same steps, so
 * the kind value passed makes no difference to the effect.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecomposerCancelAction implements Function0 {
    public final byte kind;
    public final Recomposer recomposer;

    public RecomposerCancelAction(Recomposer recomposer, byte kind) {
        this.kind = kind;
        this.recomposer = recomposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableStateFlow mutableStateFlow = Recomposer.A;
                this.recomposer.J();
                return Unit.a;
            default:
                MutableStateFlow mutableStateFlow2 = Recomposer.A;
                this.recomposer.J();
                return Unit.a;
        }
    }
}
