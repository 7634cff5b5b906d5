/*
 * Replays a call to Compose's Image with the painter, description, modifier, alignment, scale,
 * alpha and color filter captured at construction. It takes the Composer as its first invoke
 * argument and an Integer as its second. The stored changed value gets its lowest bit set and goes
 * through RecomposeScopeImplKt.updateChangedFlags before the call, while changedFlags is passed as
 * stored.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageLambda implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final BiasAlignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final BlendModeColorFilter colorFilter;
    public final int changed;
    public final byte changedFlags;

    public ImageLambda(Painter painter, String contentDescription, Modifier modifier, BiasAlignment alignment, ContentScale contentScale, float alpha, BlendModeColorFilter colorFilter, int changed, int changedFlags) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        // Narrowed to a byte, so 0 to 127 keep their value, while for example 200 becomes -56 and
        // is widened back to -56 when passed to Image.
        this.changedFlags = (byte) changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second invoke argument is only cast and checked for null; the flags actually passed
        // are built from changed with bit 0 forced on, so a stored 6 becomes 7 before
        // updateChangedFlags.
        ImageKt.Image(this.painter, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
