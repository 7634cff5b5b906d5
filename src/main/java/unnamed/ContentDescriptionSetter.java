/*
 * Semantics block that hands SemanticsPropertiesKt.e the title and subtitle joined by a comma and
 * a space, then returns Unit. All three kind branches build the same string, so kind has no effect
 * on the result.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentDescriptionSetter implements Function1 {
    public final byte kind;
    public final String title;
    public final String subtitle;

    public ContentDescriptionSetter(String title, String subtitle, byte kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.a;
        String subtitle = this.subtitle;
        String title = this.title;
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        switch (b) {
            case 0:
                // With title Score and subtitle 12 the text is "Score, 12"; a null part turns into
                // the word null through string concatenation.
                SemanticsPropertiesKt.e(semanticsPropertyReceiver, title + ", " + subtitle);
                break;
            case 1:
                SemanticsPropertiesKt.e(semanticsPropertyReceiver, title + ", " + subtitle);
                break;
            default:
                SemanticsPropertiesKt.e(semanticsPropertyReceiver, title + ", " + subtitle);
                break;
        }
        return unit;
    }
}
