/*
 * Runs one of two TextFieldSelectionState helpers on the selection state and both long refs: tags
 * 0 and 1 call f, while tag 2 and any other value call h.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class TextFieldSelectionAction(
    val firstRef: Ref.LongRef,
    val secondRef: Ref.LongRef,
    val selectionState: TextFieldSelectionState,
    val tag: Byte,
) : Function0<Unit> {
    /**
     * Accepts the state before the second ref and only reorders the arguments into the primary
     * constructor, so both forms build the same object.
     */
    constructor(
        firstRef: Ref.LongRef,
        selectionState: TextFieldSelectionState,
        secondRef: Ref.LongRef,
        tag: Byte,
    ) : this(firstRef, secondRef, selectionState, tag)

    override fun invoke() {
        when (tag.toInt()) {
            0 -> TextFieldSelectionState.f(selectionState,firstRef, secondRef)
            1 -> TextFieldSelectionState.f(selectionState, firstRef, secondRef)
            2 -> TextFieldSelectionState.h(selectionState, firstRef, secondRef)
            else -> TextFieldSelectionState.h(selectionState, firstRef, secondRef)
        }
    }

}
