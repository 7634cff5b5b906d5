/*
 * A composable lambda that calls the tab row defaults' b with the captured modifier, elevation and
 * color, using the Composer from the first argument. It passes the fixed changed value 3073
 * through RecomposeScopeImplKt.a, so the result does not depend on any caller flags.
 */
package unnamed;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowContentLambda implements Function2 {
    public final long color;
    public final float elevation;
    public final Modifier modifier;
    public final TabRowDefaults defaults;

    public TabRowContentLambda(TabRowDefaults tabRowDefaults, Modifier modifier, float f, long j, int i) {
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.elevation = f;
        this.color = j;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int a = RecomposeScopeImplKt.a(3073);
        this.defaults.b(this.modifier, this.elevation, this.color, composer, a);
        return Unit.INSTANCE;
    }
}
