/*
 * Forwards a billing query result to owner as the AND of that result and the shared successFlag,
 * and skips the call entirely when the wrapper class is already in CrashShieldHandler.a.
 */
package unnamed

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import kotlin.jvm.internal.Ref

class BillingQueryCallback(
    val owner: QueryResultForwarder,
    val successFlag: Ref.BooleanRef
) : InAppPurchaseBillingClientWrapperV8Plus.QueryResultCallback {

    override fun a(succeeded: Boolean) {
        if (CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV8Plus::class.java)) {
            return
        }
        try {
            // Both values must be true, so successFlag false with succeeded true forwards false;
            // any Throwable goes to CrashShieldHandler instead of propagating.
            owner.a(successFlag.element && succeeded)
        } catch (th: Throwable) {
            CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV8Plus::class.java, th)
        }
    }

}
