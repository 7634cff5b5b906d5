/*
 * A single-argument function whose branch is chosen by a byte tag, and which can record the
 * argument it is given in a shared Kotlin ObjectRef. Each branch casts the argument to one fixed
 * type, so an argument of another type throws ClassCastException. Tags 0, 1, 2 and 5 return a
 * Boolean: tags 1 and 5 return false exactly when they store a node, tag 0 always stores and
 * returns true, and tag 2 always returns true. Tags 3 and 4 pass the ref and the argument to Ne.
 * Any other tag stores a JsonElement and returns Unit.
 */
package unnamed

import androidx.compose.foundation.GestureConnection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.AndroidComposeView
import com.ironsource.Ae
import com.ironsource.Ne
import com.ironsource.ye
import kotlinx.serialization.json.JsonElement
import kotlin.Unit
import kotlin.jvm.internal.Ref

class TaggedFunction1 : Function1<Any?, Any?> {

    @JvmField
    val tag: Byte

    @JvmField
    val ref: Ref.ObjectRef<Any?>

    constructor(ref: Ref.ObjectRef<Any?>, tag: Byte) {
        this.tag = tag
        this.ref = ref
    }

    override fun invoke(p1: Any?): Any? {
        val reference = ref
        // Only tags 0 to 5 have their own branch, so a tag outside that range falls through to the
        // JsonElement case.
        when (tag) {
            0.toByte() -> {
                val focusRequester = p1 as FocusTargetNode
                AndroidComposeView.L0
                reference.element = focusRequester
                return true
            }
            1.toByte() -> {
                val parent = p1 as GestureConnection
                // The connection is stored only when r0() equals "waiting". In that case the
                // result is false, and otherwise the result is true and ref is left unchanged.
                return if (parent.r0() == "waiting") {
                    reference.element = parent
                    false
                } else true
            }
            2.toByte() -> {
                val parent = p1 as HoverIconModifierNode
                // The first node with q set is kept, and later nodes never replace an element that
                // is already stored.
                if (reference.element == null) {
                    if (parent.q) reference.element = parent
                }
                return true
            }
            3.toByte() ->
                return Ne.h(reference, p1 as ye)

            4.toByte() ->
                return Ne.n(reference, p1 as Ae)
            5.toByte() -> {
                val nodeNeedsTravel = p1 as TraversableNode
                // When p().n is false the node is skipped with true, and otherwise it is stored
                // and false is returned.
                return if (!nodeNeedsTravel.p().n) true else {
                    reference.element = nodeNeedsTravel
                    false
                }
            }
            else -> {
                val element = p1 as JsonElement
                reference.element = element
                return Unit
            }
        }
    }
}
