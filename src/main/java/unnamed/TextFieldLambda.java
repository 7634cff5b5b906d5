/*
 * Compose restart lambda for the internal Material 3 text-field layout. It holds every argument of
 * one TextFieldImplKt.a call, and when its recompose scope restarts it repeats that call with the
 * same values and the current Composer.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.TextFieldType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final TextFieldType fieldType;
    public final CharSequence value;
    public final Function2 innerTextField;
    public final TextFieldLabelPosition.Attached labelPosition;
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl trailingIcon;
    public final ComposableLambdaImpl prefix;
    public final ComposableLambdaImpl suffix;
    public final ComposableLambdaImpl supportingText;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final InteractionSource interactionSource;
    public final PaddingValuesImpl contentPadding;
    public final TextFieldColors colors;
    public final ComposableLambdaImpl container;
    /**
     * The layout call takes two changed-flag words, and both are kept so they can be passed to it
     * again on restart.
     */
    public final int changed;
    public final int changed1;

    /**
     * The constructor stores its arguments by position: the first ComposableLambdaImpl becomes
     * leadingIcon, the fifth supportingText and the sixth container, and the three booleans become
     * enabled, readOnly and singleLine. Callers must keep that order.
     */
    public TextFieldLambda(TextFieldType fieldType, CharSequence charSequence, Function2 function2, TextFieldLabelPosition.Attached attached, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, ComposableLambdaImpl composableLambdaImpl4, ComposableLambdaImpl composableLambdaImpl5, boolean z, boolean z2, boolean z3, InteractionSource interactionSource, PaddingValuesImpl paddingValuesImpl, TextFieldColors textFieldColors, ComposableLambdaImpl composableLambdaImpl6, int i, int i2) {
        this.fieldType = fieldType;
        this.value = charSequence;
        this.innerTextField = function2;
        this.labelPosition = attached;
        this.leadingIcon = composableLambdaImpl;
        this.trailingIcon = composableLambdaImpl2;
        this.prefix = composableLambdaImpl3;
        this.suffix = composableLambdaImpl4;
        this.supportingText = composableLambdaImpl5;
        this.enabled = z;
        this.readOnly = z2;
        this.singleLine = z3;
        this.interactionSource = interactionSource;
        this.contentPadding = paddingValuesImpl;
        this.colors = textFieldColors;
        this.container = composableLambdaImpl6;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p0_composer = (Composer) p0;
        ((Number) p1).intValue();
        // Only the first word gets bit 0 forced. For example, changed = 6 is passed on as 6 | 1 =
        // 7, while changed1 goes through RecomposeScopeImplKt.a without the extra bit.
        int c = RecomposeScopeImplKt.a(this.changed | 1);
        int c2 = RecomposeScopeImplKt.a(this.changed1);
        TextFieldImplKt.a(this.fieldType, this.value, this.innerTextField, this.labelPosition, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.enabled, this.readOnly, this.singleLine, this.interactionSource, this.contentPadding, this.colors, this.container, p0_composer, c, c2);
        return Unit.a;
    }
}
