/*
 * Serves as a one-argument callback over a shared BooleanRef, with the byte opcode choosing the
 * behaviour. Opcode 0 visits hover-icon nodes during a descendant traversal, and any other opcode
 * filters values.
 */
package unnamed

import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

class HoverTraversalFunction(
    val flag: Ref.BooleanRef,
    val opcode: Byte,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?) = when (opcode.toInt()) {
        0 -> {
            val hoverIconModifierNode = p1 as HoverIconModifierNode?
            val hoverIconModifierNode2 = hoverIconModifierNode
            // Stops the walk at the first node whose q is true and clears flag. The null assertion
            // throws if the traversal passes null.
            if (hoverIconModifierNode2!!.q) {
                flag.element = false
                TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
            } else {
                TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
        }

        else -> {
            // Only the first null value is rejected; it sets the flag
            if (!flag.element && p1 == null) {
                flag.element = true
                false
            } else {
                true
            }
        }
    }
}
