/*
 * Four presentation styles; MathGame.Operations carries one alongside its operation list.
 */
package com.aldatra.base.math

enum class MathPresentation { TEST, INPUT, TRUE_FALSE, BALANCE }
