/*
 * Adapts Compose drag detection to two callbacks: each drag event hands on only its horizontal
 * change, and both a normal end and a cancel call the same end callback.
 */
package com.aldatra.mathsprint.ui.tutorial

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class DragPointerInputHandler(
    private val onDragEnd: () -> Unit,
    private val onDrag: (Float) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragEnd = onDragEnd,
            onDragCancel = onDragEnd,
            onDrag = { _, dragAmount ->
                onDrag(dragAmount.x)
            }
        )
    }
}
