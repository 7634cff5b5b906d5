package com.aldatra.billing

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The app's view of Play Billing (library 7): what is owned and how to buy. */
class BillingV7Repository(
    private val billingDataSource: BillingDataSource,
    private val defaultScope: CoroutineScope,
) {
    /** Ids of the products the user owns now (bought and not consumed). */
    val ownedProducts: StateFlow<Set<String>>
        get() = billingDataSource.ownedProducts

    fun isPurchased(productId: String): Boolean = billingDataSource.isPurchased(productId)

    fun launchBillingFlow(activity: Activity, productId: String) {
        billingDataSource.launchBillingFlow(activity, productId)
    }
}
