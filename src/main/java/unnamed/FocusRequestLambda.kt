/*
 * Calls N on the given FocusTargetNode with the stored direction, saves the result in the shared
 * ref and returns it.
 */
package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import kotlin.jvm.internal.Ref

class FocusRequestLambda(
    val result: Ref.ObjectRef<Any?>,
    direction: Int,
) : Function1<Any?, Any?> {

    val direction: Byte = direction.toByte()

    override fun invoke(p1: Any?): Any? {
        val granted = (p1 as FocusTargetNode).N(direction)
        result.element = granted
        return granted
    }
}
