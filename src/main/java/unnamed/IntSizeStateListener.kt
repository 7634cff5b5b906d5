package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/**
 * Mode 0 stores the height of an IntSize. Any other mode adds an Int delta to the current value.
 */
class IntSizeStateListener(val state: MutableIntState, val mode: Byte) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (mode.toInt()) {
            0 -> state.intValue = (obj as IntSize).height
            else -> state.intValue += obj as Int
        }
    }
}
