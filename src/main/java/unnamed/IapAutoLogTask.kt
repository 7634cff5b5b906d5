/*
 * Runs one step of an in-app purchase logging chain, chosen by tag. Tag 0 passes INAPP and a new
 * task with tag 2 to the billing wrapper's a. Tag 2 hands SUBS and a tag-3 task to
 * InAppPurchaseAutoLogger.e. Tag 3, like any value above 2, passes SUBS and an
 * InAppPurchaseLoggingTask with variant 1 to a, while tag 1 does the same for INAPP with variant
 * 0. Every follow-up task reuses the same billing ref, version and context.
 */
package unnamed

import android.content.Context

import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import kotlin.jvm.internal.Ref

class IapAutoLogTask(
    val billingRef: Ref.ObjectRef<*>,
    val version: InAppPurchaseUtils.BillingClientVersion,
    val context: Context,
    val tag: Byte,
) : Runnable {
    /**
     * The wrapper is read from the ref when the task runs, not when it is built, so a value stored
     * into the ref after construction is the one used.
     */
    override fun run() {
        val billing = billingRef.element
        when (tag.toInt()) {
            0 -> {
                // Each branch is skipped when InAppPurchaseAutoLogger's class is in
                // CrashShieldHandler.a. Otherwise any Throwable, including a ClassCastException
                // from a ref that holds no wrapper, is handed to CrashShieldHandler.a instead of
                // escaping run.
                if (!CrashShieldHandler.a.contains(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        (billing as InAppPurchaseBillingClientWrapper).a(
                            InAppPurchaseUtils.IAPProductType.INAPP,
                            IapAutoLogTask(billingRef, version, context, 2)
                        )
                    } catch (th: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, th)
                    }
                }
            }

            1 -> {
                if (!CrashShieldHandler.a.contains(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        (billing as InAppPurchaseBillingClientWrapper).a(
                            InAppPurchaseUtils.IAPProductType.INAPP,
                            InAppPurchaseLoggingTask(version, context, 0)
                        )
                    } catch (th2: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, th2)
                    }
                }
            }

            2 -> {
                if (!CrashShieldHandler.a.contains(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        InAppPurchaseAutoLogger.e(
                            billing as InAppPurchaseBillingClientWrapper,
                            InAppPurchaseUtils.IAPProductType.SUBS,
                            IapAutoLogTask(billingRef, version, context, 3)
                        )
                    } catch (th3: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, th3)
                    }
                }
            }

            else -> {
                if (!CrashShieldHandler.a.contains(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        (billing as InAppPurchaseBillingClientWrapper).a(
                            InAppPurchaseUtils.IAPProductType.SUBS,
                            InAppPurchaseLoggingTask(version, context, 1)
                        )
                    } catch (th4: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, th4)
                    }
                }
            }
        }
    }
}
