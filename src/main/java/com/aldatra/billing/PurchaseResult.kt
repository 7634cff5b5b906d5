/*
 * Carries one purchase's details, keyed by a single product id.
 */
package com.aldatra.billing

data class PurchaseResult(
    val productId: String,
    val quantity: Int,
    val purchaseToken: String?,
    val orderId: String?,
    val signature: String?,
    val purchaseTime: Long
)
