package com.aldatra.billing.date

import java.util.regex.Pattern

/**
 * An ISO-8601 period in years, months and days, as the store writes billing periods ("P1W").
 */
class Period(val years: Int, val months: Int, val days: Int) {

    companion object {
        /** Groups: sign, years, months, weeks, days. */
        @JvmField
        val PATTERN: Pattern = Pattern.compile(
            "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
            Pattern.CASE_INSENSITIVE
        )

        @JvmField
        val ZERO = Period(0, 0, 0)

        /** 0 for a missing group; the number times sign otherwise. */
        fun parseNumber(sign: Int, text: CharSequence?, number: String?): Int =
            if (number == null) 0 else Math.multiplyExact(number.toInt(), sign)
    }
}
