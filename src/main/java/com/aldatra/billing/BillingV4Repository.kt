/*
 * Wraps a BillingDataSource, forwarding its queries and purchase launch, and relays its purchase
 * messages as SkuEvent values on a shared flow. The init block starts one coroutine in
 * defaultScope that collects purchaseMessages. Each SKU in a message is checked against freshly
 * fetched purchase and subscription lists, and a subscription match also calls consumePurchases.
 * Any throwable ends collection silently before the finally block logs.
 */
package com.aldatra.billing

import android.app.Activity
import android.util.Log
import billingmodel.SkuEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class BillingV4Repository(
    private val billingDataSource: BillingDataSource,
    private val defaultScope: CoroutineScope
) {

    private val integerFlow = MutableSharedFlow<Int>()
    /**
     * There is no replay or buffer, so an event emitted while nobody collects getMessageFlow is
     * dropped.
     */
    private val messageFlow = MutableSharedFlow<SkuEvent>()

    companion object {
        val TAG = BillingV4Repository::class.simpleName
    }

    init {
        postMessagesFromBillingFlow()
    }

    // Emits true while any acknowledged purchase is still owned.
    fun isPremium() = combine(billingDataSource.run {getPurchases()?.filter { it.isAcknowledged }.orEmpty()}.map {
        isPurchased(it.sku)
    }) { it.any { it } }

    fun launchBillingFlow(activity: Activity, sku: String) =
        billingDataSource.launchBillingFlow(activity, sku)

    fun getResponseCodes() = billingDataSource.responseCodes
    fun getMessageFlow() = messageFlow
    fun getSkuDetails(sku: String) = billingDataSource.getSkuDetails(sku)
    fun isPurchased(sku: String) = billingDataSource.isPurchased(sku)

    private fun postMessagesFromBillingFlow() {
        defaultScope.launch {
            try {
                billingDataSource.purchaseMessages.collect { purchase ->
                    purchase.skus.forEach {
                        // Both lists are fetched again for every SKU, so each check sees the data
                        // source's current state.
                        val iapIds =
                            billingDataSource.getPurchases()?.map { skuDetails -> skuDetails.sku }
                                .orEmpty()
                        val subIds =
                            billingDataSource.getSubscriptions()?.map { skuDetails -> skuDetails.sku }
                                .orEmpty()
                        // The in-app branch comes first, so a SKU found in both lists is emitted
                        // without consuming.
                        when (it) {
                            in iapIds -> {
                                getMessageFlow().emit(SkuEvent(it, purchase.orderId))
                            }
                            in subIds -> {
                                getMessageFlow().emit(SkuEvent(it, purchase.orderId))
                                billingDataSource.consumePurchases()
                            }
                        }
                    }
                }
            } catch (e: Throwable) {

            } finally {
                // This runs whether collection ended normally, failed, or was cancelled with
                // defaultScope.
                Log.d(TAG, "Collection complete")
                Log.d(TAG, "Collection Coroutine Scope Exited")
            }
        }
    }

}
