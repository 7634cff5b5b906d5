package de.dralelia.multiplication.table.common.billing

import com.aldatra.billing.CustomProduct
import com.aldatra.billing.ProductType

object Products {

    val inAppProducts = arrayListOf(
        CustomProduct(
            productId = "disable_ads",
            type = ProductType.PURCHASE,
            showPriceAsSale = true,
        ),
        CustomProduct(
            productId = "disable_ads_sale",
            type = ProductType.PURCHASE,
            showPriceAsSale = true,
        )
    )

    val subscriptionProducts = arrayListOf(
        CustomProduct(
            productId = "brain_over_subscription",
            type = ProductType.SUBSCRIPTION_PURCHASE,
            showPriceAsSale = true,
        ),
        CustomProduct(
            productId = "courses_subscriptions",
            type = ProductType.SUBSCRIPTION_PURCHASE,
            showPriceAsSale = true,
        ),
        CustomProduct(
            productId = "statistics_subscription",
            type = ProductType.SUBSCRIPTION_PURCHASE,
            showPriceAsSale = true,
        )
    )

    val consumableProducts = arrayListOf(
        CustomProduct(
            productId = "add_hints",
            type = ProductType.CONSUMABLE_PURCHASE,
            showPriceAsSale = false,
        )
    )

    /**
     * Must stay below the three lists: object properties initialize in textual order, so moving
     * this up would add lists that are still null. It copies their elements once, in the order
     * subscriptions, consumables, in-app, so later changes to those lists never show here.
     */
    val allProducts = ArrayList<CustomProduct>().apply {
        addAll(subscriptionProducts)
        addAll(consumableProducts)
        addAll(inAppProducts)
    }

}
