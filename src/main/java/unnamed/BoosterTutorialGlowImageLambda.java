/*
 * Captures the arguments of one BoosterTutorialGlowImage call so the composable can be called
 * again with a fresh Composer, as a Function2 that takes the composer and ignores its second
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.aldatra.arrows.ui.gameplay.tutorial.BoosterTutorialGlowImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoosterTutorialGlowImageLambda implements Function2 {
    public final int imageRes;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final float alpha;
    public final int changed;
    public final int defaults;

    public BoosterTutorialGlowImageLambda(int imageRes, Modifier modifier, ContentScale contentScale, float alpha, int changed, int defaults) {
        this.imageRes = imageRes;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is forced on before the flags go through RecomposeScopeImplKt.a, e.g. a changed
        // value of 4 becomes 5 and 5 stays 5; defaults is passed unchanged.
        int flags = RecomposeScopeImplKt.a(changed | 1);
        BoosterTutorialGlowImageKt.BoosterTutorialGlowImage(imageRes, modifier, contentScale, alpha, composer, flags, defaults);
        return Unit.a;
    }
}
