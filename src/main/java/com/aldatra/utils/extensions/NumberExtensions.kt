package com.aldatra.utils.extensions

/** This value as a whole percentage of [total]; 0 when [total] is 0. */
infix fun Int.percent(total: Int): Int = percentOf(this, total)

fun percentOf(value: Int, total: Int): Int = if (total == 0) 0 else value * 100 / total
