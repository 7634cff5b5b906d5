/*
 * Serves as a no-argument callback bound to a clickable node, with the variant byte choosing its
 * behaviour. Variant 0 reads the current indication from a composition local and passes a message
 * naming that value to InlineClassHelperKt.a when it is not an IndicationNodeFactory. It then
 * stores the factory on the node and, when it replaces a different stored factory, drops the old
 * delegate and calls I2. Any other variant calls M2 and returns true.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.node.DelegatableNode
import kotlin.jvm.functions.Function0

class ClickableIndicationUpdater(
  val node: AbstractClickableNode,
  val variant: Byte
) : Function0<Any?> {
  public override operator fun invoke(): Any? {
    when (variant) {
      0.toByte() -> {
        val indication: Indication? = CompositionLocalConsumerModifierNodeKt.a(node, IndicationKt.a) as Indication?
        if (indication !is IndicationNodeFactory) {
          InlineClassHelperKt.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: "
              + indication)
        }
        // The old factory is read before it is overwritten so a change can be detected. A null
        // previous value means this is the first assignment, and nothing is recreated.
        val previous: IndicationNodeFactory? = node.y
        val factory = indication as IndicationNodeFactory?
        node.y = factory
        // Recreate the indication node when the factory changed
        if (previous != null && factory != previous) {
          val delegate: DelegatableNode? = node.B
          if (delegate == null) {
            if (!node.I) {
              node.B = null
              node.I2()
            }
          } else {
            // The existing delegate goes to y2 before the reference is cleared and I2 runs.
            node.y2(delegate)
            node.B = null
            node.I2()
          }
        }
        return Unit
      }
      else -> {
        node.M2()
        return true
      }
    }
  }
}
