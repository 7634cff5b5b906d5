/*
 * Adapts one of two button-content composables from the out-of-lives dialog into a function of a
 * Composer and an Integer. The text color, font family and font size are captured at construction
 * and passed on unchanged. Kind 0 renders the restart button content and any other kind renders
 * the secondary button content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;

import com.aldatra.arrows.ui.gameplay.dialog.OutOfLivesDialogScreenKt;

import kotlin.jvm.functions.Function2;

public final class OutOfLivesDialogComposable implements Function2 {
    public final byte kind;
    public final long $btnTextColor;
    public final FontFamily $font;
    public final float $fontSize;

    public OutOfLivesDialogComposable(long j, FontFamily fontFamily, float f, byte b) {
        this.kind = b;
        this.$btnTextColor = j;
        this.$font = fontFamily;
        this.$fontSize = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is unboxed to int before the call; anything that is not an
                // Integer throws ClassCastException.
                return OutOfLivesDialogScreenKt.invokeRestartButtonContent(this.$btnTextColor, this.$font, this.$fontSize, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OutOfLivesDialogScreenKt.invokeSecondaryButtonContent(this.$btnTextColor, this.$font, this.$fontSize, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
