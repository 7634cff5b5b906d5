/*
 * Measure block for a Compose layout with one child. It measures the child through T using the
 * incoming constraints, then passes place.a, place.b and a ShapedPlacementLambda to
 * MeasureScope.I1, so placement is handed to that lambda along with the captured paddings and
 * shape.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class CornerShapeMeasureLambda implements Function3 {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final RoundedCornerShape shape;

    public CornerShapeMeasureLambda(float horizontalPadding, float verticalPadding, RoundedCornerShape shape) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        MeasureScope p0_measureScope = (MeasureScope) p0;
        Measurable p1_measurable = (Measurable) p1;
        Constraints p2_constraints = (Constraints) p2;
        PullToRefreshDefaults pullToRefreshDefaults = PullToRefreshDefaults.a;
        // The constraints' a value is passed on unchanged, and the paddings are not added to the
        // size values given to I1; they reach only the placement lambda.
        Placeable place = p1_measurable.T(p2_constraints.a);
        return MeasureScope.I1(p0_measureScope, place.a, place.b, new ShapedPlacementLambda(place, this.horizontalPadding, this.verticalPadding, this.shape));
    }
}
