/*
 * Runs one reflective billing request for a product type through the in-app purchase billing
 * wrapper, with a Runnable passed along for the reply. The constructor used sets the kind. Each
 * branch builds a dynamic proxy for an interface class held by the wrapper, wraps the Runnable in
 * its invocation handler, and calls a stored Method on the wrapper's client through
 * InAppPurchaseUtils.d. Nothing runs when CrashShieldHandler.a already lists the wrapper class,
 * and any Throwable goes to CrashShieldHandler.
 */
package unnamed;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class InAppPurchaseListenerRunnable implements Runnable {
    public final InAppPurchaseBillingClientWrapperV5V7 wrapper;
    public final InAppPurchaseUtils.IAPProductType productType;
    public final Runnable listener;
    public final byte kind;

    /**
     * Putting the product type before the Runnable gives kind 1, which runs the default branch.
     */
    public InAppPurchaseListenerRunnable(InAppPurchaseBillingClientWrapperV5V7 inAppPurchaseBillingClientWrapperV5V7, InAppPurchaseUtils.IAPProductType iAPProductType, Runnable runnable) {
        this.kind = (byte) 1;
        this.wrapper = inAppPurchaseBillingClientWrapperV5V7;
        this.productType = iAPProductType;
        this.listener = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Runnable runnable = this.listener;
        InAppPurchaseUtils.IAPProductType iAPProductType = this.productType;
        InAppPurchaseBillingClientWrapperV5V7 inAppPurchaseBillingClientWrapperV5V7 = this.wrapper;
        switch (b) {
            case 0:
                InAppPurchaseBillingClientWrapperV5V7.Companion companion = InAppPurchaseBillingClientWrapperV5V7.N;
                if (!CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV5V7.class)) {
                    try {
                        Object[] args = new Object[2];
                        Class[] interfaces = new Class[1];
                        // The proxy implements exactly one interface, the class in the wrapper's q
                        // field, and uses that class's loader.
                        Class listenerClass = interfaces[0] = inAppPurchaseBillingClientWrapperV5V7.q;
                        // Null-checks the product type before any reflective work, so a null type
                        // ends in the catch block.
                        iAPProductType.getClass();
                        // Every call on the proxy goes to this OrderIdListenerWrapper, which holds
                        // the Runnable.
                        Object proxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), interfaces, inAppPurchaseBillingClientWrapperV5V7.new OrderIdListenerWrapper(runnable));
                        Class billingClientClass = inAppPurchaseBillingClientWrapperV5V7.b;
                        Method method = inAppPurchaseBillingClientWrapperV5V7.s;
                        Object billingClient = inAppPurchaseBillingClientWrapperV5V7.d();
                        // The argument array is the value from h for the product type, followed by
                        // the proxy.
                        args[0] = inAppPurchaseBillingClientWrapperV5V7.h(iAPProductType);
                        args[1] = proxy;
                        InAppPurchaseUtils.d(billingClientClass, method, billingClient, args);
                    } catch (Throwable th) {
                        // Any failure, including one from the reflective call, is passed to
                        // CrashShieldHandler.a instead of propagating.
                        CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV5V7.class, th);
                    }
                }
                return;
            default:
                InAppPurchaseBillingClientWrapperV5V7.Companion defaultCompanion = InAppPurchaseBillingClientWrapperV5V7.N;
                if (!CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV5V7.class)) {
                    try {
                        Object[] detailsArgs = new Object[2];
                        Class[] detailsInterfaces = new Class[1];
                        Class detailsListenerClass = detailsInterfaces[0] = inAppPurchaseBillingClientWrapperV5V7.r;
                        iAPProductType.getClass();
                        // Kind 1 differs in four ways: it uses the interface in r, a
                        // ListenerWrapper given both the product type and the Runnable, the Method
                        // in x, and the value from g.
                        Object detailsProxy = Proxy.newProxyInstance(detailsListenerClass.getClassLoader(), detailsInterfaces,
                                inAppPurchaseBillingClientWrapperV5V7.new ListenerWrapper(new Object[]{iAPProductType, runnable}));
                        Class detailsClientClass = inAppPurchaseBillingClientWrapperV5V7.b;
                        Method detailsMethod = inAppPurchaseBillingClientWrapperV5V7.x;
                        Object detailsClient = inAppPurchaseBillingClientWrapperV5V7.d();
                        detailsArgs[0] = inAppPurchaseBillingClientWrapperV5V7.g(iAPProductType);
                        detailsArgs[1] = detailsProxy;
                        InAppPurchaseUtils.d(detailsClientClass, detailsMethod, detailsClient, detailsArgs);
                    } catch (Throwable th2) {
                        CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV5V7.class, th2);
                    }
                }
                return;
        }
    }

    /**
     * Putting the Runnable before the product type gives kind 0.
     */
    public InAppPurchaseListenerRunnable(InAppPurchaseBillingClientWrapperV5V7 inAppPurchaseBillingClientWrapperV5V7, Runnable runnable, InAppPurchaseUtils.IAPProductType iAPProductType) {
        this.kind = (byte) 0;
        this.wrapper = inAppPurchaseBillingClientWrapperV5V7;
        this.listener = runnable;
        this.productType = iAPProductType;
    }
}
