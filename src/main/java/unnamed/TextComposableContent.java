/*
 * Captures every argument of a text composable call so it can be run again later with a fresh
 * Composer, in the shape of a Compose restart lambda. invoke passes all stored values unchanged to
 * TextKt.b. The two changed masks are the exception: each first goes through
 * RecomposeScopeImplKt.a, and the first mask has its low bit forced on.
 */
package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final TextAutoSize autoSize;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final byte overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean hasMinLine;
    private final int minLines;
    public final TextStyle style;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public TextComposableContent(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, int changedFlags, int changedFlags2, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.autoSize = autoSize;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        // Only the low 8 bits of overflow are kept. For example, 2 stays 2, while 256 would become
        // 0.
        this.overflow = (byte) overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        // hasMinLine keeps whether minLines was nonzero; the call passes on the full minLines.
        this.hasMinLine = minLines != 0;
        this.minLines = minLines;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on only in the first mask. A stored 0x10 becomes 0x11 before
        // conversion, while changedFlags2 is converted as it is.
        int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.a(this.changedFlags2);
        // defaultFlags is passed as it is, without conversion. The composer used is the one given
        // to invoke, not one captured at construction.
        TextKt.b(this.text, this.modifier, this.color, this.autoSize, this.fontSize, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.style, composer, changed, changed1, this.defaultFlags);
        return Unit.a;
    }
}
