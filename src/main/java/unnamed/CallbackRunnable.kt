/*
 * Runs one fixed action on target, picked by the tag byte given at construction; any tag other
 * than 0, 3, 10, 13 and 19 does nothing. The target is cast to the type that tag expects, so a
 * mismatched pair throws ClassCastException in run.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Runnable that performs one of several single-target actions, selected by [tag].
 */
public final class CallbackRunnable(@JvmField public val target: Any?, @JvmField public val tag: Byte) : Runnable {

    override fun run() {
        val tag: Byte = this.tag
        val target: Any? = this.target
        when (tag.toInt()) {
            0 -> {
                // The ref's element is read only when run executes, so whatever function was
                // stored there by then is invoked; a null element is skipped.
                val action: Function0<*>? = (target as Ref.ObjectRef<*>).element as Function0<*>?
                if (action != null) {
                    action.invoke()
                }
            }

            3 -> {
                val consumer: Consumer<WindowLayoutInfo> = target as Consumer<WindowLayoutInfo>
                // Delivers a layout whose feature list is empty.
                val layoutInfo: WindowLayoutInfo = WindowLayoutInfo(emptyList())
                consumer.accept(layoutInfo)
            }

            10 -> {
                val textView: TextView = target as TextView
                textView.setVisibility(8)
            }

            13 -> {
                val view: ViewGroup? = target as ViewGroup?
                if (view != null) {
                    view.setVisibility(0)
                }
            }

            19 -> {
                val job: Job? = target as Job?
                if (job != null) {
                    job.cancel(null)
                }
            }
        }
    }
}
