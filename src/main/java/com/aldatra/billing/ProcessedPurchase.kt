/*
 * Carries processed purchase details, with products kept as an untyped list.
 */
package com.aldatra.billing

data class ProcessedPurchase(
    val products: List<Any?>,
    val quantity: Int,
    val purchaseToken: String?,
    val orderId: String?,
    val signature: String?,
    val purchaseTime: Long
)
