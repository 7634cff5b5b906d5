/*
 * Packs one of thirty deferred actions into a Runnable. The constructor stores four untyped
 * argument slots and a byte opcode. run switches on the opcode, casts the slots to the types that
 * branch expects, and performs the action. Most branches forward the slots straight to one static
 * method. A few carry their own logic: scheduling an event with a transport backend, querying
 * product details through reflective proxies, running a traced work block that completes both a
 * live-data value and a future, rescheduling work, and predicting an event name for a clicked
 * view. Every input comes through the slots, so type errors appear only when run executes, not at
 * construction.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.tracing.Trace
import androidx.work.Configuration
import androidx.work.Operation
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import com.applovin.impl.g3
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.facebook.FacebookSdk
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.ump.FormError
import com.ironsource.C2
import com.ironsource.D
import com.ironsource.D2
import com.ironsource.He
import com.ironsource.Ma
import com.ironsource.Ne
import com.ironsource.Tg
import com.ironsource.U2
import com.ironsource.V0
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.mbridge.msdk.config.component.load.LoadCpt
import com.mbridge.msdk.config.component.wei.WeiCpt
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.unity3d.mediation.rewarded.LevelPlayReward
import java.io.File
import java.lang.reflect.Proxy
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.functions.Function0
import org.json.JSONObject

/**
 * The four slots have no fixed meaning; each branch of run gives them its own types. A caller must
 * pair every opcode with slots of exactly the types that branch casts to. Otherwise run fails with
 * a ClassCastException, or with a NullPointerException where a non-null type receives null.
 */
class DispatchRunnable3(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val opcode: Byte,
) : Runnable {

    /**
     * Secondary constructor for the traced work case: it fixes the opcode at 15 and puts the name,
     * block, live data and completer into slots one to four in that order.
     */
    constructor(
        tracer: Any?,
        first: String,
        second: Function0<*>,
        third: MutableLiveData<*>,
        fourth: CallbackToFutureAdapter.Completer<*>,
    ) : this(first, second, third, fourth, 15)

    override fun run() {
        // Opcodes 0, 1, 3, 4, 7 to 14, 18 and 20 to 28 only cast the slots and pass them, in slot
        // order, to a single static method. Any unmatched value, such as 29 or a negative byte,
        // reaches the final else branch.
        when (opcode.toInt()) {
            0 -> D2.b.b(
                first as D2,
                second as D,
                third as Tg,
                fourth as C2
            )

            1 -> D2.b.c(
                first as D2,
                second as D,
                third as Tg,
                fourth as com.ironsource.i2
            )

            2 -> {
                val defaultScheduler = first as DefaultScheduler
                val transportContext = second as TransportContext
                val transportScheduleCallback = third as TransportScheduleCallback
                val event = fourth as EventInternal
                // Both failure paths warn through DefaultScheduler.f before reporting to the
                // callback.
                val f1 = DefaultScheduler.f
                try {
                    val transportBackend: TransportBackend? =
                        defaultScheduler.c.get(transportContext.b())
                    // An unknown backend name is not thrown. The callback receives an
                    // IllegalArgumentException naming it, and nothing is handed to e.k.
                    if (transportBackend == null) {
                        val str = "Transport backend '" + transportContext.b() + "' is not registered"
                        f1.warning(str)
                        transportScheduleCallback.f(IllegalArgumentException(str))
                    } else {
                        // The event first goes through transportBackend.a, then is wrapped in a
                        // TaggedCallback with tag 3 and handed to e.k. The callback gets null as
                        // soon as k returns, whatever k later does with the wrapped work.
                        defaultScheduler.e.k(
                            TaggedCallback(
                                defaultScheduler,
                                transportContext,
                                transportBackend.a(event),
                                3.toByte()
                            )
                        )
                        transportScheduleCallback.f(null)
                    }
                } catch (e: Exception) {
                    f1.warning("Error scheduling event " + e.message)
                    transportScheduleCallback.f(e)
                }
            }

            3 -> Fragment.i0(
                first as Fragment,
                second as LayoutInflater,
                third as ViewGroup?,
                fourth as Bundle?
            )

            4 -> ImageViewUtils.d(
                first as String,
                second as com.applovin.impl.sdk.l,
                third as ImageView,
                fourth as Uri
            )

            5 -> {
                val inAppPurchaseBillingClientWrapperV2V4 = first as InAppPurchaseBillingClientWrapperV2V4
                val runnable = second as Runnable?
                val iAPProductType = third as InAppPurchaseUtils.IAPProductType?
                val arrayList = fourth as ArrayList<*>
                val companion =
                    InAppPurchaseBillingClientWrapperV2V4.Companion
                // Nothing runs while the wrapper class is in CrashShieldHandler.a. Otherwise any
                // Throwable, including the NullPointerException from a null product type or a null
                // interface class, goes to CrashShieldHandler.a along with the class instead of
                // escaping run.
                if (!CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV2V4::class.java)) {
                    try {
                        val skuDetailsParamsBuilder = inAppPurchaseBillingClientWrapperV2V4.k
                        val classArr = arrayOfNulls<Class<*>>(1)
                        classArr[0] = inAppPurchaseBillingClientWrapperV2V4.e
                        val classOrThrow = classArr[0]
                        // Builds a dynamic proxy for the single interface class held in e, loaded
                        // through that interface's own class loader. Calls made on the proxy reach
                        // a SkuDetailsResponseListenerWrapper that holds runnable.
                        val newProxyInstance = Proxy.newProxyInstance(
                            classOrThrow!!.classLoader,
                            classArr as Array<Class<*>>,
                            inAppPurchaseBillingClientWrapperV2V4.SkuDetailsResponseListenerWrapper(
                                runnable
                            )
                        )
                        // The trailing arguments are passed in this order: first the parameters
                        // built by k.a from the product type and product list, then the proxy.
                        val skuDetailsParamsBuilderArr = arrayOfNulls<Any>(2)
                        skuDetailsParamsBuilderArr[0] =
                            skuDetailsParamsBuilder.a(iAPProductType!!, arrayList)
                        skuDetailsParamsBuilderArr[1] = newProxyInstance
                        InAppPurchaseUtils.d(
                            inAppPurchaseBillingClientWrapperV2V4.b,
                            inAppPurchaseBillingClientWrapperV2V4.i,
                            inAppPurchaseBillingClientWrapperV2V4.g(),
                            *skuDetailsParamsBuilderArr
                        )
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(
                            InAppPurchaseBillingClientWrapperV2V4::class.java,
                            e
                        )
                    }
                }
            }

            6 -> {
                val inAppPurchaseBillingClientWrapperV5V7 = first as InAppPurchaseBillingClientWrapperV5V7
                val runnable = second as Runnable?
                val productType = third as InAppPurchaseUtils.IAPProductType?
                val arrayList = fourth as ArrayList<*>
                val companion =
                    InAppPurchaseBillingClientWrapperV5V7.Companion
                if (!CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV5V7::class.java)) {
                    try {
                        val classArr1 = arrayOfNulls<Class<*>>(1)
                        classArr1[0] = inAppPurchaseBillingClientWrapperV5V7.p
                        val classLoader = classArr1[0]!!.classLoader
                        val classArr2 = classArr1 as Array<Class<*>>
                        // As in opcode 5, calls on the proxy for interface p go to a
                        // ListenerWrapper. Here the wrapper receives runnable inside a one-element
                        // array.
                        val proxyInstance = Proxy.newProxyInstance(
                            classLoader,
                            classArr2,
                            inAppPurchaseBillingClientWrapperV5V7.ListenerWrapper(
                                arrayOf<Any?>(
                                    runnable
                                )
                            )
                        )
                        // When f returns null for this type and list, nothing is sent, even though
                        // the proxy was already built. Otherwise d receives f's result followed by
                        // the proxy.
                        val f =
                            inAppPurchaseBillingClientWrapperV5V7.f(productType, arrayList)
                        if (f != null) {
                            InAppPurchaseUtils.d(
                                inAppPurchaseBillingClientWrapperV5V7.b,
                                inAppPurchaseBillingClientWrapperV5V7.C,
                                inAppPurchaseBillingClientWrapperV5V7.d(),
                                f,
                                proxyInstance
                            )
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(
                            InAppPurchaseBillingClientWrapperV5V7::class.java,
                            e
                        )
                    }
                }
            }

            7 -> IronSourceNativeAdAdapter.a(
                first as IronSourceNativeAdAdapter,
                second as JSONObject,
                third as NativeAdSmashListener,
                fourth as String
            )

            8 -> LevelPlayNativeAd.c(
                first as LevelPlayNativeAd,
                second as AdapterNativeAdData,
                third as AdapterNativeAdViewBinder,
                fourth as AdInfo
            )

            9 -> LoadCpt.t(
                first as LoadCpt,
                second as String,
                third as com.mbridge.msdk.config.component.load.model.a_2,
                fourth as com.mbridge.msdk.config.component.base.b
            )

            10 -> Ma.r(
                first as Ma,
                second as U2,
                third as com.ironsource.o3,
                fourth as Long
            )

            11 -> MaxFullscreenAdImpl.u(
                first as MaxFullscreenAdImpl,
                second as Activity,
                third as Context,
                fourth as com.applovin.impl.i
            )

            12 -> MaxFullscreenAdImpl.p(
                first as MaxFullscreenAdImpl,
                second as String,
                third as String,
                fourth as Activity
            )

            13 -> MediationServiceImpl.g(
                first as MediationServiceImpl,
                second as g3,
                third as Long,
                fourth as MaxAdListener
            )

            14 -> Ne.k(
                first as Ne,
                second as Context,
                third as He,
                fourth as Ne.b
            )

            15 -> {
                val tag = first as String
                val block = second as Function0<*>
                val aLiveData = third as MutableLiveData<Operation.State>
                val aBackgroundWork = fourth as CallbackToFutureAdapter.Completer<Operation.State>
                // Tracing state is read once. This makes endSection in the finally block run
                // exactly when beginSection ran, even if tracing is switched on or off while block
                // executes.
                val tracingEnabled = Trace.isEnabled()
                try {
                    if (tracingEnabled) {
                        android.os.Trace.beginSection(Trace.e(tag))
                    }
                    // Failures from block never leave run. A FAILURE state carrying the Throwable
                    // goes to aLiveData through k, and the same Throwable completes the future
                    // exceptionally. On success both receive Operation.SUCCESS, the live data
                    // first.
                    try {
                        block.invoke()
                        val success = Operation.SUCCESS
                        aLiveData.k(success)
                        aBackgroundWork.set(success)
                    } catch (e: Throwable) {
                        aLiveData.k(Operation.State.FAILURE(e))
                        aBackgroundWork.setException(e)
                    }
                } finally {
                    if (tracingEnabled) {
                        android.os.Trace.endSection()
                    }
                }
            }

            16 -> {
                val workDatabase = first as WorkDatabase
                val generationalId = second as WorkGenerationalId
                val schedulers = third as List<Scheduler>
                val configuration = fourth as Configuration
                // Work is touched only when workSpecDao().t returns false for the spec id. In that
                // case each scheduler in the list cancels that id before Schedulers.schedule runs
                // with the same configuration, database and list. With an empty list, only
                // schedule runs.
                if (!workDatabase.workSpecDao().t(generationalId.workSpecId)) {
                    for (scheduler in schedulers) {
                        scheduler.cancel(generationalId.workSpecId)
                    }
                    Schedulers.schedule(configuration, workDatabase, schedulers)
                }
            }

            17 -> {
                val jsonObject = first as JSONObject
                val buttonText = second as String
                val listener = third as ViewOnClickListener
                val pathId = fourth as String
                if (!CrashShieldHandler.a.contains(ViewOnClickListener::class.java)) {
                    try {
                        try {
                            // The app name is lower-cased with the device's default locale before
                            // it feeds both feature extractors.
                            val appName = Utility.k(FacebookSdk.a()).lowercase(Locale.getDefault())
                            val dense = FeatureExtractor.a(appName, jsonObject)
                            val textFeature = FeatureExtractor.c(buttonText, listener.d, appName)
                            // Without dense features no prediction is made, although the text
                            // feature has already been computed.
                            if (dense != null) {
                                val predictions = ModelManager.f(
                                    ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(dense),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    // Only the first prediction is used. It is recorded under
                                    // pathId even when it is "other", but only labels other than
                                    // "other" are forwarded to Companion.b. For example, a result
                                    // of "other" is stored in history and nothing more happens.
                                    val predictedEvent = predictions[0]
                                    PredictionHistoryManager.a(pathId, predictedEvent)
                                    if (predictedEvent != "other") {
                                        ViewOnClickListener.Companion.b(predictedEvent, buttonText, dense)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Prediction failures are ignored
                        }
                    } catch (e: Throwable) {
                        // Exceptions were already swallowed by the inner catch, so this handler
                        // sees only Errors, which are reported to the crash shield against
                        // ViewOnClickListener.
                        CrashShieldHandler.a(ViewOnClickListener::class.java, e)
                    }
                }
            }

            18 -> WeiCpt.u(
                first as WeiCpt,
                second as com.mbridge.msdk.config.component.wei.model.a_2,
                third as ComponentWebView,
                fourth as com.mbridge.msdk.config.component.base.b
            )

            19 -> {
                // The callee takes its arguments in a different order from the slots: third and
                // fourth come first, then the first slot's value and the possibly null FormError.
                val consentManager = first as com.applovin.impl.privacy.cmp.a_2
                val formError = second as FormError?
                com.applovin.impl.privacy.cmp.a_2.k(
                    third as com.applovin.impl.m0,
                    fourth as com.applovin.impl.privacy.cmp.a_2.a_3,
                    consentManager,
                    formError
                )
            }

            // Opcodes 20 and 21 call two different overloads of the same static a, told apart by
            // their parameter types.
            20 -> com.vungle.ads.internal.load.c.a(
                first as File,
                second as com.vungle.ads.internal.load.c,
                third as com.vungle.ads.internal.downloader.l,
                fourth as com.vungle.ads.internal.load.i
            )

            21 -> com.vungle.ads.internal.load.c.a(
                first as com.vungle.ads.internal.downloader.l,
                second as com.vungle.ads.internal.load.i,
                third as com.vungle.ads.internal.load.c,
                fourth as com.vungle.ads.internal.downloader.c
            )

            22 -> com.applovin.impl.sdk.d.d(
                first as com.applovin.impl.sdk.d,
                second as File,
                third as com.applovin.impl.sdk.d.c,
                fourth as com.applovin.impl.sdk.d.a_2
            )

            23 -> com.ironsource.fb.w(
                first as com.ironsource.gd,
                second as LevelPlayReward,
                third as String,
                fourth as V0.a_2
            )

            24 -> com.applovin.impl.g1.e(
                first as com.applovin.impl.g1,
                second as AppLovinNativeAdImpl,
                third as Activity,
                fourth as Uri
            )

            25 -> com.applovin.impl.g1.f(
                first as com.applovin.impl.g1,
                second as com.applovin.impl.adview.a_2,
                third as Activity,
                fourth as Uri
            )

            26 -> com.applovin.impl.mediation.h.x(
                first as com.applovin.impl.mediation.h,
                second as MaxAdapter.OnCompletionListener,
                third as MaxAdapterInitializationParameters,
                fourth as Activity
            )

            27 -> com.applovin.impl.mediation.h.s(
                first as com.applovin.impl.mediation.h,
                second as MaxAdapterResponseParameters,
                third as MaxAdFormat,
                fourth as Activity
            )

            28 -> com.applovin.impl.i2.e(
                first as com.applovin.impl.i2,
                second as String,
                third as com.applovin.impl.h2,
                fourth as JSONObject
            )

            else -> com.applovin.impl.j.d(
                first as com.applovin.impl.j,
                second as com.applovin.impl.j.b,
                third as String,
                fourth as String
            )
        }
    }
}
