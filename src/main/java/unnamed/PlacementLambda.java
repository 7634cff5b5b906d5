/*
 * Acts as one of two Compose lambdas, fixed by the constructor used to build it. With a Density,
 * it updates a GraphicsLayerScope from the two floats. With a Placeable, it places that Placeable
 * in a PlacementScope at the floats rounded to whole pixels.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class PlacementLambda implements Function1 {
    // 0: graphics layer update using a Density; 1: placement of a Placeable.
    public final byte kind;
    public final float first;
    public final Object subject;
    public final float second;

    @Override
    public final Object invoke(Object obj) {
        float f = this.first;
        float f2 = this.second;
        switch (this.kind) {
            case 0: {
                Density density = (Density) this.subject;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // For example, if density.J1(second) returns 100 and first is 0.25, h receives
                // -25.
                graphicsLayerScope.h(density.J1(f2) * (-f));
                // The clamp keeps the value passed to c within 0 to 1. A first of 0.3 gives 0.7,
                // and a first of 1.5 gives 0.
                graphicsLayerScope.c(1.0f - RangesKt.coerceIn(f, 0.0f, 1.0f));
                return Unit.INSTANCE;
            }
            default: {
                Placeable placeable = (Placeable) this.subject;
                // Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, Math.round(f), Math.round(f2));
                return Unit.INSTANCE;
            }
        }
    }

    public PlacementLambda(Placeable placeable, float f, float f2) {
        this.kind = 1;
        this.subject = placeable;
        this.first = f;
        this.second = f2;
    }

    public PlacementLambda(float f, Density density, float f2) {
        this.kind = 0;
        this.first = f;
        this.subject = density;
        this.second = f2;
    }
}
