/*
 * Four arena game kinds; ArenaLoadingScreenModel carries one of them.
 */
package com.aldatra.arena.model.complication

enum class ArenaGameType {
    MULTIPLICATION_TABLE,
    INPUT_MATH,
    TRUE_FALSE,
    BALANCE
}
