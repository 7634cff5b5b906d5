/*
 * Lets Compose run BackHandler again during recomposition. It keeps the arguments of the original
 * call and replays them whenever the runtime invokes this object with a Composer and a changed
 * mask.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition body that re-invokes the back handler composable with its captured arguments.
 */
public final class BackHandlerComposable implements Function2 {

    public final boolean enabled;

    public final Function0 onBack;

    /**
     * Changed flags from the original call; invoke sets their lowest bit before converting them
     * with `RecomposeScopeImplKt.a`.
     */
    public final int changedFlags;

    public final boolean forceRecompose;

    public BackHandlerComposable(boolean enabled, Function0 onBack, int changedFlags, int forceRecompose) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        // Stored as a boolean and turned back into 1 or 0 in invoke, so any non-zero input is
        // replayed as 1.
        this.forceRecompose = forceRecompose != 0;
    }

    @Override
    public final Object invoke(Object p, Object $changed) {
        Composer $composer = (Composer) p;
        int $default = ((Integer) $changed).intValue();
        int $force = forceRecompose ? 1 : 0;
        // ORing with 1 sets the lowest bit, for example stored flags of 6 become 7, while 7 stays
        // 7.
        int $composition = changedFlags | 1;
        BackHandlerKt.a(enabled, onBack, $composer, RecomposeScopeImplKt.a($composition), $force);
        return Unit.INSTANCE;
    }
}
