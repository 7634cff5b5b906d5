package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.FullyDrawnReporter
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransition
import androidx.javascriptengine.JavaScriptSandbox
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.window.layout.WindowLayoutInfo
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Utils
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.aldatra.ads.banner.ironsource.IronSourceBannerManager
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.material.button.MaterialButton
import com.ironsource.Kb
import com.ironsource.Ne
import com.ironsource.adapters.facebook.banner.FacebookBannerAdapter
import com.ironsource.adapters.facebook.interstitial.FacebookInterstitialAdapter
import com.ironsource.adapters.facebook.nativead.FacebookNativeAdAdapter
import com.ironsource.adapters.facebook.rewarded.FacebookRewardedAdapter
import com.ironsource.adapters.mintegral.banner.MintegralBannerAdapter
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import java.io.ByteArrayInputStream
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Runnable that performs one of several single-target actions, selected by [tag].
 */
public final class CallbackRunnable(@JvmField public val target: Any?, @JvmField public val tag: Byte) : Runnable {

    override fun run() {
        val tag: Byte = this.tag
        val target: Any? = this.target
        // Tags 0 to 28 each expect a specific target type, and a mismatch throws
        // ClassCastException.
        when (tag.toInt()) {
            0 -> {
                // The element is read when the runnable runs, not when it is built, so the latest
                // assigned action is the one used. A null element does nothing.
                val action: Function0<*>? = (target as Ref.ObjectRef<*>).element as Function0<*>?
                if (action != null) {
                    action.invoke()
                }
            }

            1 -> {
                val transitions: ArrayList<*>? = target as ArrayList<*>?
                FragmentTransition.c(transitions, 4)
            }

            2 -> {
                val selector: DefaultTrackSelector = target as DefaultTrackSelector
                val ordering = DefaultTrackSelector.k
                selector.p()
            }

            3 -> {
                val consumer: Consumer<WindowLayoutInfo> = target as Consumer<WindowLayoutInfo>
                // This always delivers a layout with no display features.
                val layoutInfo: WindowLayoutInfo = WindowLayoutInfo(emptyList())
                consumer.accept(layoutInfo)
            }

            4 -> {
                // Nullable targets here and in the similar cases below go straight to the static
                // helper, which decides what null means.
                val adapter: FacebookBannerAdapter? = target as FacebookBannerAdapter?
                FacebookBannerAdapter.f(adapter)
            }

            5 -> {
                val adapter: FacebookInterstitialAdapter? = target as FacebookInterstitialAdapter?
                FacebookInterstitialAdapter.h(adapter)
            }

            6 -> {
                val adapter: FacebookNativeAdAdapter? = target as FacebookNativeAdAdapter?
                FacebookNativeAdAdapter.g(adapter)
            }

            7 -> {
                val adapter: FacebookRewardedAdapter? = target as FacebookRewardedAdapter?
                FacebookRewardedAdapter.g(adapter)
            }

            8 -> {
                val fragmentManager: FragmentManager = target as FragmentManager
                val listeners = fragmentManager.o
                var index: Int = 0
                val size: Int = listeners.size
                while (index < size) {
                    listeners.get(index) as FragmentManager.OnBackStackChangedListener
                    index++
                }
            }

            9 -> {
                val reporter: FullyDrawnReporter = target as FullyDrawnReporter
                // The check of d and both calls happen under the lock on c, so they cannot
                // interleave with other code synchronized on that object.
                synchronized(reporter.c) {
                    if (!reporter.d) {
                        reporter.b.invoke()
                        reporter.a()
                    }
                }
            }

            10 -> {
                val textView: TextView = target as TextView
                // 8 is View.GONE, so the view is hidden and takes no layout space.
                textView.setVisibility(8)
            }

            11 -> {
                val callback: BillingQueryCallback? = target as BillingQueryCallback?
                val companion = InAppPurchaseBillingClientWrapperV8Plus.Companion
                // Skipped entirely when CrashShieldHandler.a holds the wrapper class. Any
                // Throwable from the call, including the NullPointerException from a null
                // callback, goes to CrashShieldHandler instead of the caller.
                if (!CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV8Plus::class.java)) {
                    try {
                        callback!!.execute(false)
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV8Plus::class.java, e)
                    }
                }
            }

            12 -> {
                val bannerManager: IronSourceBannerManager = target as IronSourceBannerManager
                bannerManager.runPosted()
            }

            13 -> {
                val view: ViewGroup? = target as ViewGroup?
                if (view != null) {
                    // 0 is View.VISIBLE, and a null target is ignored.
                    view.setVisibility(0)
                }
            }

            14 -> {
                target as MultiplexedCallback
            }

            15 -> {
                val sandbox: JavaScriptSandbox = target as JavaScriptSandbox
                sandbox.o()
            }

            16 -> {
                val kb: Kb? = target as Kb?
                Kb.f(kb)
            }

            17 -> {
                val nativeAd: LevelPlayNativeAd? = target as LevelPlayNativeAd?
                LevelPlayNativeAd.d(nativeAd)
            }

            18 -> {
                val property: LifecycleViewBindingProperty<*, *> = target as LifecycleViewBindingProperty<*, *>
                val handler = LifecycleViewBindingProperty.d
                property.a()
            }

            19 -> {
                val job: Job? = target as Job?
                if (job != null) {
                    // A null job is ignored. Cancelling with a null cause uses the default
                    // CancellationException.
                    job.cancel(null)
                }
            }

            20 -> {
                val stream: ByteArrayInputStream? = target as ByteArrayInputStream?
                val taskCache = LottieCompositionFactory.a
                Utils.b(stream)
            }

            21 -> {
                val task: LottieTask<*> = target as LottieTask<*>
                val executor = LottieTask.e
                task.c()
            }

            22 -> {
                val button: MaterialButton = target as MaterialButton
                val states = MaterialButton.O
                button.r()
            }

            23 -> {
                val adPlacer: MaxAdPlacer? = target as MaxAdPlacer?
                MaxAdPlacer.e(adPlacer)
            }

            24 -> {
                val adView: MaxNativeAdView? = target as MaxNativeAdView?
                MaxNativeAdView.d(adView)
            }

            25 -> {
                val message: CommunicatorMessageImpl? = target as CommunicatorMessageImpl?
                MessagingServiceImpl.d(message)
            }

            26 -> {
                val adapter: MintegralBannerAdapter? = target as MintegralBannerAdapter?
                MintegralBannerAdapter.f(adapter)
            }

            27 -> {
                val containerView: MoreOfferContainerView? = target as MoreOfferContainerView?
                MoreOfferContainerView.d(containerView)
            }

            28 -> {
                val ne: Ne? = target as Ne?
                Ne.m(ne)
            }

            else -> {
                val network: com.mbridge.msdk.config.component.common.network.d =
                    target as com.mbridge.msdk.config.component.common.network.d
                network.b()
            }
        }
    }
}
