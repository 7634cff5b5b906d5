package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.util.MathHelpersKt;

import com.aldatra.blockpuzzle.data.SavedGame;
import com.aldatra.blockpuzzle.engine.Cell;
import com.aldatra.blockpuzzle.engine.GameEngine;

import de.dralelia.multiplication.table.ui.other_games.memo.PowerMemoGameFragment;
import de.dralelia.multiplication.table.ui.other_games.memo.PowerMemoViewModel;
import de.dralelia.multiplication.table.ui.other_games.memo.model.PowerMemoInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class CellCollector implements Function3 {

    public final byte mode;

    public final Object target;

    public CellCollector(MutexImpl mutexImpl, MutexImpl.CancellableContinuationWithOwner cancellableContinuationWithOwner) {
        this.mode = (byte) 12;
        this.target = mutexImpl;
    }

    public CellCollector(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit;
        Object obj4 = this.target;
        switch (this.mode) {
            case 0:
                SelectInstance selectInstance = (SelectInstance) obj;
                BufferedChannel bufferedChannel = (BufferedChannel) obj4;
                AtomicLongFieldUpdater atomicLongFieldUpdater = BufferedChannel.d;
                return new SelectUndeliveredHandler(obj3, bufferedChannel, selectInstance);
            case 1:
                ((ObjectDispatchFunction) obj4).invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = (CoreTextFieldSemanticsModifierNode) obj4;
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                int start = !booleanValue ? coreTextFieldSemanticsModifierNode.v.a(intValue) : intValue;
                int end = !booleanValue ? coreTextFieldSemanticsModifierNode.v.a(intValue2) : intValue2;
                boolean z = coreTextFieldSemanticsModifierNode.t;
                if (z) {
                    int i = TextRange.c;
                    long j = coreTextFieldSemanticsModifierNode.r.b;
                    if (start == ((int) (j >> 32)) && end == ((int) (4294967295L & j))) {
                        return false;
                    }
                    if (Math.min(start, end) < 0 || Math.max(start, end) > coreTextFieldSemanticsModifierNode.r.a.b.length()) {
                        TextFieldSelectionManager textFieldSelectionManager = coreTextFieldSemanticsModifierNode.w;
                        textFieldSelectionManager.v(false);
                        textFieldSelectionManager.s(HandleState.None);
                        return false;
                    }
                    if (booleanValue || start == end) {
                        TextFieldSelectionManager textFieldSelectionManager2 = coreTextFieldSemanticsModifierNode.w;
                        textFieldSelectionManager2.v(false);
                        textFieldSelectionManager2.s(HandleState.None);
                    } else {
                        coreTextFieldSemanticsModifierNode.w.e(true);
                    }
                    TextFieldValue textFieldValue = coreTextFieldSemanticsModifierNode.r;
                    coreTextFieldSemanticsModifierNode.s.v.invoke(new TextFieldValue(textFieldValue.a, TextRangeKt.a(start, end), null));
                    return true;
                }
                return Boolean.valueOf(z);
            case 3:
                DragAndDropStartDetectorScope dragAndDropStartDetectorScope = (DragAndDropStartDetectorScope) obj4;
                dragAndDropStartDetectorScope.j(((PointerInputChange) obj).c);
                return Unit.INSTANCE;
            case 4:
                Transition.TransitionAnimationState transitionAnimationState = (Transition.TransitionAnimationState) obj4;
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                long j2 = ((Constraints) obj3).a;
                int intrinsicWidth = measurable.Q(Constraints.h(j2));
                int minWidth = measureScope.O0(0.0f);
                int width = MathHelpersKt.c(((Number) transitionAnimationState.getValue()).floatValue(), minWidth, intrinsicWidth);
                Placeable placeable = measurable.T(j2);
                return measureScope.i1(width, placeable.b, MapsKt.c(), new PlaceablePlacer(placeable, (byte) 5));
            case 5:
                GameEngine gameEngine = (GameEngine) obj4;
                int intValue3 = ((Number) obj).intValue();
                int intValue4 = ((Number) obj2).intValue();
                ((Cell) obj3).getClass();
                gameEngine.board.setCell(intValue3, intValue4, Cell.Empty.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                PowerMemoGameFragment powerMemoGameFragment = (PowerMemoGameFragment) obj4;
                PowerMemoInfo powerMemoInfo = (PowerMemoInfo) obj;
                int intValue5 = ((Number) obj2).intValue();
                int intValue6 = ((Number) obj3).intValue();
                powerMemoInfo.getClass();
                PowerMemoViewModel viewModel = powerMemoGameFragment.getViewModel();
                PowerMemoInfo powerMemoInfo2 = viewModel.memoInfo;
                if (powerMemoInfo2.cells[intValue5][intValue6]) {
                    int i2 = viewModel.foundCount + 1;
                    viewModel.foundCount = i2;
                    if (powerMemoInfo2.targetCount == i2) {
                        viewModel.finishGame(true);
                    }
                } else {
                    viewModel.onWrongCell();
                }
                return Unit.INSTANCE;
            case 7:
                ArrayList arrayList = (ArrayList) obj4;
                int intValue7 = ((Number) obj).intValue();
                int intValue8 = ((Number) obj2).intValue();
                Cell cell = (Cell) obj3;
                cell.getClass();
                if (cell instanceof Cell.Block) {
                    arrayList.add(new SavedGame.SavedCell(intValue7, intValue8, "BLOCK", ((Cell.Block) cell).colorIndex, 0, 16, null));
                    unit = Unit.INSTANCE;
                } else if (cell instanceof Cell.Crystal) {
                    arrayList.add(new SavedGame.SavedCell(intValue7, intValue8, "CRYSTAL", ((Cell.Crystal) cell).colorIndex, 0, 16, null));
                    unit = Unit.INSTANCE;
                } else {
                    if (cell instanceof Cell.Ice) {
                        arrayList.add(new SavedGame.SavedCell(intValue7, intValue8, "ICE", 0, ((Cell.Ice) cell).hitsLeft, 8, null));
                        unit = Unit.INSTANCE;
                    } else if (cell instanceof Cell.Rock) {
                        arrayList.add(new SavedGame.SavedCell(intValue7, intValue8, "ROCK", 0, 0, 24, null));
                        unit = Unit.INSTANCE;
                    } else {
                        if (!(cell instanceof Cell.Empty)) {
                            MultiModeCallback.throwNoWhenBranch();
                            return null;
                        }
                        unit = Unit.INSTANCE;
                    }
                }
                return unit;
            case 8:
                SemaphoreAndMutexImpl semaphoreAndMutexImpl = (SemaphoreAndMutexImpl) obj4;
                Throwable th = (Throwable) obj;
                semaphoreAndMutexImpl.b();
                return Unit.INSTANCE;
            case 9:
                SliderState sliderState = (SliderState) obj4;
                MeasureScope measureScope2 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                long j3 = ((Constraints) obj3).a;
                SliderDefaults sliderDefaults = SliderDefaults.a;
                Placeable placeable2 = measurable2.T(j3);
                float f = Float.NaN;
                int height;
                if (Dp.b(f, Float.NaN)) {
                    sliderState.getClass();
                    height = Orientation.Vertical == null ? placeable2.a / 2 : placeable2.b / 2;
                } else {
                    height = measureScope2.O0(f);
                }
                int i4 = placeable2.a;
                int i5 = placeable2.b;
                VerticalAlignmentLine verticalAlignmentLine = SliderKt.f;
                Pair pair = new Pair(verticalAlignmentLine, Integer.valueOf(height));
                Map alignmentLines = MapsKt.h(pair);
                PlaceablePlacer placeablePlacer = new PlaceablePlacer(placeable2, (byte) 16);
                return measureScope2.i1(i4, i5, alignmentLines, placeablePlacer);
            case 10:
                Function0 function0 = (Function0) obj4;
                MeasureScope measureScope3 = (MeasureScope) obj;
                Measurable measurable3 = (Measurable) obj2;
                long j4 = ((Constraints) obj3).a;
                float f2 = ((Dp) function0.invoke()).a;
                int minHeight = ConstraintsKt.f(!Dp.b(f2, Float.NaN) ? measureScope3.O0(f2) : 0, j4);
                Placeable placeable3 = measurable3.T(Constraints.b(j4, 0, 0, minHeight, 0, 11));
                return MeasureScope.I1(measureScope3, placeable3.a, placeable3.b, new PlaceablePlacer(placeable3, (byte) 18));
            case 11:
                TextFieldSelectionManager textFieldSelectionManager3 = (TextFieldSelectionManager) obj4;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.V(1980580247);
                Density density = (Density) composer.m(CompositionLocalsKt.h);
                Object rememberedSize = composer.C();
                Object empty = Composer.Companion.a;
                if (rememberedSize == empty) {
                    rememberedSize = SnapshotStateKt.e(new IntSize(0L));
                    composer.t(rememberedSize);
                }
                MutableState mutableState = (MutableState) rememberedSize;
                boolean managerChanged = composer.E(textFieldSelectionManager3);
                Object rememberedCenter = composer.C();
                if (managerChanged || rememberedCenter == empty) {
                    rememberedCenter = new PromoInstallCallback(textFieldSelectionManager3, mutableState, (byte) 16);
                    composer.t(rememberedCenter);
                }
                Function0 function02 = (Function0) rememberedCenter;
                boolean densityChanged = composer.U(density);
                Object rememberedMagnifier = composer.C();
                if (densityChanged || rememberedMagnifier == empty) {
                    rememberedMagnifier = new MagnifierModifierFactory(density, mutableState, (byte) 0);
                    composer.t(rememberedMagnifier);
                }
                Modifier result = ComposedModifierKt.a(modifier, new androidx.compose.foundation.text.selection.c(function02, (Function1) rememberedMagnifier));
                composer.P();
                return result;
            default:
                MutexImpl mutexImpl = (MutexImpl) obj4;
                Throwable th2 = (Throwable) obj;
                MutexImpl.i.set(mutexImpl, null);
                mutexImpl.k(null);
                return Unit.INSTANCE;
        }
    }
}
