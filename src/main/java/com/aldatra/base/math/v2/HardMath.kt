package com.aldatra.base.math.v2

import unnamed.ProvidedValueFactory

/**
 * The primes from 2 through 9999, built on first use by the multiplication factoring.
 */
val primeNumbers: Lazy<IntArray> = lazy(ProvidedValueFactory(23) as () -> IntArray)
