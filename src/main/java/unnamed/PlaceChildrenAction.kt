/*
 * Places three groups of Compose children. Start children are spread horizontally along the top.
 * Center and end children sit at x 0, lowered by layoutHeight minus each child's b value. Spacing
 * is read from a shared IntRef at placement time, so a value set after construction still applies.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class PlaceChildrenAction(
    val startPlaceables: ArrayList<Placeable>,
    val centerPlaceables: ArrayList<Placeable>,
    val endPlaceables: ArrayList<Placeable>,
    val spacing: Ref.IntRef,
    val layoutHeight: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val scope = value as Placeable.PlacementScope
        val startList = this.startPlaceables
        val size = startList.size
        for (index in 0 until size) {
            // Example: with spacing 24, the third start child (index 2) goes to x = 48.
            Placeable.PlacementScope.p(scope, startList.get(index) as Placeable, spacing.element * index, 0)
        }
        val centerList = this.centerPlaceables
        val size1 = centerList.size
        var index = 0
        while (index < size1) {
            val placeable = centerList.get(index) as Placeable
            Placeable.PlacementScope.p(scope, placeable, 0, layoutHeight - placeable.b)
            index++
        }
        val endList = this.endPlaceables
        val size2 = endList.size
        for (index in 0 until size2) {
            val placeable = endList.get(index) as Placeable
            Placeable.PlacementScope.p(scope, placeable, 0, layoutHeight - placeable.b)
        }
        return Unit
    }
}
