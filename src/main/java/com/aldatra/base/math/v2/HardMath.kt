package com.aldatra.base.math.v2

/**
 * Built on first access. The default lazy is synchronized, so only one engine is created even
 * across threads.
 */
private val engineLazy = lazy { HardMathEngine() }
