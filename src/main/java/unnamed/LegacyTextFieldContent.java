/*
 * Composable content lambda that calls the stored outer content with a nested composable built
 * from the text field's style, state, layout, focus and selection data. The constructor only
 * stores twenty-one values. invoke reads the changed bits and asks composer.s whether to proceed.
 * If it may, it builds the nested lambda through ComposableLambdaKt.b and passes it to content;
 * otherwise it calls composer.L.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LegacyTextFieldContent implements Function2 {
    public final ComposableLambdaImpl content;
    public final TextStyle textStyle;
    public final LegacyTextFieldState state;
    public final int singleLine;
    public final int maxLines;
    public final boolean enabled;
    public final TextFieldScrollerPosition scrollerPosition;
    public final TextFieldValue value;
    public final VisualTransformation visualTransformation;
    public final Modifier modifier;
    public final Modifier textModifier;
    public final Modifier scrollModifier;
    public final Modifier focusModifier;
    public final BringIntoViewRequester bringIntoViewRequester;
    public final TextFieldSelectionManager selectionManager;
    public final boolean isFocused;
    public final WindowInfo windowInfo;
    public final CoroutineScope scope;
    public final Function1 onTextLayout;
    public final OffsetMapping offsetMapping;
    public final Density density;

    public LegacyTextFieldContent(ComposableLambdaImpl content, TextStyle textStyle, LegacyTextFieldState state, int singleLine, int maxLines, boolean enabled, TextFieldScrollerPosition scrollerPosition, TextFieldValue value, VisualTransformation visualTransformation, Modifier modifier, Modifier textModifier, Modifier scrollModifier, Modifier focusModifier, BringIntoViewRequester bringIntoViewRequester, TextFieldSelectionManager selectionManager, boolean isFocused, WindowInfo windowInfo, CoroutineScope scope, Function1 onTextLayout, OffsetMapping offsetMapping, Density density) {
        this.content = content;
        this.textStyle = textStyle;
        this.state = state;
        // singleLine arrives as an int, the minimum line count, and is passed on as is.
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.scrollerPosition = scrollerPosition;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.modifier = modifier;
        this.textModifier = textModifier;
        this.scrollModifier = scrollModifier;
        this.focusModifier = focusModifier;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.selectionManager = selectionManager;
        this.isFocused = isFocused;
        this.windowInfo = windowInfo;
        this.scope = scope;
        this.onTextLayout = onTextLayout;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException on a null argument, and a non-Integer argument
        // throws ClassCastException.
        int changed = (Integer) changedArg;
        // composer.s receives the lowest changed bit and whether the two low bits differ from
        // binary 10. For example, changed 2 gives 0 and false, changed 3 gives 1 and true, and
        // changed 0 gives 0 and true.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            // Each call builds a new b instance from the twenty fields other than content, in
            // constructor order. It wraps that instance through ComposableLambdaKt.b with the
            // constant -44346382 and the composer. content then receives the result, the composer
            // and the literal 6.
            this.content.invoke(ComposableLambdaKt.b(-44346382, new androidx.compose.foundation.text.b(this.textStyle, this.state, this.singleLine, this.maxLines, this.enabled, this.scrollerPosition, this.value, this.visualTransformation, this.modifier, this.textModifier, this.scrollModifier, this.focusModifier, this.bringIntoViewRequester, this.selectionManager, this.isFocused, this.windowInfo, this.scope, this.onTextLayout, this.offsetMapping, this.density), composer), composer, 6);
        } else {
            // This path is taken when composer.s returns false, and content is not invoked on it.
            composer.L();
        }
        return Unit.a;
    }
}
