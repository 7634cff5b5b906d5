package com.aldatra.base.math.v2

import kotlin.math.sqrt

/**
 * The primes from 2 through 9999, built on first use by the multiplication factoring.
 */
val primeNumbers: Lazy<IntArray> = lazy {
    (2..9999).filter { n -> (2..sqrt(n.toDouble()).toInt()).none { n % it == 0 } }.toIntArray()
}
