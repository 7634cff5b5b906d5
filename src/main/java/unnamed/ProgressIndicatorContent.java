package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the progress indicator composable. The flag is stored as a boolean from an
 * int, where any non-zero value is true; the original int is kept and passed on for the call.
 */
public final class ProgressIndicatorContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final boolean flag;
    private final int flagValue;
    public final float gapSize;

    public ProgressIndicatorContent(Modifier modifier, long color, float strokeWidth, long trackColor, int flag, float gapSize, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.flag = flag != 0;
        this.flagValue = flag;
        this.gapSize = gapSize;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The restart uses a fixed flag constant. The changed value passed to the constructor is
        // not stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(391);
        ProgressIndicatorKt.a(this.modifier, this.color, this.strokeWidth, this.trackColor, this.flagValue, this.gapSize, composer, changed);
        return Unit.INSTANCE;
    }
}
