package com.aldatra.mathsprint.ui.tutorial;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.SystemGestureExclusionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import com.aldatra.mathsprint.MathSprint;
import com.aldatra.mathsprint.domain.model.PlayfieldFrame;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AnimationStateLambda;
import unnamed.DrawLayerFunction;
import unnamed.IntSizeStateListener;
import unnamed.LambdaDispatcher;

/**
 * Content of a BoxWithConstraints. Every value it reads is captured in a field at construction,
 * and invoke runs on each composition with the scope, the composer and the changed-bit mask.
 */
public final class TutorialOverlayContent implements Function3 {
    public final Function1 $onTap;
    public final Function2 $onValueChange;
    public final Function0 $onDismiss;
    public final List $tiles;
    public final Animatable $titleAlpha;
    public final String $label;
    public final Animatable $labelAlpha;
    public final float $labelOffset;
    public final Animatable $messageAlpha;
    public final Animatable $playfieldAlpha;
    public final float $tileSize;
    public final int $tileCount;
    public final float $tileGap;
    public final boolean $visible;
    public final PlayfieldFrame $frame;

    public TutorialOverlayContent(boolean visible, PlayfieldFrame frame, Function2 onValueChange, Function0 onDismiss,
            Function1 onTap, Animatable titleAlpha, String label, Animatable labelAlpha, float labelOffset,
            Animatable messageAlpha, float tileSize, int tileCount, float tileGap, Animatable playfieldAlpha,
            List tiles) {
        this.$visible = visible;
        this.$frame = frame;
        this.$onValueChange = onValueChange;
        this.$onDismiss = onDismiss;
        this.$onTap = onTap;
        this.$titleAlpha = titleAlpha;
        this.$label = label;
        this.$labelAlpha = labelAlpha;
        this.$labelOffset = labelOffset;
        this.$messageAlpha = messageAlpha;
        this.$tileSize = tileSize;
        this.$tileCount = tileCount;
        this.$tileGap = tileGap;
        this.$playfieldAlpha = playfieldAlpha;
        this.$tiles = tiles;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Throws NullPointerException when scopeArg is null, before anything is composed.
        boxWithConstraints.getClass();
        // When the caller left the scope bits unset, compare the scope with the last composition:
        // 4 marks it changed, 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.U(boxWithConstraints) ? 4 : 2;
        }
        // Skip the content when none of the inputs changed
        if (composer.s(intValue & 1, (intValue & 0x13) != 18)) {
            Density density = (Density) composer.m(CompositionLocalsKt.h);
            float digitWidth = MathSprintTutorialLayoutKt.measureDigitWidth(composer);
            float densityValue = density.getDensity();
            // Pixel gap below the digits is 12 dp plus two 10 dp margins plus the digit width. At
            // density 2 with a 40 px digit: 24 + 40 + 40 = 104 px.
            float digitCloseGap = densityValue * 12.0f + (10.0f * densityValue * 2.0f + digitWidth);
            float scaledGap = digitCloseGap * MathSprint.speedMultiplier;
            float controlsHeight = density.J1(78.2f);
            float messageShift = density.J1(69.0f);
            // Height left in the box after the scaled gap and controlsHeight. It can go negative
            // on a short box, which pushes messageY up.
            float freeHeight = (Constraints.h(boxWithConstraints.b()) - scaledGap) - controlsHeight;
            // Midpoint of the free height, pushed down by half of messageShift. With freeHeight
            // 1000 and messageShift 138 this gives (1000 + 138) / 2 = 569.
            float messageY = (freeHeight + messageShift) / 2.0f;
            float gestureDensity = density.getDensity();
            float stackHeight = density.J1(16.0f) + (scaledGap + controlsHeight);
            // The 24 is added outside the density call, so it does not scale with density.
            float titleBottomPadding = density.z1(density.J1(41.0f) + stackHeight) + 24.0f;
            PlayfieldFrame frame = this.$frame;
            // A hidden overlay and a missing frame both hand a null frame to the playfield.
            if (!this.$visible || frame == null) {
                frame = null;
            }
            Modifier fillModifier = SizeKt.c(Modifier.Companion.a, 1.0f);
            // Rebuild the exclusion callback only when gestureDensity differs from the last
            // composition or nothing has been cached yet.
            boolean densityChanged = composer.c(gestureDensity);
            Object exclusionCallback = composer.C();
            if (densityChanged || exclusionCallback == Composer.Companion.a) {
                exclusionCallback = new DrawLayerFunction(gestureDensity, (byte) 6);
                composer.t(exclusionCallback);
            }
            Modifier exclusionModifier = SystemGestureExclusionKt.a(fillModifier, (Function1) exclusionCallback);
            boolean callbackChanged = composer.U(this.$onValueChange);
            Object remeasureCallback = composer.C();
            if (callbackChanged || remeasureCallback == Composer.Companion.a) {
                remeasureCallback = new LambdaDispatcher(this.$onValueChange, (byte) 3);
                composer.t(remeasureCallback);
            }
            Modifier remeasureModifier = OnRemeasuredModifierKt.a(exclusionModifier, (Function1) remeasureCallback);
            // Non-short-circuit | so both handlers are compared on every pass. With || the second
            // comparison would be skipped and the remembered slots after it would shift.
            boolean tapHandlersChanged = composer.U(this.$onDismiss) | composer.U(this.$onTap);
            Object tapHandler = composer.C();
            if (tapHandlersChanged || tapHandler == Composer.Companion.a) {
                tapHandler = new MathSprintTutorialScreenKt$MathSprintTutorialScreenContent$11$1$3$1(this.$onDismiss, this.$onTap);
                composer.t(tapHandler);
            }
            Modifier pointerModifier = SuspendingPointerInputFilterKt.b(remeasureModifier, Unit.INSTANCE, (PointerInputEventHandler) tapHandler);
            Alignment alignment = Alignment.Companion.a;
            MeasurePolicy measurePolicy = BoxKt.c(alignment, false);
            int compoundKeyHash = Long.hashCode(composer.n());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materializedModifier = ComposedModifierKt.c(composer, pointerModifier);
            ComposeUiNode.ap.getClass();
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
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.e);
            Updater.b(composer, localMap, ComposeUiNode.Companion.d);
            Updater.b(composer, compoundKeyHash, ComposeUiNode.Companion.f);
            Updater.a(composer);
            Updater.b(composer, materializedModifier, ComposeUiNode.Companion.c);
            float playfieldAlpha = ((Number) this.$playfieldAlpha.d()).floatValue();
            MathSprintTutorialPlayfieldKt.TutorialPlayfield(this.$tileSize, this.$tileCount, this.$tileGap, playfieldAlpha, frame, this.$tiles, SizeKt.c(Modifier.Companion.a, 1.0f), composer, 1572864);
            composer.v();
            // Emitted after the playfield, so the bubbles draw above it in the box.
            MathSprintTutorialBubbleKt.TutorialBubble(StringResources_androidKt.b(composer, 2132018172), ((Number) this.$titleAlpha.d()).floatValue(), PaddingKt.j(boxWithConstraints.d(Modifier.Companion.a, Alignment.Companion.h), 0.0f, 0.0f, 0.0f, titleBottomPadding, 7), composer, 0, 0);
            MathSprintTutorialBubbleKt.TutorialBubbleWithBody(this.$label, ((Number) this.$labelAlpha.d()).floatValue(), StringResources_androidKt.b(composer, 2132018168), this.$labelOffset, PaddingKt.j(boxWithConstraints.d(Modifier.Companion.a, Alignment.Companion.b), 0.0f, 101.0f, 0.0f, 0.0f, 13), composer, 0);
            // Created once and reused on later passes. It starts at 0, and the same object is
            // passed to the size listener and the offset callback, so both work on one value.
            Object rememberedState = composer.C();
            if (rememberedState == Composer.Companion.a) {
                rememberedState = SnapshotIntStateKt.a(0);
                composer.t(rememberedState);
            }
            MutableIntState mutableIntState = (MutableIntState) rememberedState;
            String messageText = StringResources_androidKt.b(composer, 2132018171);
            float messageAlpha = ((Number) this.$messageAlpha.d()).floatValue();
            Modifier alignedModifier = boxWithConstraints.d(Modifier.Companion.a, Alignment.Companion.b);
            Object sizeListener = composer.C();
            if (sizeListener == Composer.Companion.a) {
                sizeListener = new IntSizeStateListener(mutableIntState, (byte) 0);
                composer.t(sizeListener);
            }
            Modifier sizeModifier = OnRemeasuredModifierKt.a(alignedModifier, (Function1) sizeListener);
            // Only messageY is a key here. mutableIntState is the same object on every pass, so
            // changes to it need no new callback.
            boolean offsetChanged = composer.c(messageY);
            Object offsetCallback = composer.C();
            if (offsetChanged || offsetCallback == Composer.Companion.a) {
                offsetCallback = new AnimationStateLambda(messageY, mutableIntState, (byte) 2);
                composer.t(offsetCallback);
            }
            MathSprintTutorialBubbleKt.TutorialBubble(messageText, messageAlpha, OffsetKt.a(sizeModifier, (Function1) offsetCallback), composer, 0, 0);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
