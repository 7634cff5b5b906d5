/*
 * Draws a CustomBulletSpan's shape onto an Android Canvas, starting at startX and centred
 * vertically on centerY. The span's Shape is turned into an Outline for the captured size and for
 * a layout direction taken from directionSign. Each kind of Outline is drawn its own way: generic
 * outlines as a translated path, rounded ones with drawRoundRect or as a path depending on
 * RoundRectKt.b, and rectangles with drawRect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OutlineDrawer implements Function0 {
    /**
     * These fields hold values captured when the lambda was created; invoke only reads them.
     */
    public final Canvas $canvas;
    public final float $centerY;
    public final int $directionSign;
    public final Paint $paint;
    public final long $size;
    public final CustomBulletSpan $span;
    public final int $startX;

    public OutlineDrawer(CustomBulletSpan customBulletSpan, long size, int directionSign, Canvas canvas, Paint paint, int startX, float centerY) {
        this.$span = customBulletSpan;
        this.$size = size;
        this.$directionSign = directionSign;
        this.$canvas = canvas;
        this.$paint = paint;
        this.$startX = startX;
        this.$centerY = centerY;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CustomBulletSpan customBulletSpan = this.$span;
        Shape shape = customBulletSpan.a;
        int directionSign = this.$directionSign;
        // Any directionSign above 0 means Ltr, and 0 or a negative value means Rtl.
        Outline outline = shape.a(this.$size, directionSign > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl, customBulletSpan.d);
        Canvas canvas = this.$canvas;
        Paint paint = this.$paint;
        float startX = this.$startX;
        float centerY = this.$centerY;
        if (outline instanceof Outline.Generic) {
            // save and restore bracket the translate, so later drawing on the canvas is not
            // shifted.
            canvas.save();
            Outline.Generic generic = (Outline.Generic) outline;
            Rect bounds = generic.a.l();
            // Moves the origin to startX and half of (d − b) above centerY; for example, d − b of
            // 20 with centerY 50 puts the path's origin at y 40.
            canvas.translate(startX, centerY - ((bounds.d - bounds.b) / 2.0f));
            canvas.drawPath(generic.a.a, paint);
            canvas.restore();
        } else if (outline instanceof Outline.Rounded) {
            RoundRect roundRect = ((Outline.Rounded) outline).a;
            if (RoundRectKt.b(roundRect)) {
                // Unpacks the float stored in the upper 32 bits.
                float intBitsToFloat = Float.intBitsToFloat((int) (roundRect.e >> 32));
                // The right edge is startX plus b() times directionSign, so in Rtl the shape
                // extends leftwards: startX 100 with b() 20 gives 80. Both corner radii use the
                // same unpacked value.
                canvas.drawRoundRect(startX, centerY - (roundRect.a() / 2.0f), (roundRect.b() * directionSign) + startX, centerY + (roundRect.a() / 2.0f), intBitsToFloat, intBitsToFloat, paint);
            } else {
                AndroidPath path = AndroidPath_androidKt.a();
                // In this case the rounded rect is turned into a path and drawn like the generic
                // case, shifted up by half of a().
                Path.f(path, roundRect);
                canvas.save();
                canvas.translate(startX, centerY - (roundRect.a() / 2.0f));
                canvas.drawPath(path.a, paint);
                canvas.restore();
            }
        } else {
            if (!(outline instanceof Outline.Rectangle)) {
                // Any other Outline type goes to throwNoWhenBranch; the null return only ends the
                // method.
                MultiModeCallback.throwNoWhenBranch();
                return null;
            }
            Rect rect = ((Outline.Rectangle) outline).a;
            // Uses half of d − b, so with d − b of 12 the rectangle spans centerY − 6 to centerY +
            // 6.
            float halfHeight = (rect.d - rect.b) / 2.0f;
            canvas.drawRect(startX, centerY - halfHeight, ComposeNodeUpdater.scaleAndOffset(rect.c, rect.a, directionSign, startX), centerY + halfHeight, paint);
        }
        // Returns Unit to fit Function0; the drawing is the only effect.
        return Unit.INSTANCE;
    }
}
