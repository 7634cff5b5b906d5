/*
 * Lazily lists the primes from 2 to 293, finding the odd ones by trial division, for factoring
 * targets.
 */
package com.aldatra.base.math

import kotlin.math.sqrt

val primes: Lazy<IntArray> = lazy {
    buildList {
        add(2)
        var counter = 1
        while (counter < 303) {
            counter += 2
            if ((2..sqrt(counter.toFloat()).toInt()).none { counter % it == 0 }) {
                add(counter)
            }
        }
    }.toIntArray()
}
