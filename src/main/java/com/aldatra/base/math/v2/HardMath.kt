package com.aldatra.base.math.v2

import unnamed.ProvidedValueFactory

/**
 * Built on first access. The default lazy is synchronized, so only one engine is created even
 * across threads.
 */
private val engineLazy = lazy { HardMathEngine() }

/**
 * The primes from 2 through 9999, built on first use by the multiplication factoring.
 */
val primeNumbers: Lazy<IntArray> = lazy(ProvidedValueFactory(23) as () -> IntArray)
