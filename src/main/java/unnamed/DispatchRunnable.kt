package unnamed

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.ironsource.A
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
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
     * Tag 4 reaches the else branch, and the arguments keep the order that e0 takes them in.
     */
    public constructor(first: com.applovin.impl.sdk.m?, second: String?, count: Int, third: String?) :
        this(first, third, count, second, 4)

    /**
     * Same fields as the primary constructor, but count comes after second and tag is passed in.
     */
    public constructor(first: Any?, third: Any?, second: Any?, count: Int, tag: Byte) :
        this(first, third, count, second, tag)

    override fun run() {
        val third: Any? = this.third
        val count: Int = this.count
        val second: Any? = this.second
        val first: Any? = this.first
        when (this.tag.toInt()) {
            0 -> A.X(first as A?, third as AdapterErrorType?, count, second as String?)
            1 -> {
                val activity: BaseMultiplicationTableWrapperActivity = first as BaseMultiplicationTableWrapperActivity
                val view: View? = third as View?
                val ref: Ref.IntRef? = second as Ref.IntRef?
                val flags: Int = BaseMultiplicationTableWrapperActivity.DEFAULT_FLAGS
                // The conditions short-circuit, so the counter only rises while the activity is
                // alive and this view is still the current overlay. The fade starts on the run
                // that brings the counter to count. With count 3, the third such run fades the
                // view over 429 ms. A view with no parent is left as is.
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.pointsOverlayView == view && ++ref!!.element >= count && view!!.getParent() != null) {
                    view.animate().alpha(0.0F).setDuration(429L).withEndAction(TaskRunnable4(activity, 19)).start()
                }
            }

            2 -> {
                val uploader: Uploader = first as Uploader
                val context: TransportContext = third as TransportContext
                val runnable: Runnable = second as Runnable
                val guard: SynchronizationGuard = uploader.f
                try {
                    val eventStore: EventStore = uploader.c
                    guard.k(CallbackAdapter(eventStore, 13))
                    val activeNetworkInfo: NetworkInfo? =
                        (uploader.a.getSystemService("connectivity") as ConnectivityManager).getActiveNetworkInfo()
                    // The upload happens now only if the active network is connected. Otherwise
                    // the guard runs UploadTask with the same attempt number.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        uploader.a(context, count)
                    } else {
                        guard.k(UploadTask(count, uploader, context))
                    }
                } catch (e: SynchronizationException) {
                    val scheduler: WorkScheduler = uploader.d
                    val nextAttempt: Int = count + 1
                    scheduler.a(context, nextAttempt)
                } finally {
                    // This runs on every path, including the offline one and a
                    // SynchronizationException, so the caller's completion callback always fires.
                    // Any other exception still propagates after it.
                    runnable.run()
                }
            }

            3 -> com.mbridge.msdk.config.component.pipeline.a_2.h(
                first as com.mbridge.msdk.config.component.pipeline.a_2?,
                third as Map<*, *>?,
                second as com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2?,
                count
            )
            else -> com.applovin.impl.sdk.m.e0(first as com.applovin.impl.sdk.m?, second as String?, count, third as String?)
        }
    }
}
