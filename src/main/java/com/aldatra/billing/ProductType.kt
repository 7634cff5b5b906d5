package com.aldatra.billing

/** How a product is sold: a one-time purchase, a subscription, or a purchase used up and bought again. */
enum class ProductType {
    PURCHASE,
    SUBSCRIPTION_PURCHASE,
    CONSUMABLE_PURCHASE,
}
