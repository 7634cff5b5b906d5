/*
 * Composable lambda that re-invokes SettingsToolbar with the title, navigation click callback and
 * modifier captured at construction, exposed as a Function2 of Composer and Int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.settings.SettingsToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsToolbarComposable implements Function2 {
    public final int defaultFlags;
    public final int changedFlags;
    public final Modifier modifier;
    public final Function0 onNavigationClick;
    public final String title;

    public SettingsToolbarComposable(String str, Function0 function0, Modifier modifier, int i, int i2) {
        this.title = str;
        this.onNavigationClick = function0;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are OR-ed with 1 before RecomposeScopeImplKt.a, so a stored 6 becomes
        // 7. The default flags pass through unchanged.
        int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
        SettingsToolbarKt.SettingsToolbar(this.title, this.onNavigationClick, this.modifier, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
