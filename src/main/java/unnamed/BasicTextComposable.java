/*
 * Holds every argument of one BasicText call and replays that call when invoked with a Composer,
 * so it can serve as a recompose callback. All values are fixed at construction, so each invoke
 * repeats the identical call with the same text and settings.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final byte overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int singleLine;
    public final TextAutoSize autoSize;
    public final int changedFlags;
    public final short flags;

    /**
     * overflow is cut to a byte and flags to a short; for example, 0x10001 becomes 1. singleLine
     * holds the minimum line count and is passed back as is.
     */
    public BasicTextComposable(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int singleLine, TextAutoSize autoSize, int changedFlags, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = (byte) overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.autoSize = autoSize;
        this.changedFlags = changedFlags;
        this.flags = (short) flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 0 is forced into the saved changedFlags before they pass through
        // RecomposeScopeImplKt.a, so for example 6 becomes 7. The changed argument given to invoke
        // is cast to Integer but not otherwise used.
        int a = RecomposeScopeImplKt.a(this.changedFlags | 1);
        short s = this.flags;
        // Arguments go out in the order they were stored. The composer is cast from the first
        // invoke parameter, so a composer of another type fails here with ClassCastException.
        BasicTextKt.a(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.singleLine, this.autoSize, (Composer) composerArg, a, s);
        return Unit.a;
    }
}
