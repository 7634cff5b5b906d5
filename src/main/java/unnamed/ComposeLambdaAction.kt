/*
 * Runs one of three Compose callbacks, chosen by the type byte, each taking its target as the
 * single argument. Type 0 replaces a range of a text field buffer with a string, passes the edits
 * list for the inserted span, and then sets a collapsed cursor relative to the result. Type 1
 * walks a recompose scope's recorded reads and handles those whose stored value no longer equals
 * count, removing them from the map. Type 2 places a scrolled child at a negative offset along one
 * axis.
 */
package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.collection.ScopeMap
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextRange

class ComposeLambdaAction(
    val first: Any?,
    val count: Int,
    val second: Any?,
    val type: Byte
) : Function1<Any?, Unit> {
    /**
     * Fixes the type to 0 and reorders the arguments: selectionStart becomes count and the list
     * becomes second.
     */
    constructor(value: String, contentDescription: List<*>, selectionStart: Int, flag: Boolean) : this(value, selectionStart, contentDescription, 0)
    override fun invoke(p1: Any?) {
        when (type.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val edits = second as List<Nothing>
                val text = first as String
                val buffer = p1 as TextFieldBuffer
                // Both branches replace a range with text and call buffer.c for the inserted span.
                // They differ only in where the range comes from: buffer.c when it is non-null,
                // otherwise buffer.b.
                val c = buffer.c
                if (c != null) {
                    val selection = c.a
                    // The Long packs the start in its upper 32 bits and the end in its lower 32;
                    // e.g. 0x0000000300000007 gives start 3 and end 7.
                    val replaceStartIndex = (selection shr 32).toInt()
                    ImeEditCommand_androidKt.b(
                        buffer,
                        replaceStartIndex,
                        (selection and 0xFFFFFFFF.toLong()).toInt(),
                        text
                    )
                    val replaceTextLength = text.length
                    val newCursorPos = replaceStartIndex + replaceTextLength
                    // An empty replacement has no span, so buffer.c is not called for it.
                    if (text.isNotEmpty()) {
                        buffer.c(replaceStartIndex, newCursorPos, edits)
                    }
                } else {
                    val replaceStartIndex = TextRange.g(buffer.b)
                    ImeEditCommand_androidKt.b(buffer, replaceStartIndex, TextRange.f(buffer.b), text)
                    val replaceTextLength = text.length
                    val newCursorPos = replaceStartIndex + replaceTextLength
                    if (text.isNotEmpty()) {
                        buffer.c(replaceStartIndex, newCursorPos, edits)
                    }
                }
                val newCursor = TextRange.g(buffer.b)
                // A positive count puts the cursor count - 1 past newCursor; otherwise the cursor
                // is measured back by the text length. E.g. newCursor 5 with count 2 gives 6, and
                // with count 0 and text "ab" gives 3.
                val newCursorInBuffer = if (count > 0) newCursor + count - 1 else newCursor + count - text.length
                // The value is clamped to 0..length, so a negative or oversized result lands on
                // the buffer's edges.
                buffer.selection = TextRange(newCursorInBuffer.coerceIn(0, buffer.length))
            }

            1 -> {
                val invalidation = first as RecomposeScopeImpl
                @Suppress("UNCHECKED_CAST")
                val reads = second as MutableObjectIntMap<Any>
                val composition = p1 as Composition
                // The walk runs only if the scope's e still equals count, its f is this same map,
                // and the composition is a CompositionImpl; otherwise nothing changes.
                if (invalidation.e == count && reads == invalidation.f && composition is CompositionImpl) {
                    val metadata: LongArray = reads.a
                    val last: Int = metadata.size - 2
                    // A negative last means the metadata array has fewer than two words, so there
                    // is nothing to walk.
                    if (last >= 0) {
                        var i: Int = 0
                        // Walk the occupied slots of the map, one metadata group of 8 at a time
                        while (true) {
                            var slot: Long = metadata[i]
                            // A group that fails this mask test is passed over without reading any
                            // of its slots.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val slots = 8
                                // This yields 0 while i < last, because i - last is negative, and
                                // 1 when i == last. So with last = 2, groups 0 and 1 scan 8 bytes
                                // and group 2 scans 7.
                                val emptyBits = (i - last).inv() ushr 31
                                for (i3 in 0 until slots - emptyBits) {
                                    if ((slot and 255L) < 128L) {
                                        // A slot's index is group * 8 + byte position; e.g. group
                                        // 2, byte 3 gives 19.
                                        val index = (i shl 3) + i3
                                        val value = reads.b[index]
                                        val readValue = reads.c[index]
                                        // A read whose stored value differs from count is handled
                                        // as stale. A DerivedState value also goes to impl.j when
                                        // observations.c rejects it, and to the scope's g when g
                                        // exists.
                                        val invalidated = readValue != count
                                        if (invalidated) {
                                            val impl = composition
                                            val observations = impl.g
                                            ScopeMap.c(observations, value, invalidation)
                                            if (value is DerivedState<*>) {
                                                if (!observations.c(value)) {
                                                    ScopeMap.d(impl.j, value)
                                                }
                                                invalidation.g?.m(value)
                                            }
                                        }
                                        // Only stale entries are removed, and only after their
                                        // handling; reads whose value equals count stay in the
                                        // map.
                                        if (invalidated) {
                                            reads.e(index)
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                // This is true only for the final group, so the method returns
                                // right after scanning it.
                                if (slots != slots - emptyBits) {
                                    return
                                }
                            }
                            if (i == last) {
                                break
                            }
                            i++
                        }
                    }
                }
            }

            else -> {
                val scope = p1 as Placeable.PlacementScope
                val me = first as ScrollNode
                val pl = second as Placeable
                // The scroll value is clamped to 0..count; e.g. 250 with count 200 gives 200, and
                // -5 gives 0.
                var scrollValue = (me.o.a as SnapshotMutableIntStateImpl).intValue.coerceAtLeast(0)
                if (scrollValue > count) {
                    scrollValue = count
                }
                val absolutePosition = -scrollValue
                // When me.p is true the whole offset goes on y, otherwise on x; e.g. scroll 40
                // gives (0, -40) or (-40, 0).
                val xOffset = if (me.p) {
                    0
                } else {
                    absolutePosition
                }
                val yOffset = if (me.p) {
                    absolutePosition
                } else {
                    0
                }

                // scope.a is true only for this single placement call and is reset right after it.
                scope.a = true
                Placeable.PlacementScope.r(scope, pl, xOffset, yOffset, null, 12)
                scope.a = false
            }
        }
    }
}
