/*
 * Acts only for tag 1. It fades out an overlay view after a shared Ref.IntRef counter reaches
 * count, provided the activity is still alive and still shows that same view, and the fade ends
 * with a TaskRunnable4 callback.
 */
package unnamed

import android.view.View
import de.dralelia.multiplication.table.base.activities.result.BaseMultiplicationTableWrapperActivity
import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several deferred actions, selected by [tag].
 */
public final class DispatchRunnable(
    @JvmField public val first: Any?,
    @JvmField public val third: Any?,
    @JvmField public val count: Int,
    @JvmField public val second: Any?,
    @JvmField public val tag: Byte
) : Runnable {

    /**
     * Takes second before count and forwards to the primary constructor, so both argument orders
     * build the same object.
     */
    public constructor(first: Any?, third: Any?, second: Any?, count: Int, tag: Byte) :
        this(first, third, count, second, tag)

    override fun run() {
        val third: Any? = this.third
        val count: Int = this.count
        val second: Any? = this.second
        val first: Any? = this.first
        when (this.tag.toInt()) {
            1 -> {
                val activity: BaseMultiplicationTableWrapperActivity = first as BaseMultiplicationTableWrapperActivity
                val view: View? = third as View?
                val ref: Ref.IntRef? = second as Ref.IntRef?
                val flags: Int = BaseMultiplicationTableWrapperActivity.DEFAULT_FLAGS
                // Because the checks short-circuit, the shared counter rises only after the
                // activity and view checks pass. Runs against a finished activity or a replaced
                // overlay are not counted, and ref and view throw through !! if null when reached.
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.pointsOverlayView == view && ++ref!!.element >= count && view!!.getParent() != null) {
                    view.animate().alpha(0.0F).setDuration(429L).withEndAction(TaskRunnable4(activity, 19)).start()
                }
            }
        }
    }
}
