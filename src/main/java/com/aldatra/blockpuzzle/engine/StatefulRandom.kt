/*
 * Xorshift generator whose entire state is the public seed, so a sequence can be saved and
 * resumed; nextBits returns the top bitCount bits.
 */
package com.aldatra.blockpuzzle.engine

import kotlin.random.Random

class StatefulRandom : Random() {
    var seed: Long = 0L

    override fun nextBits(bitCount: Int): Int {
        if (bitCount == 0) return 0
        var x = this.seed
        x = x xor (x shl 13)
        x = x xor (x ushr 7)
        x = x xor (x shl 17)
        this.seed = x
        return (x ushr (64 - bitCount)).toInt()
    }
}
