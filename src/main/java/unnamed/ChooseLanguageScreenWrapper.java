/*
 * Compose restart lambda that calls ChooseLanguageScreenContent again with the language list,
 * callbacks, modifier and bitmasks captured from the original call, so the runtime can recompose
 * that screen by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.settings.ChooseLanguageScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChooseLanguageScreenWrapper implements Function2 {
    public final List languages;
    public final Function0 onBack;
    public final Function1 onLanguageSelected;
    public final Modifier modifier;
    /**
     * Changed and default bitmasks from the original call; changed is passed back with its lowest
     * bit set, defaults unchanged.
     */
    public final int changed;
    public final int defaults;

    public ChooseLanguageScreenWrapper(List languages, Function0 onBack, Function1 onLanguageSelected, Modifier modifier, int changed, int defaults) {
        this.languages = languages;
        this.onBack = onBack;
        this.onLanguageSelected = onLanguageSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing 1 sets the lowest bit of the captured flags before updateChangedFlags adjusts
        // them; a captured value of 6 becomes 7 here.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChooseLanguageScreenKt.ChooseLanguageScreenContent(this.languages, this.onBack, this.onLanguageSelected, this.modifier, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
