/*
 * Supplies inputs for the text context menu toolbar, chosen by kind. Kind 0 returns
 * TextContextMenuData, kind 1 returns a Rect, and kind 2 computes that Rect. Kinds 0 and 1 run
 * their block through toolbarProvider.e.e under a label, wrapping it so its result lands in a
 * local reference that is read once e returns. Kind 1's block is a kind 2 supplier.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

class ContextMenuSupplier(
    val toolbarProvider: AndroidTextContextMenuToolbarProvider,
    val dataProvider: TextContextMenuDataProvider,
    val kind: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val toolbarCallback = toolbarProvider.f
                val dataBuilderAction = DataBuilderAction(dataProvider, 17.toByte())
                val ref = Ref.ObjectRef<Any?>()
                // If e returns without running the wrapped block, the reference stays null and the
                // throw below fires.
                toolbarProvider.e.e("dataBuilder", toolbarCallback, ExceptionReportingFunction(ref, dataBuilderAction, 5))
                // The observed block must have stored a result
                val result = ref.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return result as TextContextMenuData
            }
            1 -> {
                val positionerCallback = toolbarProvider.g
                val supplier = ContextMenuSupplier(toolbarProvider, dataProvider, 2)
                val ref = Ref.ObjectRef<Any?>()
                // Same pattern as kind 0, but the block computes the Rect through kind 2.
                toolbarProvider.e.e("positioner", positionerCallback, ExceptionReportingFunction(ref, supplier, 5))
                val result = ref.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return result as Rect
            }
            else -> {
                // Unattached coordinates give Rect.Zero instead of being passed to S1 and a0.
                val layoutCoordinates = toolbarProvider.c.invoke() as LayoutCoordinates
                val coordinates = if (layoutCoordinates.isAttached) layoutCoordinates else null
                return if (coordinates == null) Rect.Zero else dataProvider.S1(coordinates).k(coordinates.a0(0L))
            }
        }
    }
}
