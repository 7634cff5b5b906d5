/*
 * Renders a toolbar strip inside a BoxWithConstraintsScope as three layout rows: the difficulty
 * bars with the difficulty name, a row of three indicator images, and a timer icon with an mm:ss
 * countdown. All inputs are fixed when the object is built, and invoke reads them on each
 * composition. The width of each outer row comes from the scope's a() value minus the indicator
 * block and the horizontal padding. Each row is emitted with the same node setup (measure policy,
 * local map, key hash, modifier), then its children, then a composer.v() call.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.aldatra.mathsprint.MathSprintDifficulty;
import com.aldatra.mathsprint.ui.components.DifficultyBarsKt;
import com.aldatra.mathsprint.ui.components.MathSprintDifficultyUiKt;
import com.aldatra.mathsprint.ui.gameplay.components.toolbar.MathSprintToolbarKt;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DifficultyTimerContent implements Function3 {
    public final MathSprintDifficulty difficulty;
    public final TextStyle difficultyLabelStyle;
    /**
     * Compared against the indicator index 0..2, so 0 or less leaves every indicator on the second
     * drawable and 3 or more puts all three on the first.
     */
    public final int filledIndicatorCount;
    /**
     * May be negative; invoke clamps it to 0 before formatting, so the timer never shows a minus
     * sign.
     */
    public final int remainingSeconds;
    public final TextStyle timerLabelStyle;

    public DifficultyTimerContent(MathSprintDifficulty difficulty, TextStyle difficultyLabelStyle, int filledIndicatorCount, int remainingSeconds, TextStyle timerLabelStyle) {
        this.difficulty = difficulty;
        this.difficultyLabelStyle = difficultyLabelStyle;
        this.filledIndicatorCount = filledIndicatorCount;
        this.remainingSeconds = remainingSeconds;
        this.timerLabelStyle = timerLabelStyle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        float indicatorSize = MathSprintToolbarKt.indicatorIconSize;
        Unit unit = Unit.a;
        // When bits 1 and 2 (mask 6) of the flags are clear, the scope's state is folded in, as 4
        // when composer.U(scope) is true and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.U(scope) ? 4 : 2;
        }
        // The whole body runs only when composer.s accepts the low bit and the (changed & 0x13) !=
        // 18 test; otherwise only composer.L() is called and nothing is emitted.
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            float indicatorSpacing = MathSprintToolbarKt.indicatorSpacing;
            // Width left for each side row once the centered indicators take their space
            float availableWidth = ((scope.a() - ((indicatorSpacing * 2.0f) + (indicatorSize * 3.0f))) / 2.0f) - MathSprintToolbarKt.horizontalPadding;
            androidx.compose.ui.unit.Dp dp = new androidx.compose.ui.unit.Dp(availableWidth);
            androidx.compose.ui.unit.Dp dp2 = new androidx.compose.ui.unit.Dp(0.0f);
            // The clamp keeps a negative width at zero: with scope.a() = 80, spacing 8, size 24
            // and padding 16, (80 - 88) / 2 - 16 = -20 becomes 0, while scope.a() = 360 gives (360
            // - 88) / 2 - 16 = 120.
            if (dp.compareTo(dp2) < 0) {
                dp = dp2;
            }
            float maxRowWidth = dp.a;
            // The left row is placed through scope.d with Alignment.Companion.d and limited by the
            // clamped width, so it shares the same bound as the timer row.
            Modifier rowModifier = SizeKt.q(scope.d(Modifier.Companion.a, Alignment.Companion.d), maxRowWidth);
            androidx.compose.foundation.layout.RowScopeInstance rowScopeInstance = androidx.compose.foundation.layout.RowScopeInstance.a;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
            // Children of this row are spaced by 4 units and centered vertically; centerVertically
            // is reused for the timer row.
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.g(4.0f), centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.n());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, rowModifier);
            if (composer.j() == null) {
                ComposablesKt.a();
                throw null;
            }
            // The same node setup repeats for all three rows; the Updater.b calls must follow it
            // so the measure policy, locals and modifier land on the node just emitted.
            composer.I();
            if (composer.f()) {
                composer.K(LayoutNode.U);
            } else {
                composer.r();
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.e);
            Updater.b(composer, localMap, ComposeUiNode.Companion.d);
            ComposeNodeUtils.setCompositeKeyHash(compositeKeyHash, composer, ComposeUiNode.Companion.f, composer);
            Updater.b(composer, materialized, ComposeUiNode.Companion.c);
            MathSprintDifficulty mathSprintDifficulty = this.difficulty;
            // The bars receive the stored difficulty and a fixed size taken from
            // difficultyBarsSize.
            DifficultyBarsKt.DifficultyBars(mathSprintDifficulty, SizeKt.l(Modifier.Companion.a, MathSprintToolbarKt.difficultyBarsSize), composer, 48);
            // The name is looked up as a string resource from the difficulty's resource id, so it
            // follows the current locale; rowScopeInstance.a(1.0f) is passed as its modifier.
            BasicTextKt.a(StringResources_androidKt.b(composer, MathSprintDifficultyUiKt.getNameResId(mathSprintDifficulty)), rowScopeInstance.a(1.0f), this.difficultyLabelStyle, null, 2, false, 1, 0, null, composer, 1597440, 936);
            // Ends the left row; the indicator row's setup must come after it so the images are
            // not added as its children.
            composer.v();
            // The indicator row uses plain Modifier.Companion.a, so it gets no scope alignment or
            // width bound from this code, and spaces its images by indicatorSpacing.
            RowMeasurePolicy measurePolicy2 = RowKt.a(Arrangement.g(indicatorSpacing), Alignment.Companion.j, composer, 6);
            int compositeKeyHash2 = Long.hashCode(composer.n());
            PersistentCompositionLocalMap localMap2 = composer.q();
            Modifier materialized2 = ComposedModifierKt.c(composer, Modifier.Companion.a);
            if (composer.j() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.I();
            if (composer.f()) {
                composer.K(LayoutNode.U);
            } else {
                composer.r();
            }
            Updater.b(composer, measurePolicy2, ComposeUiNode.Companion.e);
            Updater.b(composer, localMap2, ComposeUiNode.Companion.d);
            ComposeNodeUtils.setCompositeKeyHash(compositeKeyHash2, composer, ComposeUiNode.Companion.f, composer);
            Updater.b(composer, materialized2, ComposeUiNode.Companion.c);
            composer.V(713232769);
            // Exactly three images are drawn, matching the three indicator sizes subtracted in the
            // width formula; with filledIndicatorCount = 2, indices 0 and 1 use the first drawable
            // and index 2 the second.
            for (int i = 0; i < 3; i++) {
                ImageKt.a(PainterResources_androidKt.a(i < this.filledIndicatorCount ? 2131232038 : 2131232039, composer, 0), null, SizeKt.l(Modifier.Companion.a, indicatorSize), null, null, 0.0f, null, composer, 440, 120);
            }
            // Closes the group opened by composer.V around the loop, before the row itself is
            // ended by composer.v().
            composer.P();
            composer.v();
            // The timer row is placed through scope.d with Alignment.Companion.f and is given
            // maxRowWidth as its upper bound.
            Modifier timerRowModifier = SizeKt.s(scope.d(Modifier.Companion.a, Alignment.Companion.f), 0.0f, maxRowWidth, 1);
            RowMeasurePolicy measurePolicy3 = RowKt.a(Arrangement.g(4.0f), centerVertically, composer, 54);
            int compositeKeyHash3 = Long.hashCode(composer.n());
            PersistentCompositionLocalMap localMap3 = composer.q();
            Modifier materialized3 = ComposedModifierKt.c(composer, timerRowModifier);
            if (composer.j() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.I();
            if (composer.f()) {
                composer.K(LayoutNode.U);
            } else {
                composer.r();
            }
            Updater.b(composer, measurePolicy3, ComposeUiNode.Companion.e);
            Updater.b(composer, localMap3, ComposeUiNode.Companion.d);
            ComposeNodeUtils.setCompositeKeyHash(compositeKeyHash3, composer, ComposeUiNode.Companion.f, composer);
            Updater.b(composer, materialized3, ComposeUiNode.Companion.c);
            // The icon size comes from timerIconSize, separate from the indicator size.
            ImageKt.a(PainterResources_androidKt.a(2131232043, composer, 0), null, SizeKt.l(Modifier.Companion.a, MathSprintToolbarKt.timerIconSize), null, null, 0.0f, null, composer, 440, 120);
            int i2 = this.remainingSeconds;
            int i3 = i2 < 0 ? 0 : i2;
            // Locale.US keeps the digits ASCII; 125 seconds gives 02:05, and minutes are not
            // capped, so 6000 seconds gives 100:00.
            BasicTextKt.a(String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i3 / 60), Integer.valueOf(i3 % 60)}, 2)), null, this.timerLabelStyle, null, 1, false, 1, 0, null, composer, 1597440, 938);
            composer.v();
        } else {
            // Reached when composer.s rejects the flags, so none of the three rows is emitted.
            composer.L();
        }
        return unit;
    }
}
