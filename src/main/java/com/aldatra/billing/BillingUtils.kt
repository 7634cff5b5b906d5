/*
 * Reads display data from the pricing phases of the first subscription offer of a Play Billing
 * ProductDetails. The first phase with a nonzero price gives the price and the period label. A
 * free phase marks a trial, and its ISO-8601 period is parsed into a day count. When the offer or
 * phases are absent, the price is an empty string, the day count is zero, the free-phase check is
 * false and the label is the generic one.
 */
package com.aldatra.billing

import com.android.billingclient.api.ProductDetails
import com.aldatra.billing.date.Period
import java.time.format.DateTimeParseException
import java.util.Objects

internal object BillingUtils {
    internal fun getPeriodStringRes(details: ProductDetails): Int {
        // The paid phase's period code picks the label, and any other code, or none, falls back to
        // the generic subscription label.
        val billingPeriod = details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.find {
            it.priceAmountMicros != 0L
        }?.billingPeriod
        return when (billingPeriod) {
            "P1M" -> R.string.aldatra_billing_monthly_label
            "P1W" -> R.string.aldatra_billing_weekly_label
            "P1Y" -> R.string.aldatra_billing_yearly_label
            else -> R.string.aldatra_billing_subscription_label
        }
    }

    internal fun getOneTimePrice(details: ProductDetails): String =
        details.oneTimePurchaseOfferDetails?.formattedPrice ?: ""

    internal fun getSubscriptionPrice(details: ProductDetails): String =
        details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.find {
            it.priceAmountMicros != 0L
        }?.formattedPrice ?: ""

    internal fun getBillingPeriodDays(details: ProductDetails): Int {
        val freePhase = details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.find {
            it.priceAmountMicros == 0L
        } ?: return 0
        val billingPeriod = freePhase.billingPeriod
        Objects.requireNonNull(billingPeriod, "text")
        val matcher = Period.PATTERN.matcher(billingPeriod)
        if (matcher.matches()) {
            // Group 1 holds the sign, and groups 2 to 5 hold years, months, weeks and days, as in
            // P1W or P3D.
            val sign = if ("-" == matcher.group(1)) -1 else 1
            val yearsText = matcher.group(2)
            val monthsText = matcher.group(3)
            val weeksText = matcher.group(4)
            val daysText = matcher.group(5)
            if (yearsText != null || monthsText != null || daysText != null || weeksText != null) {
                val period = try {
                    val years = Period.parseNumber(sign, billingPeriod, yearsText)
                    val months = Period.parseNumber(sign, billingPeriod, monthsText)
                    val weeks = Period.parseNumber(sign, billingPeriod, weeksText)
                    // weeks are folded into the day count
                    val days = Math.addExact(
                        Period.parseNumber(sign, billingPeriod, daysText),
                        Math.multiplyExact(weeks, 7)
                    )
                    if ((years or months or days) == 0) Period.ZERO else Period(years, months, days)
                } catch (e: NumberFormatException) {
                    throw DateTimeParseException("Text cannot be parsed to a Period", billingPeriod, 0, e)
                }
                // Only the day part is returned, so P1W gives 0 + 1×7 = 7, while years and months
                // are not converted into days.
                return period.days
            }
        }
        // Text that fails the pattern, or matches with no component at all, ends in a parse
        // exception rather than zero.
        throw DateTimeParseException("Text cannot be parsed to a Period", billingPeriod, 0)
    }

    internal fun hasFreePhase(details: ProductDetails): Boolean =
        details.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.any {
            it.priceAmountMicros == 0L
        } ?: false
}
