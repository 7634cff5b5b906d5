package com.aldatra.utils

import java.util.Calendar

object DateUtil {

    /** Midnight of the current day, in epoch milliseconds (local time zone). */
    @JvmStatic
    fun getTodayDate(): Long = getStartOfDay(System.currentTimeMillis())

    /** Midnight of the day that holds [timeMs], in epoch milliseconds (local time zone). */
    @JvmStatic
    fun getStartOfDay(timeMs: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMs
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
