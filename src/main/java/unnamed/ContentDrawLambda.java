/*
 * A Compose lambda that, given a ContentDrawScope, calls its f2 and then the static DrawScope.F1
 * with the captured solid color, offset, size and draw style. Both long values pass through
 * unchanged, and every invocation returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentDrawLambda implements Function1 {
    public final SolidColor color;
    public final long offset;
    public final long size;
    public final DrawStyle style;

    public ContentDrawLambda(SolidColor color, long j, long j2, DrawStyle drawStyle) {
        this.color = color;
        this.offset = j;
        this.size = j2;
        this.style = drawStyle;
    }

    @Override 
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so invoke throws ClassCastException if anything
        // other than a ContentDrawScope is passed.
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        contentDrawScope.f2();
        SolidColor solidColor = this.color;
        DrawScope.F1(contentDrawScope, solidColor, this.offset, this.size, 0.0f, this.style, null, 0, 104);
        return Unit.a;
    }
}
