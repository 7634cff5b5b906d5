/*
 * Describes a product by name and type, with an ad-blocking flag.
 */
package com.aldatra.billing

data class CustomProduct(
    val name: String,
    val productType: ProductType,
    val blockAds: Boolean
)
