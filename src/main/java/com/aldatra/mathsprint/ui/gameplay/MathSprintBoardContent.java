package com.aldatra.mathsprint.ui.gameplay;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.SystemGestureExclusionKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.unit.Dp;

import com.airbnb.lottie.compose.LottieCompositionResultImpl;
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.BoardCanvasDrawer;
import unnamed.LambdaDispatcher;
import unnamed.LayoutCoordinatesFunction;

/**
 * Fills a BoxWithConstraints with the game board canvas. Size changes and pointer input go to the
 * view model, and the life-loss heart is drawn on top when needed.
 */
public final class MathSprintBoardContent implements Function3 {
    public final MutableState exclusionState;
    public final MathSprintViewModel viewModel;
    public final TextMeasurer textMeasurer;
    public final Painter firstPainter;
    public final Painter secondPainter;
    public final Painter thirdPainter;
    public final List items;
    public final Painter fourthPainter;
    public final Painter fifthPainter;
    public final Painter sixthPainter;
    public final MathSprintUiState.Play playState;
    public final LottieCompositionResultImpl lifeLossComposition;

    public MathSprintBoardContent(MutableState exclusionState, MathSprintViewModel viewModel, TextMeasurer textMeasurer, Painter firstPainter, Painter secondPainter, Painter thirdPainter, List items, Painter fourthPainter, Painter fifthPainter, Painter sixthPainter, MathSprintUiState.Play playState, LottieCompositionResultImpl lifeLossComposition) {
        this.exclusionState = exclusionState;
        this.viewModel = viewModel;
        this.textMeasurer = textMeasurer;
        this.firstPainter = firstPainter;
        this.secondPainter = secondPainter;
        this.thirdPainter = thirdPainter;
        this.items = items;
        this.fourthPainter = fourthPainter;
        this.fifthPainter = fifthPainter;
        this.sixthPainter = sixthPainter;
        this.playState = playState;
        this.lifeLossComposition = lifeLossComposition;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) scope;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changed).intValue();
        // If the caller left the scope's change bits unset, the composer fills them in: 4 if the
        // scope changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.U(BoxWithConstraints) ? 4 : 2;
        }
        // When this check fails, the else branch skips the whole body, so neither the canvas nor
        // the heart is rebuilt.
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            Modifier fillMaxSize = SizeKt.c(Modifier.Companion.a, 1.0f);
            MutableState mutableState = this.exclusionState;
            boolean stateChanged = composer.U(mutableState);
            Object exclusionRect = composer.C();
            // Each cached lambda is rebuilt only when its captured input changes or nothing is
            // cached yet. That keeps the modifiers identical across recompositions.
            if (stateChanged || exclusionRect == Composer.Companion.a) {
                exclusionRect = new LayoutCoordinatesFunction(mutableState, (byte) 2);
                composer.t(exclusionRect);
            }
            Modifier excluded = SystemGestureExclusionKt.systemGestureExclusion(fillMaxSize, (Function1) exclusionRect);
            final MathSprintViewModel mathSprintViewModel = this.viewModel;
            boolean viewModelChanged = composer.E(mathSprintViewModel);
            Object sizeListener = composer.C();
            if (viewModelChanged || sizeListener == Composer.Companion.a) {
                sizeListener = new LambdaDispatcher(mathSprintViewModel, (byte) 0);
                composer.t(sizeListener);
            }
            Modifier measured = OnRemeasuredModifierKt.onSizeChanged(excluded, (Function1) sizeListener);
            boolean handlerChanged = composer.E(mathSprintViewModel);
            Object pointerHandler = composer.C();
            if (handlerChanged || pointerHandler == Composer.Companion.a) {
                pointerHandler = new MathSprintScreenKt$MathSprintScreen$10$1$3$1(mathSprintViewModel);
                composer.t(pointerHandler);
            }
            // The view model is the key, so the gesture handler restarts only when a different
            // view model instance arrives.
            Modifier withPointerInput = SuspendingPointerInputFilterKt.pointerInput(measured, mathSprintViewModel, (PointerInputEventHandler) pointerHandler);
            boolean drawerViewModelChanged = composer.E(mathSprintViewModel);
            TextMeasurer textMeasurer = this.textMeasurer;
            // Bitwise | keeps every composer check running on every pass. Each check records its
            // value in the composition, so the sequence of composer calls stays the same whether
            // or not an earlier input changed.
            boolean measurerChanged = drawerViewModelChanged | composer.U(textMeasurer);
            Painter painter = this.firstPainter;
            boolean firstChanged = measurerChanged | composer.E(painter);
            Painter painter2 = this.secondPainter;
            boolean secondChanged = firstChanged | composer.E(painter2);
            Painter painter3 = this.thirdPainter;
            boolean thirdChanged = secondChanged | composer.E(painter3);
            List list = this.items;
            boolean itemsChanged = thirdChanged | composer.U(list);
            Painter painter4 = this.fourthPainter;
            boolean fourthChanged = itemsChanged | composer.E(painter4);
            Painter painter5 = this.fifthPainter;
            boolean fifthChanged = fourthChanged | composer.E(painter5);
            Painter painter6 = this.sixthPainter;
            Object drawer = composer.C();
            // The drawer captures the view model, measurer, items and all six painters; a change
            // to any of them replaces the cached drawer.
            if (fifthChanged | composer.E(painter6) || drawer == Composer.Companion.a) {
                drawer = new BoardCanvasDrawer(mathSprintViewModel, textMeasurer, painter, painter2, painter3, list, painter4, painter5, painter6, (byte) 0);
                composer.t(drawer);
            }
            CanvasKt.Canvas(withPointerInput, (Function1) drawer, composer, 0);
            MathSprintUiState.Play play = this.playState;
            // The heart appears only when a life was lost and the state also asks for the
            // animation.
            if (play.lifeLost && play.showLifeLossAnimation) {
                // Both branches open with their own key and close with composer.P, even the empty
                // one, so each path keeps its calls balanced.
                composer.V(-933260548);
                // This is a third of BoxWithConstraints.c() minus 100 dp, clamped at zero below.
                // For example, 360 gives 20 dp, while 270 gives -10, which becomes 0.
                float heartOffset = (BoxWithConstraints.c() / 3.0f) - 100;
                Dp dp = new Dp(heartOffset);
                Dp zero = new Dp(0.0f);
                if (dp.compareTo(zero) < 0) {
                    dp = zero;
                }
                boolean finishedChanged = composer.E(mathSprintViewModel);
                Object onFinished = composer.C();
                if (finishedChanged || onFinished == Composer.Companion.a) {
                    // The reference calls onLifeLossAnimationFinished on the view model once the
                    // heart animation finishes.
                    MathSprintScreenKt$MathSprintScreen$10$1$5$1 reference = new MathSprintScreenKt$MathSprintScreen$10$1$5$1(0, mathSprintViewModel, MathSprintViewModel.class, "onLifeLossAnimationFinished", "onLifeLossAnimationFinished()V", 0);
                    composer.t(reference);
                    onFinished = reference;
                }
                Function0 onAnimationFinished = (Function0) (KFunction) onFinished;
                // The heart is aligned with Alignment.Companion.b, then shifted by the clamped dp
                // value.
                Modifier heartModifier = OffsetKt.c(BoxWithConstraints.align(Modifier.Companion.a, Alignment.Companion.b), 0.0f, dp.a, 1);
                MathSprintScreenKt.MathSprintLifeLossHeart(this.lifeLossComposition, onAnimationFinished, heartModifier, composer, 0);
                composer.P();
            } else {
                composer.V(-932845396);
                composer.P();
            }
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
