/*
 * Function2 that Compose can rerun to draw the booster content again with the same captured
 * inputs, using whichever Composer it is handed, and that returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontFamily;

import com.aldatra.arrows.ui.gameplay.dialog.AddBoosterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls AddBoosterContent again with the captured text, colors, font and click handler. The stored
 * changed value, with bit 0 forced, is passed instead of the incoming one.
 */
public final class AddBoosterContentLambda implements Function2 {
    public final int changed;
    public final long primaryColor;
    public final long secondaryColor;
    public final FontFamily fontFamily;
    public final Function0 onClick;
    public final String text;

    public AddBoosterContentLambda(String str, long j, long j2, FontFamily fontFamily, Function0 function0, int i) {
        this.text = str;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.fontFamily = fontFamily;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.text;
        // Example: a stored changed of 6 becomes 7 before updateChangedFlags, while an odd value
        // such as 3 stays 3.
        AddBoosterScreenKt.AddBoosterContent(str, this.primaryColor, this.secondaryColor, this.fontFamily, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
