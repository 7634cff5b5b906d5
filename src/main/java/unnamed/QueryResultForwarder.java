/*
 * Completes a purchase query by bundling a product type and two maps into a PurchaseQueryResult
 * and handing it to a stored callback when a(boolean) is invoked. The maps are held by reference,
 * and MapsKt.p is applied to each only at callback time, so entries added after construction but
 * before the callback are included. The same crash shield guard as the caller wraps the call, so a
 * failure in the callback is passed to CrashShieldHandler.a instead of propagating.
 */
package unnamed;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

public final class QueryResultForwarder implements InAppPurchaseBillingClientWrapperV8Plus.QueryResultCallback {
    public final InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResultCallback callback;
    public final InAppPurchaseUtils.IAPProductType productType;
    /**
     * Kept as given by the constructor, so any later writes by the caller are visible when a()
     * runs.
     */
    public final LinkedHashMap purchaseMap;
    public final LinkedHashMap detailsMap;

    public QueryResultForwarder(InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResultCallback purchaseQueryResultCallback, InAppPurchaseUtils.IAPProductType iAPProductType, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2) {
        this.callback = purchaseQueryResultCallback;
        this.productType = iAPProductType;
        this.purchaseMap = linkedHashMap;
        this.detailsMap = linkedHashMap2;
    }

    @Override // com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus.QueryResultCallback
    public final void a(boolean querySucceeded) {
        InAppPurchaseBillingClientWrapperV8Plus.Companion companion = InAppPurchaseBillingClientWrapperV8Plus.E;
        // While the class appears in CrashShieldHandler.a the callback is never invoked, so the
        // receiver gets no result at all.
        if (CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV8Plus.class)) {
            return;
        }
        try {
            InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResultCallback purchaseQueryResultCallback = this.callback;
            InAppPurchaseUtils.IAPProductType iAPProductType = this.productType;
            LinkedHashMap linkedHashMap = this.purchaseMap;
            LinkedHashMap linkedHashMap2 = this.detailsMap;
            // The maps are passed through MapsKt.p at this point, with the purchase map first and
            // the details map second, matching the constructor order.
            purchaseQueryResultCallback.a(new InAppPurchaseBillingClientWrapperV8Plus.PurchaseQueryResult(iAPProductType, true, MapsKt.p(linkedHashMap), MapsKt.p(linkedHashMap2)));
        } catch (Throwable th) {
            CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV8Plus.class, th);
        }
    }
}
