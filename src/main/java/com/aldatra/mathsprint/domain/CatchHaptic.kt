/*
 * Enumerates two haptic cues, Correct and Wrong, as plain constants.
 */
package com.aldatra.mathsprint.domain

enum class CatchHaptic { Correct, Wrong }
