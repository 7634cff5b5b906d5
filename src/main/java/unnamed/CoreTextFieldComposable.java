/*
 * Captures every argument of one CoreTextFieldKt.a call so that the call can be run again as a
 * Function2 of a Composer and an int. The constructor copies each argument into a final field
 * unchanged. invoke hands them back in the same order, together with the Composer it receives and
 * two recomputed changed-flag values. Nothing is changed after construction, so every run uses the
 * same values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoreTextFieldComposable implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final boolean singleLine;
    public final int minLines;
    public final int softWrap;
    public final ImeOptions imeOptions;
    public final KeyboardActions keyboardActions;
    public final boolean enabled;
    /**
     * Passed to the callee unchanged; invoke does not call it itself.
     */
    public final ComposableLambdaImpl decorationBox;
    /**
     * Changed flags for the first group of parameters; invoke sets its lowest bit before
     * recomputing them.
     */
    public final int changedFlags;
    /**
     * Changed flags for the remaining parameters; invoke recomputes them without adding any bit.
     */
    public final int changedFlags2;

    /**
     * softWrap comes in as an int, the minimum line count, and is stored as is.
     */
    public CoreTextFieldComposable(TextFieldValue value, Function1 onValueChange, Modifier modifier, TextStyle textStyle, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, boolean singleLine, int minLines, int softWrap, ImeOptions imeOptions, KeyboardActions keyboardActions, boolean enabled, ComposableLambdaImpl decorationBox, int changedFlags, int changedFlags2) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.imeOptions = imeOptions;
        this.keyboardActions = keyboardActions;
        this.enabled = enabled;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object obj) {
        // The int argument is only null-checked below; its value has no effect.
        Composer composer = (Composer) o;
        ((Integer) obj).getClass();
        // OR-ing 1 forces the lowest bit whatever the stored flags were: a stored 6 becomes 7
        // before recomputation, and a stored 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // softWrap goes back out as the int it arrived as.
        CoreTextFieldKt.a(this.value, onValueChange, this.modifier, textStyle, visualTransformation, onTextLayout, interactionSource, cursorBrush, singleLine, minLines, softWrap, imeOptions, keyboardActions, enabled, this.decorationBox, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
