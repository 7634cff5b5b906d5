/*
 * Builds the scroll modifier for a text field from a TextFieldScrollerPosition, between calls to
 * composer.V and composer.P. It reads the layout direction from a composition local and the
 * orientation from the position's state. It keeps a MultiActionFunction and a wrapped scrollable
 * state across calls: each is reused from composer.C unless a composer.U check reports a change.
 * The result is ScrollableKt.a applied to the wrapped state, the orientation, two derived flags
 * and the stored interaction source.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextFieldScrollableModifier implements Function3 {
    public final TextFieldScrollerPosition scrollerPosition;
    public final boolean reverse;
    public final MutableInteractionSource interactionSource;

    public TextFieldScrollableModifier(TextFieldScrollerPosition textFieldScrollerPosition, boolean z, MutableInteractionSource mutableInteractionSource) {
        this.scrollerPosition = textFieldScrollerPosition;
        this.reverse = z;
        this.interactionSource = mutableInteractionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Integer) obj3).getClass();
        TextFieldScrollerPosition textFieldScrollerPosition = this.scrollerPosition;
        MutableState mutableState = textFieldScrollerPosition.f;
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        composer.V(-2137546592);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.n);
        // True only for LayoutDirection.Rtl.
        boolean isRtl = layoutDirection == LayoutDirection.Rtl;
        Orientation orientation = (Orientation) ((SnapshotMutableStateImpl) mutableState).getValue();
        Orientation orientation2 = Orientation.Vertical;
        // Vertical gives true in either direction; Horizontal gives true for left-to-right and
        // false for right-to-left.
        boolean reverseDirection = orientation == orientation2 || !isRtl;
        boolean positionChanged = composer.U(textFieldScrollerPosition);
        Object rememberedValue = composer.C();
        Object empty = Composer.Companion.a;
        // A new MultiActionFunction with selector 22 is made and passed to composer.t when U
        // reports true for the position or C returns Composer.Companion.a; otherwise the object
        // from C is reused.
        if (positionChanged || rememberedValue == empty) {
            rememberedValue = new MultiActionFunction(textFieldScrollerPosition, (byte) 22);
            composer.t(rememberedValue);
        }
        ScrollableState scrollableState = ScrollableStateKt.b((Function1) rememberedValue, composer);
        // Uses | rather than ||, so both U calls run on every pass even when the first returns
        // true.
        boolean stateChanged = composer.U(scrollableState) | composer.U(textFieldScrollerPosition);
        Object rememberedValue2 = composer.C();
        if (stateChanged || rememberedValue2 == empty) {
            rememberedValue2 = new TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1(scrollableState, textFieldScrollerPosition);
            composer.t(rememberedValue2);
        }
        TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1 wrappedScrollableState = (TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1) rememberedValue2;
        Orientation orientation3 = (Orientation) ((SnapshotMutableStateImpl) mutableState).getValue();
        // True only when reverse is set and the float in the position's b is non-zero; with b at
        // 0.0f it is false whatever reverse holds.
        boolean scrollEnabled = this.reverse && ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.b).a() != 0.0f;
        Modifier.Companion companion2 = Modifier.Companion.a;
        // The orientation is read from the state again here rather than reusing the first read.
        Modifier scrollableModifier = ScrollableKt.a(companion2, wrappedScrollableState, orientation3, scrollEnabled, reverseDirection, this.interactionSource);
        composer.P();
        return scrollableModifier;
    }
}
