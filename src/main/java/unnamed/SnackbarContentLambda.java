/*
 * Holds the arguments of a Snackbar layout call so it can run later inside composition, passing
 * the action, dismiss action, content, text style and both colors straight to SnackbarKt.a.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarContentLambda implements Function2 {
    public final ComposableLambdaImpl action;
    public final ComposableLambdaImpl dismissAction;
    public final ComposableLambdaImpl content;
    public final TextStyle textStyle;
    public final long containerColor;
    public final long contentColor;

    /**
     * The changed argument is taken but not kept; invoke uses a constant instead.
     */
    public SnackbarContentLambda(ComposableLambdaImpl action, ComposableLambdaImpl dismissAction, ComposableLambdaImpl content, TextStyle textStyle, long containerColor, long contentColor, int changed) {
        this.action = action;
        this.dismissAction = dismissAction;
        this.content = content;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's flags are ignored beyond the Integer cast, and updateChangedFlags is fed
        // the constant 1 each time.
        int value = RecomposeScopeImplKt.updateChangedFlags(1);

        SnackbarKt.a(this.action, this.dismissAction, this.content, this.textStyle, this.containerColor, this.contentColor, composer, value);
        return Unit.INSTANCE;
    }

}
