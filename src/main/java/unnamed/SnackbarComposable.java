/*
 * A Function2 that repeats a SnackbarKt.b call with values captured at construction. Called with a
 * Composer and a change mask, it forwards the modifier, two further content lambdas, the shape,
 * four color longs and the main content lambda, then returns Unit.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarComposable implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl actionContent;
    public final ComposableLambdaImpl dismissContent;
    public final Shape shape;
    /**
     * Each color is kept as the packed 64-bit value that Compose uses for Color and is forwarded
     * unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final long actionContentColor;
    public final long dismissActionContentColor;
    public final ComposableLambdaImpl content;
    public final int changed;

    public SnackbarComposable(Modifier modifier, ComposableLambdaImpl actionContent, ComposableLambdaImpl dismissContent, Shape shape, long containerColor, long contentColor, long actionContentColor, long dismissActionContentColor, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.actionContent = actionContent;
        this.dismissContent = dismissContent;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The incoming mask is only type-checked, and a null or non-Integer throws. Its value is
        // ignored, and the stored changed, with bit 0 set, is passed instead.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The argument order must match the order of SnackbarKt.b's parameters. All four color
        // longs share one type, so swapping two of them still compiles.
        SnackbarKt.b(this.modifier, this.actionContent, this.dismissContent, this.shape, this.containerColor, this.contentColor, this.actionContentColor, this.dismissActionContentColor, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
