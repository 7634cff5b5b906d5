/*
 * Callback for a traversal over InsetsConsumingModifierNodes, with `mode` selecting the direction
 * of copying. Mode 0 copies this node's `p` into each visited node's `o` and skips that node's
 * subtree. Other modes copy the visited node's `p` into this node's `o`.
 */
package unnamed

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.ui.node.TraversableNode

class InsetsConsumingTraversal(
    val node: InsetsConsumingModifierNode,
    val mode: Byte
) : Function1<TraversableNode, Any> {
    override fun invoke(traversableNode: TraversableNode): Any {
        val consumeWindowInsetsNode = node
        when (mode.toInt()) {
            0 -> {
                val childNode = traversableNode as InsetsConsumingModifierNode
                val selfConsumed = consumeWindowInsetsNode.p
                // `y2` runs only when the value actually changes, so an unchanged descendant
                // triggers nothing.
                if (childNode.o != selfConsumed) {
                    childNode.o = selfConsumed
                    childNode.y2()
                }
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            else -> {
                // Returns false instead of a traversal action.
                consumeWindowInsetsNode.o = (traversableNode as InsetsConsumingModifierNode).p
                return false
            }
        }
    }
}
