/*
 * Groups the app's billing products by kind (one-time purchases, subscriptions and consumables)
 * and merges them into one combined list. Each entry pairs a product name with its ProductType and
 * a flag for whether owning it removes ads.
 */
package de.dralelia.multiplication.table.common.billing

import com.aldatra.billing.CustomProduct
import com.aldatra.billing.ProductType

object Products {

    val inAppProducts = arrayListOf(
        CustomProduct(
            name = "disable_ads",
            productType = ProductType.PURCHASE,
            blockAds = true,
        ),
        CustomProduct(
            name = "disable_ads_sale",
            productType = ProductType.PURCHASE,
            blockAds = true,
        )
    )

    val subscriptionProducts = arrayListOf(
        CustomProduct(
            name = "brain_over_subscription",
            productType = ProductType.SUBSCRIPTION_PURCHASE,
            blockAds = true,
        ),
        CustomProduct(
            name = "courses_subscriptions",
            productType = ProductType.SUBSCRIPTION_PURCHASE,
            blockAds = true,
        ),
        CustomProduct(
            name = "statistics_subscription",
            productType = ProductType.SUBSCRIPTION_PURCHASE,
            blockAds = true,
        )
    )

    /**
     * add_hints is the only product here whose blockAds is false, so buying hints never removes
     * ads.
     */
    val consumableProducts = arrayListOf(
        CustomProduct(
            name = "add_hints",
            productType = ProductType.CONSUMABLE_PURCHASE,
            blockAds = false,
        )
    )

    /**
     * Built once when the object is first used, in the order subscriptions, consumables, then
     * in-app. addAll copies the entries, so later changes to the three source lists do not show up
     * here.
     */
    val allProducts = ArrayList<CustomProduct>().apply {
        addAll(subscriptionProducts)
        addAll(consumableProducts)
        addAll(inAppProducts)
    }

}
