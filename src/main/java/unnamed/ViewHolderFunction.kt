/*
 * Acts as a one-argument callback bound to a ViewFactoryHolder, with the opcode choosing the job.
 * Opcode 0 stores a function on the holder, opcode 1 detaches the holder from its owner, and any
 * other opcode forwards a motion event.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.ViewFactoryHolder

class ViewHolderFunction(
    val holder: ViewFactoryHolder,
    val opcode: Byte,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?) = when (opcode.toInt()) {
        0 -> {
            val function1 = p1 as (Any?) -> Any?
            val function12 = function1
            holder.q = function12
            Unit
        }

        1 -> {
            val owner = p1 as Owner
            val androidComposeView = owner as? AndroidComposeView
            val androidComposeView2 = androidComposeView
            if (androidComposeView2 != null) {
                androidComposeView2.androidViewsHandler.removeViewInLayout(holder)
                // The inner remove drops the holder-to-node entry and returns the node. That node
                // is then the key for removing the reverse entry, so this order keeps both maps
                // consistent.
                androidComposeView2.androidViewsHandler.layoutNodeToHolder.remove(
                    androidComposeView2.androidViewsHandler.holderToLayoutNode.remove(holder)
                )
                holder.setImportantForAccessibility(0)
            }
            // Runs even when the owner is not an AndroidComposeView, so the holder's children are
            // always cleared.
            holder.removeAllViewsInLayout()
            Unit
        }

        else -> {
            val motionEvent = p1 as MotionEvent?
            val motionEvent2 = motionEvent
            // Masked actions 0 to 6, down through pointer-up, go to dispatchTouchEvent. Others,
            // such as hover move (7) or scroll (8), go to dispatchGenericMotionEvent.
            when (motionEvent2!!.actionMasked) {
                0, 1, 2, 3, 4, 5, 6 -> holder.dispatchTouchEvent(motionEvent2)
                else -> holder.dispatchGenericMotionEvent(motionEvent2)
            }
        }
    }
}
