/*
 * Builds two-phase multiplication questions that teach splitting the first factor into easier
 * parts. A first factor of 3, 4, 6, 7, 8 or 9 gives one question per entry of complexFactors, and
 * any other value yields an empty list. Phase one offers four "n x second" answers: two from the
 * correct split and two from a wrong split. Phase two offers four candidate products. Both lists
 * are shuffled after their index fields are set, so index keeps each answer's original position.
 */
package com.aldatra.courses.data.util.simple_multiplication

import com.aldatra.courses.model.domain.games.two_phases.CourseTwoPhaseQuestionAnswer
import com.aldatra.courses.model.domain.games.two_phases.CourseTwoPhasesQuestion
import com.aldatra.courses.model.domain.games.two_phases.CourseTwoPhasesQuestionType
import kotlin.random.Random

object SimpleMultiplicationComplicatedMultiplicationQuestionGenerator {


    /**
     * For these first factors the correct parts are 10 and the gap down to the factor (8 → 10 and
     * 2). Each of those correct parts gets its own explanation id instead of sharing both.
     */
    private val largeFactors = listOf(8, 9)

    /**
     * There are six entries, so a supported first factor yields six questions in this order.
     */
    private val complexFactors = listOf(3, 4, 6, 7, 8, 9)

    fun generateComplicatedMultiplicationQuestions(firstFactor: Int): ArrayList<CourseTwoPhasesQuestion> {
        val questions = arrayListOf<CourseTwoPhasesQuestion>()

        for (secondFactor in complexFactors) {
            // For 3, 4, 6 and 7 the correct parts add up to the factor, for example 7 → 5 and 2.
            val decomposition = when (firstFactor) {
                3 -> NumberDecomposition(
                    decompositionNumbers = intArrayOf(1, 2),
                    wrongDecompositionNumbers = intArrayOf(0, 3)
                )

                4 -> NumberDecomposition(
                    decompositionNumbers = intArrayOf(2, 2),
                    wrongDecompositionNumbers = intArrayOf(1, 3)
                )

                6 -> NumberDecomposition(
                    decompositionNumbers = intArrayOf(5, 1),
                    wrongDecompositionNumbers = intArrayOf(4, 2)
                )

                7 -> NumberDecomposition(
                    decompositionNumbers = intArrayOf(5, 2),
                    wrongDecompositionNumbers = intArrayOf(4, 3)
                )

                8 -> NumberDecomposition(
                    decompositionNumbers = intArrayOf(10, 2),
                    wrongDecompositionNumbers = intArrayOf(5, 3)
                )

                9 -> NumberDecomposition(
                    decompositionNumbers = intArrayOf(10, 1),
                    wrongDecompositionNumbers = intArrayOf(5, 4)
                )

                else -> null
            }
            // Unsupported first factors give null here and are skipped without adding a question.
            if (decomposition != null) {
                // Destructuring reads the two arrays through the data class's component functions.
                val (decompositionNumbers, wrongDecompositionNumbers) = decomposition

                val correctAnswer = CourseTwoPhaseQuestionAnswer(
                    answer = "${decompositionNumbers[0]} x $secondFactor",

                    explanationIds = if (largeFactors.contains(firstFactor)) listOf(1) else listOf(
                        1, 2
                    ),
                    index = 0,
                    isCorrect = true
                )

                val correctAnswer1 = CourseTwoPhaseQuestionAnswer(
                    answer = "${decompositionNumbers[1]} x $secondFactor",
                    explanationIds = if (largeFactors.contains(firstFactor)) listOf(2) else listOf(
                        1,
                        2
                    ),
                    index = 1,
                    isCorrect = true
                )
                // Both wrong parts get explanation id 0 and indexes 2 and 3, so the correct
                // answers always hold indexes 0 and 1.
                val wrongAnswer2 = CourseTwoPhaseQuestionAnswer(
                    answer = "${wrongDecompositionNumbers[0]} x $secondFactor",
                    explanationIds = listOf(0),
                    index = 2,
                    isCorrect = false
                )
                val wrongAnswer3 = CourseTwoPhaseQuestionAnswer(
                    answer = "${wrongDecompositionNumbers[1]} x $secondFactor",
                    explanationIds = listOf(0),
                    index = 3,
                    isCorrect = false
                )


                val allAnswers =
                    arrayOf(correctAnswer, correctAnswer1, wrongAnswer2, wrongAnswer3).toMutableList()
                allAnswers.shuffle()

                val correctResult = firstFactor * secondFactor
                // The options are the product, product ± 1 and one of product ± 2. That makes four
                // distinct values with exactly one correct: 7 x 6 gives 42, 41, 43, and either 44
                // or 40.
                val allOptions = listOf(
                    correctResult,
                    correctResult - 1,
                    correctResult + 1,
                    if (Random.nextBoolean()) correctResult + 2 else correctResult - 2
                ).mapIndexed { index, value ->
                    CourseTwoPhaseQuestionAnswer(
                        answer = value.toString(),
                        explanationIds = if (value == correctResult) listOf(1) else listOf(0),
                        index = index,
                        isCorrect = value == correctResult
                    )
                }.toMutableList()

                allOptions.shuffle()
                val question = CourseTwoPhasesQuestion(
                    questionType = CourseTwoPhasesQuestionType.DIGITS_MULTIPLICATION,
                    task = "$firstFactor x $secondFactor = ?",
                    firstNumber = firstFactor,
                    secondNumber = secondFactor,
                    answers = allAnswers,
                    resultOptions = allOptions,
                )
                questions.add(question)
            }
        }
        return questions
    }

    /**
     * A generated data-class equals compares IntArray properties by reference, so equals and
     * hashCode are overridden to compare array contents.
     */
    private data class NumberDecomposition(
        val decompositionNumbers: IntArray,
        val wrongDecompositionNumbers: IntArray
    ) {
        override fun hashCode(): Int {
            var result = decompositionNumbers.contentHashCode()
            result = 31 * result + wrongDecompositionNumbers.contentHashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as NumberDecomposition

            return decompositionNumbers.contentEquals(other.decompositionNumbers) &&
                wrongDecompositionNumbers.contentEquals(other.wrongDecompositionNumbers)
        }
    }


}
