/*
 * Runs the in-app purchase auto-logger for the app's package with a given billing client version,
 * guarded by the crash-shield mechanism. If InAppPurchaseAutoLogger is listed in
 * CrashShieldHandler.a, the task does nothing. Otherwise it calls InAppPurchaseAutoLogger.d and
 * hands any Throwable to CrashShieldHandler.a instead of letting it escape run().
 */
package unnamed;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class InAppPurchaseLoggingTask implements Runnable {
    public final byte kind;
    public final Context context;
    public final InAppPurchaseUtils.BillingClientVersion billingClientVersion;

    public InAppPurchaseLoggingTask(InAppPurchaseUtils.BillingClientVersion billingClientVersion, Context context, byte b) {
        this.kind = b;
        this.billingClientVersion = billingClientVersion;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InAppPurchaseUtils.BillingClientVersion billingClientVersion = this.billingClientVersion;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                InAppPurchaseAutoLogger logger = InAppPurchaseAutoLogger.INSTANCE;
                // The containment check comes first, so a listed logger class makes the task
                // return without touching the context.
                if (!CrashShieldHandler.a.contains(InAppPurchaseAutoLogger.class)) {
                    try {
                        InAppPurchaseAutoLogger inAppPurchaseAutoLogger = InAppPurchaseAutoLogger.INSTANCE;
                        String packageName = context.getPackageName();
                        // getClass() serves only as a null check. A null package name throws
                        // NullPointerException here, inside the try, so it goes to
                        // CrashShieldHandler rather than out of run().
                        packageName.getClass();
                        InAppPurchaseAutoLogger.d(billingClientVersion, packageName);
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.a(InAppPurchaseAutoLogger.class, th);
                        return;
                    }
                }
                return;
            default:
                // The default branch repeats case 0 exactly, so every kind value gives the same
                // behavior.
                InAppPurchaseAutoLogger logger2 = InAppPurchaseAutoLogger.INSTANCE;
                if (!CrashShieldHandler.a.contains(InAppPurchaseAutoLogger.class)) {
                    try {
                        InAppPurchaseAutoLogger inAppPurchaseAutoLogger2 = InAppPurchaseAutoLogger.INSTANCE;
                        String packageName2 = context.getPackageName();
                        packageName2.getClass();
                        InAppPurchaseAutoLogger.d(billingClientVersion, packageName2);
                        return;
                    } catch (Throwable th2) {
                        CrashShieldHandler.a(InAppPurchaseAutoLogger.class, th2);
                        return;
                    }
                }
                return;
        }
    }
}
