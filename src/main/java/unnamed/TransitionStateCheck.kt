/*
 * A no-argument function over a Transition. Kind 0 returns true when d's value differs from a.a(),
 * when g() is true, or when i holds true; other kinds return b().
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.SnapshotMutableStateImpl

class TransitionStateCheck (val transition: Transition<*>, val kind: Byte): Function0<Any?> {

    override fun invoke(): Any? {
        transition.run {
            return when (kind.toInt()) {
                0 -> {
                    (d as SnapshotMutableStateImpl<*>).value != a.a() || g() || (i as SnapshotMutableStateImpl<*>).value as Boolean
                }
                else -> b()
            }
        }
    }

}
