/*
 * Evaluates by recursive descent over the shared cursor pos: parseSum folds + and - over
 * parseProduct, which folds × and ÷ over parseFactor, which re-enters parseSum inside parentheses,
 * so × and ÷ bind tighter than + and -. Every method looks ahead through peekChar, which skips
 * spaces. Folding runs left to right, so 8 - 3 - 2 gives 3. parseSum stops at the first character
 * that is not an operator and leaves pos there.
 */
package com.aldatra.mathsprint.domain

// Recursive-descent parser for non-negative integer expressions with +, -, ×, ÷
// and parentheses. Returns null when the expression is malformed, overflows,
// would go negative, or divides unevenly.
internal class ExprParser(val input: String) {
    var pos = 0

    fun parseSum(): Int? {
        var total = parseProduct() ?: return null
        while (true) {
            val op = peekChar() ?: return total
            if (op != '+' && op != '-') return total
            pos++
            val rhs = parseProduct() ?: return null
            total = if (op == '+') {
                // Summing as Long catches overflow, so Int.MAX_VALUE + 1 gives null.
                val raw = total.toLong() + rhs.toLong()
                if (raw > Int.MAX_VALUE.toLong()) return null
                raw.toInt()
            } else {
                // Subtraction below zero is rejected, so 3 - 5 gives null.
                if (total < rhs) return null
                total - rhs
            }
        }
    }

    fun parseProduct(): Int? {
        var total = parseFactor() ?: return null
        while (true) {
            val op = peekChar() ?: return total
            if (op != '×' && op != '÷') return total
            pos++
            val rhs = parseFactor() ?: return null
            total = if (op == '×') {
                val raw = total.toLong() * rhs.toLong()
                if (raw > Int.MAX_VALUE.toLong()) return null
                raw.toInt()
            } else {
                // Uneven division is rejected, so 7 ÷ 2 leaves remainder 1 and gives null.
                if (rhs == 0 || total % rhs != 0) return null
                total / rhs
            }
        }
    }

    fun parseFactor(): Int? {
        when (peekChar()) {
            '(' -> {
                pos++
                val v = parseSum() ?: return null
                return if (peekChar() == ')') {
                    pos++
                    v
                } else {
                    null
                }
            }
            else -> {
                val start = pos
                while (pos < input.length && input[pos].isDigit()) pos++
                if (pos == start) return null
                // toIntOrNull yields null for a digit run beyond Int range.
                return input.substring(start, pos).toIntOrNull()
            }
        }
    }

    fun peekChar(): Char? {
        while (pos < input.length && input[pos] == ' ') pos++
        return if (pos < input.length) input[pos] else null
    }
}
