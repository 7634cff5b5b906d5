/*
 * Packs four captured objects, a flag and a kind code into a one-argument function whose body is
 * picked on each call by the kind. Kind 0 takes a navigation back stack entry, marks two shared
 * boolean references, and forwards the entry with the flag and a deque to a navigation controller.
 * Kind 1 takes a pointer offset for a text field. It first handles focus, then, when the flag
 * allows, either moves the cursor to that offset or passes the offset to the selection manager.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.internal.NavControllerImpl
import kotlin.jvm.internal.Ref

/**
 * A single [Function1] implementation that runs one of several lambda bodies, selected by [kind].
 */
class Function1Dispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flag: Boolean,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    /**
     * Builds a kind 0 dispatcher. The Boolean goes to flag, the controller goes to third and the
     * deque goes to fourth, which matches the casts in branch 0.
     */
    constructor(
        arg1: Ref.BooleanRef,
        arg2: Ref.BooleanRef,
        arg3: NavControllerImpl,
        arg4: Boolean,
        arg5: ArrayDeque<*>,
    ) : this(
        arg1,
        arg2,
        arg4,
        arg3,
        arg5,
        0
    )

    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val arg1 = first as Ref.BooleanRef
                val arg2 = second as Ref.BooleanRef
                val arg3 = third as NavControllerImpl
                @Suppress("UNCHECKED_CAST")
                val arg4 = fourth as ArrayDeque<NavBackStackEntryState>
                val entry = p1 as NavBackStackEntry
                // Both references are set before the controller call, so they read true even if
                // that call throws.
                arg1.element = true
                arg2.element = true
                arg3.l(entry, flag, arg4)
                Unit
            }
            1 -> {
                val arg1 = first as LegacyTextFieldState
                val arg2 = second as FocusRequester
                val arg3 = third as TextFieldSelectionManager
                val arg4 = fourth as OffsetMapping
                val offset = p1 as Offset
                // When b() is false, the focus requester is passed to FocusRequester.a. Otherwise
                // the controller in c is shown if one is present.
                if (!arg1.b()) {
                    FocusRequester.a(arg2)
                } else {
                    val controller = arg1.c
                    controller?.show()
                }

                // b() is read again here, after the focus step above.
                if (arg1.b() && flag) {
                    if (arg1.a() != HandleState.Selection) {
                        val proxy = arg1.d()
                        proxy?.let {
                            // The offset is mapped through the proxy and then through the offset
                            // mapping, and the same index is given as both ends of the range.
                            val index = arg4.a(it.b(offset.packedValue, true))
                            arg1.v.invoke(
                                TextFieldValue.a(
                                    arg1.d.a,
                                    null,
                                    TextRangeKt.a(
                                        index,
                                        index
                                    ),
                                    5
                                )
                            )
                            // An empty value leaves the handle state unchanged.
                            if ((arg1.a.a.b.length) > 0) {
                                arg1.k.setValue(HandleState.Cursor)
                            }
                        }
                    } else {
                        // When the handle state is Selection, the offset goes to the selection
                        // manager instead of moving the cursor.
                        arg3.d(offset)
                    }
                }
                Unit
            }

            else -> {
                val arg2 = second as TextFieldSelectionState
                p1 as Offset
                throw NullPointerException()
            }
        }
    }

}
