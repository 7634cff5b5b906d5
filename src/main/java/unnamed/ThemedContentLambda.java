package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer. Variant 0 replays a BasicTooltipKt.a call, 1 a ComposableLambdaImpl taking four
 * arguments, and 2 a MaterialThemeKt.a call. Each constructor fixes the variant and fills the five
 * Object slots, and invoke casts them back to the types that variant needs. The Integer argument
 * is ignored, and the result is always Unit.
 */
public final class ThemedContentLambda implements Function2 {
    public final byte variant;
    // Argument slots shared by the three composable calls; their meaning depends on variant.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    /**
     * The content lambda goes into third, and the state and modifier go into fourth and fifth;
     * this matches the slot order that case 0 reads.
     */
    public ThemedContentLambda(final PopupPositionProvider positionProvider, final ComposableLambdaImpl tooltip, final TooltipState state, final Modifier modifier, final ComposableLambdaImpl content, final int changed) {
        this.variant = 0;
        this.first = positionProvider;
        this.second = tooltip;
        this.fourth = state;
        this.fifth = modifier;
        this.third = content;
        this.changed = changed;
    }

    /**
     * The lambda sits in second, and its four arguments sit in first, third, fourth and fifth;
     * invoke passes them back in that order.
     */
    public ThemedContentLambda(final ComposableLambdaImpl lambda, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final int changed) {
        this.variant = 1;
        this.second = lambda;
        this.first = arg1;
        this.third = arg2;
        this.fourth = arg3;
        this.fifth = arg4;
        this.changed = changed;
    }

    /**
     * The slots follow the parameter order one to one.
     */
    public ThemedContentLambda(final ColorScheme colorScheme, final MotionScheme motionScheme, final Shapes shapes, final Typography typography, final Function2 content, final int changed) {
        this.variant = 2;
        this.first = colorScheme;
        this.second = motionScheme;
        this.third = shapes;
        this.fourth = typography;
        this.fifth = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object o, final Object o2) {
        final byte variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        final int changed = this.changed;
        switch (variant) {
            case 0: {
                // The slots are read as first, second, fourth, fifth, third to match
                // BasicTooltipKt.a's parameter order.
                BasicTooltipKt.a((PopupPositionProvider)this.first, (ComposableLambdaImpl)this.second, (TooltipState)this.fourth, (Modifier)this.fifth, (ComposableLambdaImpl)this.third, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                return unit;
            }
            case 1: {
                ((ComposableLambdaImpl)this.second).invoke(this.first, this.third, this.fourth, this.fifth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(changed) | 0x1);
                return unit;
            }
            default: {
                MaterialThemeKt.a((ColorScheme)this.first, (MotionScheme)this.second, (Shapes)this.third, (Typography)this.fourth, (Function2)this.fifth, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                return unit;
            }
        }
    }
}
