/*
 * Ways a question can be shown, picked per Operations game.
 */
package com.aldatra.base.math.v2

enum class MathPresentation {
    TEST,
    INPUT,
    TRUE_FALSE,
    BALANCE
}
