/*
 * Callbacks for the special disable-ads fragment, chosen by kind. Kind 0 handles a back press by
 * enabling the passed callback and delegating to the fragment. Any other kind takes a product
 * details list and, when both the regular and the sale product are present, shows the sale price
 * and a discount label worked out from the two prices in micros.
 */
package unnamed

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.android.billingclient.api.ProductDetails
import com.aldatra.billing.BillingUtils
import de.dralelia.multiplication.table.ui.adsdisabling.fragment.SpecialDisableAdsFragment
import kotlin.math.roundToInt

class DisableAdsPurchaseHandler(
    val fragment: SpecialDisableAdsFragment,
    val kind: Byte
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val callback = value as OnBackPressedCallback
                callback.isEnabled = true
                fragment.handleBackPressed()
                return Unit
            }
            else -> {
                // Each scanned element is cast to ProductDetails. If the regular product is
                // missing the screen is left unchanged, and the same happens if the sale product
                // is missing.
                val iterable = value as List<*>

                var entry: Any? = null
                var found = false
                for (e in iterable) {
                    val details = e as ProductDetails
                    if (details.getProductId() == "disable_ads") {
                        entry = e
                        found = true
                        break
                    }
                }
                val productDetails = if (found) entry as ProductDetails else null

                if (productDetails != null) {
                    // A product without one-time offer details counts as 0 micros.
                    val originalPriceMicros = productDetails.getOneTimePurchaseOfferDetails()?.getPriceAmountMicros() ?: 0L

                    var entry2: Any? = null
                    var found2 = false
                    for (e in iterable) {
                        val details = e as ProductDetails
                        if (details.getProductId() == "disable_ads_sale") {
                            entry2 = e
                            found2 = true
                            break
                        }
                    }
                    val productDetails2 = if (found2) entry2 as ProductDetails else null

                    if (productDetails2 != null) {
                        val saleMicros = productDetails2.getOneTimePurchaseOfferDetails()?.getPriceAmountMicros() ?: 0L
                        fragment.getBinding().priceText.text = fragment.getString(2132017681, BillingUtils.getOneTimePrice(productDetails2))
                        fragment.getBinding().pricePlaceholder.setVisibility(View.GONE)
                        // Discount of the sale price against the regular price, in percent
                        val ratio = saleMicros.toDouble() / originalPriceMicros
                        // The fraction is clamped to 0..1, so a sale price at or above the regular
                        // price gives 0 instead of a negative discount. Example: a sale of
                        // 2,990,000 against a regular 4,990,000 micros gives ratio 0.599, fraction
                        // 0.401 and percent 40, shown as -40%.
                        val fraction = (1.0 - ratio).coerceIn(0.0, 1.0)
                        val percent = (fraction * 100.0).roundToInt()
                        // A rounded discount of 0 shows a separate string resource instead of a
                        // percentage.
                        fragment.getBinding().discountText.text = if (percent > 0) {
                            fragment.getString(2132017685, "-$percent%")
                        } else {
                            fragment.getString(2132019226)
                        }
                    }
                    return Unit
                }
                return Unit
            }
        }
    }
}
