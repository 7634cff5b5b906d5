package com.aldatra.mathsprint

/**
 * Declares no members, so any class can implement it.
 */
interface MathSprintListener {
}
