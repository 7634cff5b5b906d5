/*
 * A three-argument callback whose tag byte picks one of seven unrelated bodies, with block and id
 * cast differently in each. Tag 0 forwards an undelivered channel element. Tag 1 measures a
 * carousel item. Tag 2 fills a context-menu scope. Tag 3 sorts grid cells into crystal and empty
 * position lists. Tags 4 and 5 draw the Math Sprint difficulty screen's title and its row of
 * difficulty options. The default tag resolves a typeface and applies it as a span. The composable
 * branches share one pattern: check the change mask through composer.s, call composer.L when it
 * fails, and otherwise rebuild each cached value only when its inputs are flagged or composer.C()
 * returns the Composer.Companion.a object.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.material3.carousel.CarouselItemDrawInfoImpl;
import androidx.compose.material3.carousel.Strategy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;

import com.aldatra.blockpuzzle.engine.Cell;
import com.aldatra.blockpuzzle.engine.Position;
import com.aldatra.mathsprint.MathSprintDifficulty;
import com.aldatra.mathsprint.ui.start.MathSprintDifficultyScreenKt;
import com.aldatra.mathsprint.ui.theme.MathSprintPalette;
import com.aldatra.mathsprint.ui.theme.MathSprintPaletteKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

public final class TaggedLambda3 implements Function3 {
    public final byte tag;
    public final Object id;
    public final Object block;

    /**
     * Fixes tag 5. The difficulty is stored as id and the selection callback as block.
     */
    public TaggedLambda3(MathSprintDifficulty difficulty, Function1 block) {
        this.tag = 5;
        this.id = difficulty;
        this.block = block;
    }

    /**
     * General constructor. The tag alone decides how block and id are cast when invoke runs.
     */
    public TaggedLambda3(Object block, Object id, byte tag) {
        this.tag = tag;
        this.block = block;
        this.id = id;
    }

    /**
     * Fixes tag 1. Neither flags nor drawInfo is stored, and the shape lands in id.
     */
    public TaggedLambda3(Function0 block, int flags, CarouselItemDrawInfoImpl drawInfo, Shape shape) {
        this.tag = 1;
        this.block = block;
        this.id = shape;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte tag = this.tag;
        Modifier.Companion companion = Modifier.Companion.a;
        // Composer.Companion.a is compared with composer.C() in the composable branches to decide
        // whether a cached object must be built.
        Object empty = Composer.Companion.a;
        int changedBit = 4;
        Unit unit = Unit.INSTANCE;
        // index starts at 0. The newline count in tag 4 advances it, while the default branch
        // reads it as the fallback font style value, still 0 there.
        int index = 0;
        Object id = this.id;
        Object block = this.block;
        // tag selects which lambda body runs
        switch (tag) {
            case 0:
                {
                    Function1 function = (Function1) block;
                    Throwable cause = (Throwable) arg1;
                    CoroutineContext context = (CoroutineContext) arg3;
                    AtomicLongFieldUpdater updater = BufferedChannel.d;
                    // Passes the stored function, the stored element in id and the coroutine
                    // context to OnUndeliveredElementKt.a. The cause argument is not forwarded.
                    OnUndeliveredElementKt.a(function, id, context);
                    return unit;
                }
            case 1:
                {
                    Function0 strategy = (Function0) block;
                    MeasureScope measureScope = (MeasureScope) arg1;
                    Measurable measurable = (Measurable) arg2;
                    Constraints constraints = (Constraints) arg3;
                    // The strategy block is evaluated on each measure pass. If its h flag is set,
                    // the branch throws.
                    if (((Strategy) strategy.invoke()).h) {
                        throw null;
                    }
                    // Otherwise the result is MeasureScope.I1 with width and height 0 and a
                    // ComposeActionFunction built with tag 4.
                    return MeasureScope.I1(measureScope, 0, 0, new ComposeActionFunction((byte) 4));
                }
            case 2:
                {
                    Function1 function = (Function1) block;
                    ContextMenuColors colors = (ContextMenuColors) id;
                    ColumnScope column = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    ContextMenuColors defaultColors = ContextMenuUiKt.a;
                    // composer.s receives bit 0 of the mask and whether the 0x11 bits differ from
                    // 16. Example: changed 16 gives 16 after masking, so false is passed.
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        // The ContextMenuScope is built only when composer.C() returns the empty
                        // object. It is then passed to composer.t, so later calls reuse the same
                        // scope.
                        Object obj = composer.C();
                        if (obj == empty) {
                            obj = new ContextMenuScope();
                            composer.t(obj);
                        }
                        ContextMenuScope menu = (ContextMenuScope) obj;
                        // The scope's list is cleared before the block adds items. Without this,
                        // items from earlier calls would pile up on the reused scope.
                        menu.a.clear();
                        function.invoke(menu);
                        // Draws with the colors held in id. The ContextMenuUiKt.a value read above
                        // is not passed.
                        menu.a(colors, composer, 0);
                    } else {
                        composer.L();
                    }
                    return unit;
                }
            case 3:
                {
                    ArrayList crystals = (ArrayList) block;
                    ArrayList empties = (ArrayList) id;
                    int row = (Integer) arg1;
                    int column = (Integer) arg2;
                    Cell cell = (Cell) arg3;
                    // getClass forces a NullPointerException for a null cell before a position is
                    // built.
                    cell.getClass();
                    Position position = new Position(row, column);
                    // Cells that are neither Crystal nor Empty add nothing. Positions are appended
                    // in call order, with no check for duplicates.
                    if (cell instanceof Cell.Crystal) {
                        crystals.add(position);
                    } else if (cell instanceof Cell.Empty) {
                        empties.add(position);
                    }
                    return unit;
                }
            case 4:
                {
                    Density density = (Density) block;
                    MathSprintPalette palette = (MathSprintPalette) id;
                    BoxWithConstraintsScope receiver = (BoxWithConstraintsScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    FontListFontFamily fontListFontFamily = MathSprintDifficultyScreenKt.regularFontFontFamilyPlaceholder;
                    receiver.getClass();
                    // When neither bit of 6 is set, the mask gains 4 if composer.U(receiver) is
                    // true and 2 otherwise. The 0x13-versus-18 test below then uses the updated
                    // mask.
                    if ((changed & 6) == 0) {
                        changed |= !composer.U(receiver) ? 2 : changedBit;
                    }
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        Painter painter = PainterResources_androidKt.a(2131232040, composer, 0);
                        // The low 32 bits of painter.e() are read back as a float and passed
                        // through density.z1 to get imageHeight.
                        float imageHeight = density.z1(Float.intBitsToFloat((int) (painter.e() & 0xffffffffL)));
                        String title = StringResources_androidKt.b(composer, 2132018154)
                                .toUpperCase(((Locale) composer.m(CompositionLocalsKt.p)).a);
                        title.getClass();
                        // A 48 margin is subtracted, and the result is floored at zero Dp.
                        // Example: receiver.a() 300 gives 252, while 30 gives 0.
                        float widthMinusPadding = receiver.a() - 48.0F;
                        Dp widthDp = new Dp(widthMinusPadding);
                        Dp zeroWidth = new Dp(0.0F);
                        float textWidth = (widthDp.compareTo(zeroWidth) < 0 ? zeroWidth : widthDp).a;
                        float textWidthPx = density.J1(textWidth);
                        int newlineCount = 0;
                        // Counts '\n' characters. A title with one newline gives lineCount 2,
                        // which later multiplies the line height and sets the text's line limit.
                        for (; index < title.length(); index++) {
                            if (title.charAt(index) == '\n') {
                                newlineCount++;
                            }
                        }
                        int lineCount = newlineCount + 1;
                        MathSprintPalette currentPalette = MathSprintPaletteKt.currentPalette(composer);
                        TextMeasurer measurer = TextMeasurerHelperKt.a(composer);
                        float maxLineWidthPx = ((Density) composer.m(CompositionLocalsKt.h)).J1(textWidth);
                        long textColor = currentPalette.textColor;
                        // The fitted style is rebuilt when the title, the available line width or
                        // the current palette's text color is flagged.
                        boolean styleInputsChanged = composer.U(title) | composer.c(maxLineWidthPx) | composer.e(textColor);
                        Object fittedStyle = composer.C();
                        if (styleInputsChanged || fittedStyle == empty) {
                            List lines = StringsKt.J(title, new char[]{'\n'});
                            // Starts at 44 and steps down by 1. The loop stops once the size
                            // reaches 18, so 18 is used even if a line is still too wide. An empty
                            // line list keeps 44. Example: if a line is too wide at 41 but every
                            // line fits at 40, the result is 40.
                            float fontSize = 44.0F;
                            // Shrink the font size until every line fits the available width
                            shrink: while (fontSize > 18.0F) {
                                TextStyle candidate = MathSprintDifficultyScreenKt.titleStyle(fontSize, textColor);
                                if (lines.isEmpty()) {
                                    break;
                                }
                                Iterator iterator = lines.iterator();
                                while (iterator.hasNext()) {
                                    // The measured width is taken from the upper 32 bits of the
                                    // result's c field and compared with maxLineWidthPx.
                                    if (!((int) (TextMeasurer.a(measurer, (String) iterator.next(), candidate, 992).c >> 32)
                                            <= maxLineWidthPx)) {
                                        fontSize -= 1.0F;
                                        continue shrink;
                                    }
                                }
                                break;
                            }
                            fittedStyle = MathSprintDifficultyScreenKt.titleStyle(fontSize, textColor);
                            composer.t(fittedStyle);
                        }
                        // The float state is seeded from the fitted size only when the title or
                        // textWidthPx is flagged or no state exists yet. A new fitted style caused
                        // by a color change alone leaves the state's value as it was.
                        float fittedFontSize = TextUnit.c(((TextStyle) fittedStyle).a.b);
                        boolean fontSizeInputsChanged = composer.U(title) | composer.c(textWidthPx);
                        Object fontSizeState = composer.C();
                        if (fontSizeInputsChanged || fontSizeState == empty) {
                            fontSizeState = PrimitiveSnapshotStateKt.a(fittedFontSize);
                            composer.t(fontSizeState);
                        }
                        FloatState state = (MutableFloatState) fontSizeState;
                        // The drawn style takes its size from the state and its color from the
                        // palette held in id, not from the current palette used for fitting.
                        TextStyle style = MathSprintDifficultyScreenKt.titleStyle(state.a(), palette.textColor);
                        // Text block height is density.c0 of the style's b.c value times
                        // lineCount.
                        float textHeight = density.c0(style.b.c) * lineCount;
                        float heightMinusImage = receiver.c() - imageHeight;
                        Dp heightDp = new Dp(heightMinusImage);
                        Dp zeroHeight = new Dp(0.0F);
                        float freeHeight = (heightDp.compareTo(zeroHeight) < 0 ? zeroHeight : heightDp).a;
                        // The target is a third of the free height minus half the text height,
                        // clamped to the range from 0 to max(freeHeight - textHeight, 0). Example:
                        // free 300 and text 60 give 70. Free 40 and text 60 give a negative value,
                        // clamped to 0.
                        Dp topOffset = new Dp(freeHeight / 3.0F - textHeight / 2.0F);
                        Dp minOffset = new Dp(0.0F);
                        Dp maxOffset = new Dp(freeHeight - textHeight);
                        Dp zeroOffset = new Dp(0.0F);
                        if (maxOffset.compareTo(zeroOffset) < 0) {
                            maxOffset = zeroOffset;
                        }
                        // maxOffset was already raised to at least zero, so this range check
                        // cannot fail.
                        if (minOffset.compareTo(maxOffset) > 0) {
                            String message = "Cannot coerce value to an empty range: maximum " + maxOffset
                                    + " is less than minimum " + minOffset + ".";
                            throw new IllegalArgumentException(message);
                        }
                        if (topOffset.compareTo(minOffset) < 0) {
                            topOffset = minOffset;
                        } else if (topOffset.compareTo(maxOffset) > 0) {
                            topOffset = maxOffset;
                        }
                        // The clamped topOffset is passed as the second value to OffsetKt.c.
                        // Changing the clamp above moves the title.
                        Modifier modifier = OffsetKt.c(PaddingKt.h(receiver.d(companion, Alignment.Companion.b), 24.0F, 0.0F, 2),
                                0.0F, topOffset.a, 1).d1(SizeKt.a);
                        // The text-layout callback is rebuilt when textWidthPx or the state object
                        // is flagged. It receives the same state that sizes the style.
                        boolean layoutInputsChanged = composer.c(textWidthPx) | composer.U(state);
                        Object onTextLayout = composer.C();
                        if (layoutInputsChanged || onTextLayout == empty) {
                            onTextLayout = new AnimationStateLambda(textWidthPx, state, (byte) 1);
                            composer.t(onTextLayout);
                        }
                        // lineCount is passed along with the style, so the newline count also
                        // limits the number of lines drawn.
                        BasicTextKt.a(title, modifier, style, (Function1) onTextLayout, 1, false, lineCount, 0, null, composer, 221184, 896);
                        ImageKt.a(painter, null, receiver.d(companion, Alignment.Companion.h), null, null, 0.0F, null, composer,
                                56, 120);
                    } else {
                        composer.L();
                    }
                    return unit;
                }
            case 5:
                {
                    MathSprintDifficulty selected = (MathSprintDifficulty) id;
                    Function1 onDifficultySelected = (Function1) block;
                    BoxWithConstraintsScope receiver = (BoxWithConstraintsScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    FontListFontFamily fontListFontFamily = MathSprintDifficultyScreenKt.regularFontFontFamilyPlaceholder;
                    receiver.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !composer.U(receiver) ? 2 : changedBit;
                    }
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        // The subtracted 16s and 8s mirror the 16 passed to PaddingKt.h and the 8
                        // passed to Arrangement.g. The division by 3 does not depend on how many
                        // entries exist. Example: receiver.a() 360 gives width 104 and height
                        // about 94.5.
                        float itemWidth = (receiver.a() - 16.0F - 16.0F - 8.0F - 8.0F) / 3.0F;
                        float itemHeight = itemWidth / 1.1F;
                        Modifier modifier = PaddingKt.h(SizeKt.a, 16.0F, 0.0F, 2);
                        RowMeasurePolicy policy = RowKt.a(Arrangement.g(8.0F), Alignment.Companion.j, composer, 6);
                        int hashCode = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materialized = ComposedModifierKt.c(composer, modifier);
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
                        Updater.b(composer, policy, ComposeUiNode.Companion.e);
                        Updater.b(composer, localMap, ComposeUiNode.Companion.d);
                        Updater.b(composer, hashCode, ComposeUiNode.Companion.f);
                        Updater.a(composer);
                        Updater.b(composer, materialized, ComposeUiNode.Companion.c);
                        composer.V(219155069);
                        // Each MathSprintDifficulty entry adds one option inside the row set up
                        // above.
                        for (MathSprintDifficulty difficulty : (Iterable<MathSprintDifficulty>) MathSprintDifficulty.getEntries()) {
                            boolean isSelected = difficulty == selected;
                            // Each option's click action is rebuilt when the callback or that
                            // entry's ordinal is flagged. Options compare against the selected
                            // difficulty by identity.
                            boolean inputsChanged = composer.U(onDifficultySelected) | composer.d(difficulty.ordinal());
                            Object onClick = composer.C();
                            if (inputsChanged || onClick == empty) {
                                onClick = new MathSprintStartAction(difficulty, onDifficultySelected);
                                composer.t(onClick);
                            }
                            MathSprintDifficultyScreenKt.DifficultyOption(difficulty, isSelected, (Function0) onClick,
                                    SizeKt.n(companion, itemWidth, itemHeight), composer, 0);
                        }
                        composer.P();
                        composer.v();
                    } else {
                        composer.L();
                    }
                    return unit;
                }
            default:
                {
                    Spannable spannable = (Spannable) block;
                    androidx.compose.ui.text.a_2 resolver = (androidx.compose.ui.text.a_2) id;
                    SpanStyle spanStyle = (SpanStyle) arg1;
                    int start = (Integer) arg2;
                    int end = (Integer) arg3;
                    // Null style fields fall back as follows: weight becomes FontWeight.h, font
                    // style becomes value 0 through index, and synthesis becomes 65535. The
                    // resolver then receives a full set of values.
                    FontFamily family = spanStyle.f;
                    FontWeight styleWeight = spanStyle.c;
                    FontWeight weight = styleWeight == null ? FontWeight.h : styleWeight;
                    FontStyle styleFontStyle = spanStyle.d;
                    int fontStyleValue = styleFontStyle != null ? styleFontStyle.a : index;
                    FontStyle fontStyle = new FontStyle(fontStyleValue);
                    FontSynthesis synthesis = spanStyle.e;
                    int synthesisValue = synthesis != null ? synthesis.a : 65535;
                    Typeface typeface = (Typeface) resolver.g(family, weight, fontStyle, new FontSynthesis(synthesisValue));
                    // The typeface from resolver.g is applied as a TypefaceSpan from start to end
                    // with flag 33.
                    spannable.setSpan(new TypefaceSpan(typeface), start, end, 33);
                    return unit;
                }
        }
    }
}
