/*
 * A row and column on the board; @JvmField exposes them as plain Java fields.
 */
package com.aldatra.blockpuzzle.engine

data class Position(@JvmField val row: Int, @JvmField val col: Int)
