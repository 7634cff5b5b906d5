/*
 * Checks three question generators by working each question's answer out again from its own text
 * or parts. The true/false test reads "a * b = shown" from the question text and compares the real
 * product with the answer flag. The other two tests rebuild the result from the correct answer
 * parts, taken in index order. Each also requires exactly one correct result option, and its text
 * must equal the true product or sum.
 */
package com.aldatra.courses

import com.aldatra.courses.data.util.base_multiplication.BaseMultiplicationTrueFalseQuestionGenerator
import com.aldatra.courses.data.util.simple_multiplication.SimpleMultiplicationComplicatedMultiplicationQuestionGenerator
import com.aldatra.courses.data.util.smart_addition.SmartAdditionNumbersAdditionQuestionGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The course games' question rules: true/false statements and the two-phase parts and results. */
class CoursesQuestionGeneratorsTest {

    @Test
    fun trueFalseAnswerTellsWhetherTheShownProductIsRight() {
        // Asks for 30 questions over the factors 3 and 7, and the list must hold exactly that
        // many.
        val questions = BaseMultiplicationTrueFalseQuestionGenerator.generateMultiplicationQuestions(30, listOf(3, 7))
        assertEquals(30, questions.size)
        for (q in questions) {
            // The shown result may be negative, so the pattern allows a leading minus; a question
            // text that does not match fails at the !!.
            val (a, b, shown) = Regex("""(\d+) \* (\d+) = (-?\d+)""").find(q.question)!!.destructured
            // Example: "3 * 4 = 13" must carry false, and "7 * 2 = 14" must carry true.
            assertEquals(q.answer, a.toInt() * b.toInt() == shown.toInt())
        }
    }

    @Test
    fun multiplicationPartsAddUpToTheProductAndOneResultIsRight() {
        for (factor in listOf(3, 4, 6, 7, 8, 9)) {
            for (q in SimpleMultiplicationComplicatedMultiplicationQuestionGenerator.generateComplicatedMultiplicationQuestions(factor)) {
                // Each correct answer's text before " x " is a multiplier of secondNumber; sorting
                // by index keeps the larger part first for the subtraction below, e.g. factor 9
                // with secondNumber 4 gives 40 − 4 = 36.
                val parts = q.answers.filter { it.isCorrect }.sortedBy { it.index }
                    .map { it.answer.substringBefore(" x ").toInt() * q.secondNumber }
                // 8 and 9 are taken as 10 − n: their parts are subtracted.
                val product = if (factor >= 8) parts[0] - parts[1] else parts[0] + parts[1]
                assertEquals(factor * q.secondNumber, product)
                assertEquals(listOf((factor * q.secondNumber).toString()), q.resultOptions.filter { it.isCorrect }.map { it.answer })
            }
        }
        // Factor 5 yields no complicated questions at all.
        assertTrue(SimpleMultiplicationComplicatedMultiplicationQuestionGenerator.generateComplicatedMultiplicationQuestions(5).isEmpty())
    }

    @Test
    fun smartAdditionCrossesTenThroughTheComplement() {
        for (q in SmartAdditionNumbersAdditionQuestionGenerator.generateSmartAdditionQuestions(20, false)) {
            // Destructuring takes the first two correct answers: the complement to ten, then the
            // rest. Example: 7 + 5 gives complement 3 and rest 2, so 10 + 2 = 12.
            val (complement, rest) = q.answers.filter { it.isCorrect }.sortedBy { it.index }.map { it.answer.toInt() }
            assertEquals(10, q.firstNumber + complement)
            assertEquals(q.firstNumber + q.secondNumber, 10 + rest)
            assertEquals(listOf((q.firstNumber + q.secondNumber).toString()), q.resultOptions.filter { it.isCorrect }.map { it.answer })
        }
    }
}
