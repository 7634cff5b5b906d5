/*
 * Packs the arguments of one of two composable calls so that Compose can re-run the call when its
 * scope recomposes. The kind byte is set by whichever constructor is used and chooses between the
 * add-time dialog and the language settings list item. Both kinds share the fields, storing
 * different types in them, so invoke casts firstArgument and secondArgument back to what the
 * chosen constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.aldatra.arrows.ui.settings.SettingsListItemKt;
import com.aldatra.mathsprint.ui.dialog.add.time.MathSprintAddTimeDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentComposable implements Function2 {
    /**
     * The int-first constructor sets 0 and the String-first constructor sets 1; invoke handles any
     * non-zero value the same way as 1.
     */
    public final byte kind;
    public final boolean flag;
    public final Function0 onClick;
    public final Object firstArgument;
    public final Object secondArgument;
    /**
     * In kind 1 this is the changed mask given to updateChangedFlags, while secondNumber goes
     * through unchanged as the last argument; in kind 0 secondNumber is the changed mask.
     */
    public final int firstNumber;
    public final int secondNumber;

    public DialogContentComposable(String titleText, boolean flag, Function0 onClick, Modifier modifier, int firstNumber, int secondNumber) {
        this.kind = 1;
        this.firstArgument = titleText;
        this.flag = flag;
        this.onClick = onClick;
        this.secondArgument = modifier;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    public DialogContentComposable(int firstNumber, Function0 onClick, Function0 firstAction, Function0 secondAction, boolean flag, int secondNumber) {
        this.kind = 0;
        this.firstNumber = firstNumber;
        this.onClick = onClick;
        this.firstArgument = firstAction;
        this.secondArgument = secondAction;
        this.flag = flag;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String titleText;
        Modifier modifier;
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                ((Number) p2).intValue();
                // The |1 sets the lowest bit of the captured mask before updateChangedFlags maps
                // it for the restarted call; for example, a captured 6 becomes 7.
                MathSprintAddTimeDialogKt.MathSprintAddTimeDialog(this.firstNumber, this.onClick, (Function0) this.firstArgument, (Function0) this.secondArgument, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondNumber | 1));
                return Unit.INSTANCE;
            default:
                ((Number) p2).intValue();
                titleText = (String) this.firstArgument;
                modifier = (Modifier) this.secondArgument;
                SettingsListItemKt.SettingsLanguageListItem(titleText, this.flag, this.onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstNumber | 1), this.secondNumber);
                return Unit.INSTANCE;
        }
    }
}
