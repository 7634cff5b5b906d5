/*
 * Stores the colours, font family, three paddings, spacing and flags that the "get free" button
 * content needs. On each invocation it forwards them, with the supplied composer, to
 * OutOfLivesDialogScreenKt.drawGetFreeButtonContent. The int passed to invoke is read and then
 * ignored, and the stored flags are passed in its place.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;

import com.aldatra.arrows.ui.gameplay.dialog.OutOfLivesDialogScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutOfLivesDialogContent implements Function2 {
    public final long colorPrimary;
    public final long colorSecondary;
    public final int flags;
    public final FontFamily fontFamily;
    public final float paddingEnd;
    public final float paddingStart;
    public final float paddingTop;
    public final long spacing;

    /**
     * The arguments are matched by position: f, f2 and f3 become paddingStart, paddingTop and
     * paddingEnd, j3 becomes spacing and i becomes flags. The call at the end passes them back in
     * this same order, so a new parameter must be added in both places.
     */
    public OutOfLivesDialogContent(long j, long j2, FontFamily fontFamily, float f, float f2, float f3, long j3, int i) {
        this.colorPrimary = j;
        this.colorSecondary = j2;
        this.fontFamily = fontFamily;
        this.paddingStart = f;
        this.paddingTop = f2;
        this.paddingEnd = f3;
        this.spacing = j3;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        long j = this.colorPrimary;
        long j2 = this.colorSecondary;
        FontFamily fontFamily = this.fontFamily;
        float f = this.paddingStart;
        float f2 = this.paddingTop;
        float f3 = this.paddingEnd;
        long j3 = this.spacing;
        flags = this.flags;
        // The composer goes in just before the flags, following the drawGetFreeButtonContent
        // parameter order rather than the field order.
        OutOfLivesDialogScreenKt.drawGetFreeButtonContent(j, j2, fontFamily, f, f2, f3, j3, composer2, flags);
        return Unit.INSTANCE;
    }
}
