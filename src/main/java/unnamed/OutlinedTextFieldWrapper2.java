/*
 * Replays an outlined text field composition. It holds every argument of OutlinedTextFieldKt.a
 * plus two int masks, and invoke(composer, flags) calls that function again with those values and
 * the composer it is given. The incoming flags Integer is only cast and then ignored. Both masks
 * come from the fields, each passed through RecomposeScopeImplKt.a first. No field can change, so
 * every invoke repeats the same call.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldWrapper2 implements Function2 {
    public final Function2 content;
    public final ComposableLambdaImpl label;
    public final ComposableLambdaImpl placeholder;
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl trailingIcon;
    public final ComposableLambdaImpl prefix;
    public final ComposableLambdaImpl suffix;
    public final boolean enabled;
    public final TextFieldLabelPosition.Attached labelPosition;
    public final FloatProducer labelProgress;
    public final Function1 onValueChange;
    public final ComposableLambdaImpl supportingText;
    public final ComposableLambdaImpl container;
    public final PaddingValuesImpl contentPadding;
    /**
     * Stored change mask. invoke sets its bit 0 before forwarding, so the stored value may have
     * that bit clear.
     */
    public final int changed;
    /**
     * Forwarded without the bit-0 change that changed receives.
     */
    public final int defaultFlags;

    /**
     * Parameter order matches the argument order of OutlinedTextFieldKt.a, except that the
     * composer goes in after contentPadding. Adding a parameter means changing the constructor,
     * the fields and the call in step.
     */
    public OutlinedTextFieldWrapper2(Function2 content, ComposableLambdaImpl label, ComposableLambdaImpl placeholder, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon, ComposableLambdaImpl prefix, ComposableLambdaImpl suffix, boolean enabled, TextFieldLabelPosition.Attached labelPosition, FloatProducer labelProgress, Function1 onValueChange, ComposableLambdaImpl supportingText, ComposableLambdaImpl container, PaddingValuesImpl contentPadding, int changed, int defaultFlags) {
        this.content = content;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.enabled = enabled;
        this.labelPosition = labelPosition;
        this.labelProgress = labelProgress;
        this.onValueChange = onValueChange;
        this.supportingText = supportingText;
        this.container = container;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer)composerValue;
        ((Integer)flagsValue).intValue();
        Function2 content = this.content;
        ComposableLambdaImpl label = this.label;
        ComposableLambdaImpl placeholder = this.placeholder;
        ComposableLambdaImpl leadingIcon = this.leadingIcon;
        ComposableLambdaImpl trailingIcon = this.trailingIcon;
        ComposableLambdaImpl prefix = this.prefix;
        ComposableLambdaImpl suffix = this.suffix;
        boolean enabled = this.enabled;
        TextFieldLabelPosition.Attached labelPosition = this.labelPosition;
        FloatProducer labelProgress = this.labelProgress;
        Function1 onValueChange = this.onValueChange;
        ComposableLambdaImpl supportingText = this.supportingText;
        ComposableLambdaImpl container = this.container;
        PaddingValuesImpl contentPadding = this.contentPadding;
        Composer currentComposer = composer;
        // For example, a stored mask of 6 becomes 7 before it goes through RecomposeScopeImplKt.a.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        int updatedDefaultFlags = RecomposeScopeImplKt.a(this.defaultFlags);
        OutlinedTextFieldKt.a(content, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, enabled, labelPosition, labelProgress, onValueChange, supportingText, container, contentPadding, currentComposer, updatedChanged, updatedDefaultFlags);
        return Unit.INSTANCE;
    }
}
