package unnamed

import androidx.compose.material3.internal.AnchoredDragScope
import kotlin.jvm.internal.Ref

/** Forwards a drag update to [scope] and remembers the latest offset in [position]. */
class AnchoredDragUpdater(
    val scope: AnchoredDragScope,
    val position: Ref.FloatRef,
    val mode: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val floatValue = p1 as Float
        val floatValue1 = p2 as Float
        scope.a(floatValue, floatValue1)
        // Stored after the scope call, so it holds the first value just forwarded; the second
        // value is forwarded but not kept.
        position.element = floatValue
        return Unit
    }
}
