package com.aldatra.mathsprint.ui.components;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Draws each bar in DifficultyBarsKt.bars as a rounded rectangle; bars with an index below
 * filledCount use filledColor and the rest use emptyColor.
 */
public final class DifficultyBarsDrawer implements Function1 {
    public final byte filledCount;
    public final long filledColor;
    public final long emptyColor;

    public DifficultyBarsDrawer(int filledCount, long filledColor, long emptyColor) {
        // The count is narrowed to a byte, so values above 127 wrap; for example 200 becomes -56,
        // and then no bar is filled.
        this.filledCount = (byte) filledCount;
        this.filledColor = filledColor;
        this.emptyColor = emptyColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        DrawScope Canvas = (DrawScope) drawScope;
        List list = DifficultyBarsKt.bars;
        // Bar coordinates are in 24ths of Size.c of the canvas size; for example 240 gives a unit
        // of 10, a corner radius of 15 and a bar width of 30.
        float unit = Size.c(Canvas.e()) / 24.0f;
        float radius = 1.5f * unit;
        long cornerRadius = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L);
        Iterator it = DifficultyBarsKt.bars.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            // The index goes negative only after int overflow; that path throws.
            if (i < 0) {
                CollectionsKt.g0();
                throw null;
            }
            Bar bar = (Bar) next;
            long color = i < this.filledCount ? this.filledColor : this.emptyColor;
            float left = bar.x * unit;
            float top = bar.y * unit;
            float height = bar.height * unit;
            // Left goes in the high half and top in the low half; the size is always 3 units by
            // bar.height units.
            DrawScope.K1(Canvas, color, (Float.floatToRawIntBits(top) & 4294967295L) | ((long) Float.floatToRawIntBits(left) << 32), ((long) Float.floatToRawIntBits(3.0f * unit) << 32) | (Float.floatToRawIntBits(height) & 4294967295L), cornerRadius, null, 0.0f, 240);
            i = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
