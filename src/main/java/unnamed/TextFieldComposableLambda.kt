/*
 * Holds three behaviours in one Function2 chosen by kind. Kinds 0 and 1 receive the Composer as
 * the first argument. They pass the captured Modifier or TextFieldSelectionManager, with the value
 * of RecomposeScopeImplKt.a(1), to AndroidCursorHandle_androidKt.b or CoreTextFieldKt.c. Kind 2
 * works as a fold operation that adds one context element to a CoroutineContext accumulator. In
 * that fold, CopyableThreadContextElement entries are combined with matching ones held in the
 * shared ref.
 */
package unnamed

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

class TextFieldComposableLambda : Function2<Any?, Any?, Any?> {

    val kind: Byte
    val enabled: Boolean
    val target: Any?

    constructor(modifier: Modifier, changed: Int, flags: Int) {
        this.kind = 0
        this.target = modifier
        // Any non-zero flags becomes true, and kind 0 turns it back into 1 or 0 when invoked.
        this.enabled = flags != 0
    }

    constructor(manager: TextFieldSelectionManager, enabled: Boolean, changed: Int) {
        this.kind = 1
        this.target = manager
        this.enabled = enabled
    }

    constructor(contextRef: Ref.ObjectRef<CoroutineContext>, enabled: Boolean) {
        this.kind = 2
        this.target = contextRef

        this.enabled = enabled
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        when (kind.toInt()) {
            0 -> {
                AndroidCursorHandle_androidKt.b(target as Modifier, RecomposeScopeImplKt.a(1), first as Composer, if (enabled) 1 else 0)
                return unit
            }
            1 -> {
                CoreTextFieldKt.c(target as TextFieldSelectionManager, enabled, first as Composer, RecomposeScopeImplKt.a(1))
                return unit
            }
            else -> {
                var element = second as CoroutineContext.Element
                // Elements that are not CopyableThreadContextElement are added to the accumulator
                // unchanged, and the ref is left untouched.
                if (element !is CopyableThreadContextElement<*>) {
                    return (first as CoroutineContext).plus(element)
                }
                @Suppress("UNCHECKED_CAST")
                val objectRef = target as Ref.ObjectRef<CoroutineContext>
                val key = element.key
                val coroutineContext = first as CoroutineContext
                val existing = objectRef.element.get(key)
                // No element with this key is in the ref: with enabled true the element is
                // replaced by its copyForChild() result before being added, and with enabled false
                // it is added as is.
                if (existing == null) {
                    if (enabled) {
                        element = element.copyForChild()
                    }
                    return coroutineContext.plus(element)
                }
                // The key is removed from the ref's context, so a later element with the same key
                // finds nothing and takes the copy path; the accumulator receives
                // element.mergeForChild(existing) instead of the element itself.
                objectRef.element = objectRef.element.minusKey(key)
                return coroutineContext.plus(element.mergeForChild(existing))
            }
        }
    }
}
