/*
 * Dispatches untyped callbacks for a legacy Compose text field by the kind byte: layout
 * coordinates, a new text value, an IME action or a Boolean flag. Only kind 3 returns its call's
 * result; the others return Unit.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

class LegacyTextFieldActions(
    val state: LegacyTextFieldState,
    val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val coordinates = input as LayoutCoordinates
            val proxy = state.d()
            // The coordinates are dropped when state.d() returns null.
            if (proxy != null) {
                proxy.c = coordinates
            }
            Unit
        }
        1 -> {
            val toggleState = state.t as SnapshotMutableStateImpl<Boolean>
            val value = input as TextFieldValue
            // When value.a.b differs from state.j?.b, the handle state resets to None and one flag
            // is cleared: t if it was set, otherwise s.
            if (value.a.b != state.j?.b) {
                (state.k as SnapshotMutableStateImpl<HandleState>).value = HandleState.None
                if (toggleState.value) {
                    toggleState.value = false
                } else {
                    (state.s as SnapshotMutableStateImpl<Boolean>).value = false
                }
            }
            // Both state.f and state.e get the same TextRange.b before the value goes to state.u
            // and state.b is invalidated.
            val emptyRange = TextRange.b
            state.f(emptyRange)
            state.e(emptyRange)
            state.u.invoke(value)
            state.b.invalidate()
            Unit
        }
        2 -> {
            state.r.b((input as ImeAction).a)
            Unit
        }
        3 -> state.r.b((input as ImeAction).a)
        else -> {
            (state.q as SnapshotMutableStateImpl<Boolean>).value = input as Boolean
            Unit
        }
    }

}
