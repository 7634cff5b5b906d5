/*
 * Draws an outer circle and an inner one at half its radius, both centered at (radius, radius),
 * with their alphas scaled from the given alpha.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class PulseDrawAction(
    val radius: Float,
    val animatable: Animatable<Float, AnimationVector1D>,
    val alpha: Float,
    val innerColor: Color,
    val outerColor: Color,
) : (DrawScope) -> Unit {

    // Draws an outer and an inner circle whose radius eases out with the animation.
    override fun invoke(drawBehind: DrawScope) {
        val radius = this.radius
        val center = Offset(radius, radius)
        val floatValue = 1.0f - animatable.value
        // Grows from 8% of radius at value 0 to the full radius at value 1; for example, value 0.5
        // gives (1 - 0.25) * 0.92 + 0.08 = 0.77 of radius.
        val pulseRadius = ((1.0f - floatValue * floatValue) * 0.92f + 0.08f) * radius
        val alpha = this.alpha
        drawBehind.drawCircle(outerColor.copy(alpha = 0.45f * alpha), pulseRadius, center)
        drawBehind.drawCircle(innerColor.copy(alpha = alpha * 0.75f), 0.5f * pulseRadius, center)
    }
}
