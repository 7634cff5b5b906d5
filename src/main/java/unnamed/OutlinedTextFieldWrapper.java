/*
 * Captures every argument of one OutlinedTextFieldDefaults.b call and repeats that call each time
 * it is invoked with a Composer and an Integer. Only the three flag values are changed on the way.
 * changedFlags gets its lowest bit set and passes through RecomposeScopeImplKt.a. defaultFlags
 * passes through RecomposeScopeImplKt.a with no bit change. flags has already been narrowed to a
 * char in the constructor. All other fields go to b exactly as stored.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldWrapper implements Function2 {
    public final InteractionSource interactionSource;
    public final OutlinedTextFieldDefaults defaults;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    /**
     * Stored as a char, so only the low 16 bits of the constructor's int survive: 0x10005 is kept
     * as 5, and -1 becomes 65535.
     */
    public final char flags;
    public final Function2 onValueChange;
    public final PaddingValuesImpl paddingValues;
    public final boolean readOnly;
    public final boolean singleLine;
    public final ComposableLambdaImpl trailingIcon;
    public final TextFieldColors colors;
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl placeholder;
    public final ComposableLambdaImpl label;
    public final String value;
    public final VisualTransformation visualTransformation;

    /**
     * Parameters after defaults follow the argument order of the b call in invoke, which adds only
     * the composer between trailingIcon and the three flag values.
     */
    public OutlinedTextFieldWrapper(OutlinedTextFieldDefaults defaults, String value,
                                    Function2 onValueChange, boolean enabled, boolean readOnly,
                                    VisualTransformation visualTransformation,
                                    InteractionSource interactionSource,
                                    boolean singleLine,
                                    ComposableLambdaImpl leadingIcon,
                                    ComposableLambdaImpl placeholder,
                                    ComposableLambdaImpl label,
                                    TextFieldColors colors,
                                    PaddingValuesImpl paddingValues,
                                    ComposableLambdaImpl trailingIcon,
                                    int changedFlags,
                                    int defaultFlags,
                                    int flags) {
        this.defaults = defaults;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.leadingIcon = leadingIcon;
        this.placeholder = placeholder;
        this.label = label;
        this.colors = colors;
        this.paddingValues = paddingValues;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.flags = (char) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String currentValue;
        // Both casts throw ClassCastException if the arguments are not a Composer and an Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The OR sets the lowest bit before the call, so changedFlags 6 becomes 7, while an odd
        // value such as 7 is unchanged.
        int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
        currentValue = this.value;
        // The string passed first is the one captured at construction, so every invocation of this
        // instance hands b the same text and the same onValueChange.
        this.defaults.b(
                currentValue,
                this.onValueChange,
                this.enabled,
                this.readOnly,
                this.visualTransformation,
                this.interactionSource,
                this.singleLine,
                this.leadingIcon,
                this.placeholder,
                this.label,
                this.colors,
                this.paddingValues,
                this.trailingIcon,
                composer,
                changed,
                RecomposeScopeImplKt.a(this.defaultFlags),
                this.flags
        );
        return Unit.a;
    }
}
