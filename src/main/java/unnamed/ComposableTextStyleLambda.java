/*
 * Lets a stored color, text style and composable content be called again later as a two-argument
 * Compose function taking a Composer and an Integer. The constructor fixes both the target and the
 * flags. When invoked, caseId 0 forwards the three values to ProvideContentColorTextStyleKt.a and
 * any other value forwards them to TextFieldImplKt.b. Both calls also get the Composer and the
 * stored flags run through RecomposeScopeImplKt.a.
 */
package unnamed;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableTextStyleLambda implements Function2 {
    public final TextStyle textStyle;
    /**
     * Selects the target call in invoke: 0 goes to ProvideContentColorTextStyleKt.a, and every
     * other byte value goes to TextFieldImplKt.b.
     */
    public final byte caseId;
    public final ComposableLambdaImpl content;
    public final long color;
    public final short changedFlags;

    public ComposableTextStyleLambda(long j, TextStyle textStyle, ComposableLambdaImpl composableLambdaImpl, int i, byte b) {
        this.caseId = b;
        this.color = j;
        this.textStyle = textStyle;
        this.content = composableLambdaImpl;
        // The cast keeps only the low 16 bits of the int, so 0x10005 is stored as 5.
        this.changedFlags = (short) i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseId;
        Unit unit = Unit.INSTANCE;
        short s = this.changedFlags;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on with s | 1 before the flags pass through
                // RecomposeScopeImplKt.a; stored flags of 4 become 5.
                ProvideContentColorTextStyleKt.a(this.color, this.textStyle, this.content, composer, RecomposeScopeImplKt.a(s | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextFieldImplKt.b(this.color, this.textStyle, this.content, composer2, RecomposeScopeImplKt.a(s | 1));
                break;
        }
        return unit;
    }
}
