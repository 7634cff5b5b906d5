/*
 * Generates two-phase addition questions. generateSmartAdditionQuestions makes single-digit sums
 * that pass ten. Its phase one asks for the two parts the second addend splits into: the
 * complement that brings the first addend to ten, and the remainder.
 * generateMultiDigitAdditionQuestions splits two- or three-digit addends by place value. Each
 * question also carries four candidate sums around the correct one for phase two, and every answer
 * list is shuffled after its index fields are set.
 */
package com.aldatra.courses.data.util.smart_addition

import com.aldatra.courses.model.domain.games.two_phases.CourseTwoPhaseQuestionAnswer
import com.aldatra.courses.model.domain.games.two_phases.CourseTwoPhasesQuestion
import com.aldatra.courses.model.domain.games.two_phases.CourseTwoPhasesQuestionType
import kotlin.random.Random

object SmartAdditionNumbersAdditionQuestionGenerator {


    fun generateSmartAdditionQuestions(
        questionsCount: Int,
        nineDigitsAllowed: Boolean
    ): ArrayList<CourseTwoPhasesQuestion> {
        val questions = arrayListOf<CourseTwoPhasesQuestion>()

        repeat(questionsCount) {
            // Lower bound of the first addend: 5 when nineDigitsAllowed is true, otherwise 2.
            val firstDigitNum = if (nineDigitsAllowed) 5 else 2
            val firstNumber = (firstDigitNum..9).random()
            val complement = 10 - firstNumber

            // The second addend starts at 11 - firstNumber, so the sum is at least 11. With
            // firstNumber 2 the range is 9..9, and with 9 it is 2..9.
            val minSecondNumber = 11 - firstNumber

            val secondNumber = (minSecondNumber..9).random()
            val sum = firstNumber + secondNumber


            val correctComplement = complement

            // Splits the second addend at ten. For 7 + 5 the complement is 3 and the remainder 2,
            // so 7 + 3 = 10 and 10 + 2 = 12.
            val correctSecondNumber = secondNumber - complement

            var wrongComplement: Int
            var wrongSecondNumber: Int

            // Wrong options are picked close to the correct decomposition values
            if (correctComplement == correctSecondNumber) {
                // When the parts are equal, e.g. 6 + 8 gives 4 and 4, the distractors are 9 -
                // firstNumber and minSecondNumber, here 3 and 5.
                wrongComplement = 9 - firstNumber
                wrongSecondNumber = minSecondNumber
            } else {

                // diff is never 0 here, so each value matches exactly one of the five branches
                // below. For example, 2 + 9 gives complement 8, remainder 1 and diff 7, so the
                // distractors are 7 and 6.
                val diff = correctComplement - correctSecondNumber
                when {
                    diff > 2 -> {
                        wrongComplement = 9 - firstNumber
                        wrongSecondNumber = 8 - firstNumber
                    }

                    diff < -2 -> {
                        // A much larger remainder, e.g. 9 + 7 gives 1 and 6 (diff -5). The
                        // distractors are 5 and 4, just below the remainder.
                        wrongComplement = correctSecondNumber - 1
                        wrongSecondNumber = correctSecondNumber - 2
                    }

                    diff == 1 -> {
                        // 5 + 9 gives parts 5 and 4, so the distractors are minSecondNumber 6 and
                        // 3.
                        wrongComplement = minSecondNumber
                        wrongSecondNumber = correctSecondNumber - 1
                    }

                    diff == -1 -> {
                        // 6 + 9 gives parts 4 and 5, so the distractors are 6 and 9 - firstNumber,
                        // which is 3.
                        wrongComplement = correctSecondNumber + 1
                        wrongSecondNumber = 9 - firstNumber
                    }

                    diff == 2 -> {
                        // The diff 2 and diff -2 branches pick the same distractors: one below the
                        // complement and one below the remainder.
                        wrongComplement = 9 - firstNumber
                        wrongSecondNumber = correctSecondNumber - 1
                    }

                    diff == -2 -> {
                        wrongComplement = 9 - firstNumber
                        wrongSecondNumber = correctSecondNumber - 1
                    }

                    else -> {
                        wrongComplement = 0
                        wrongSecondNumber = 0
                    }
                }
            }

            // Equal parts share explanation ids 1 and 2, while distinct parts get 1 or 2 each. The
            // wrong answers omit explanationIds and isCorrect and take the constructor's defaults.
            val allAnswers = listOf(
                CourseTwoPhaseQuestionAnswer(
                    answer = correctComplement.toString(),
                    explanationIds = if (correctComplement == correctSecondNumber) listOf(
                        1,
                        2
                    ) else listOf(1),
                    index = 0,
                    isCorrect = true
                ),
                CourseTwoPhaseQuestionAnswer(
                    answer = correctSecondNumber.toString(),
                    explanationIds = if (correctComplement == correctSecondNumber) listOf(
                        1,
                        2
                    ) else listOf(2),
                    index = 1,
                    isCorrect = true
                ),
                CourseTwoPhaseQuestionAnswer(
                    index = 2,
                    answer = wrongComplement.toString(),
                ),
                CourseTwoPhaseQuestionAnswer(
                    index = 3,
                    answer = wrongSecondNumber.toString(),
                )
            ).toMutableList().apply { shuffle() }

            val correctResult = sum

            // The sum, sum ± 1 and a random sum ± 2 become the four options, and only the sum is
            // marked correct.
            val allOptions = listOf(
                correctResult,
                correctResult - 1,
                correctResult + 1,
                if (Random.nextBoolean()) correctResult + 2 else correctResult - 2
            ).mapIndexed { index, option ->
                CourseTwoPhaseQuestionAnswer(
                    answer = option.toString(),
                    explanationIds = if (option == correctResult) listOf(1) else listOf(0),
                    index = index,
                    isCorrect = option == correctResult
                )
            }.toMutableList()

            allOptions.shuffle()

            val question = CourseTwoPhasesQuestion(
                questionType = CourseTwoPhasesQuestionType.DIGITS_ADDITION,
                task = "$firstNumber + $secondNumber = ?",
                firstNumber = firstNumber,
                secondNumber = secondNumber,
                answers = allAnswers,
                resultOptions = allOptions
            )

            questions.add(question)
        }

        return questions
    }

    fun generateMultiDigitAdditionQuestions(
        questionsCount: Int,
        isTwoDigitNumbers: Boolean
    ): ArrayList<CourseTwoPhasesQuestion> {
        val questions = arrayListOf<CourseTwoPhasesQuestion>()

        repeat(questionsCount) {
            val (min, max) = when {
                isTwoDigitNumbers -> 11 to 99
                else -> 101 to 999
            }

            val range = min..max


            // Multiples of 10 are excluded for two-digit addends (so the unit digit is nonzero)
            // and multiples of 100 for three-digit ones (never a round hundred). The sum may carry
            // past the range, e.g. 87 + 45 = 132.
            val firstNumberRaw =
                range.pickNonMultiple(if (isTwoDigitNumbers) 10 else 100)
            val secondNumberRaw =
                range.pickNonMultiple(if (isTwoDigitNumbers) 10 else 100)
            val correctResult = firstNumberRaw + secondNumberRaw

            // Digits come most significant first, and the ranges have no leading zeros, so indexes
            // 0 and 1 (or 0, 1 and 2) are always present: 47 → [4, 7].
            val firstNumberDigits: MutableList<Int> = firstNumberRaw.splitIntoDigits()
            val secondNumberDigits: MutableList<Int> = secondNumberRaw.splitIntoDigits()
            val isCorrectAnswers = mutableListOf<CourseTwoPhaseQuestionAnswer>()

            when (isTwoDigitNumbers) {
                true -> {
                    // For 47 + 35 the correct parts are "40 + 30" (explanation 1) and "7 + 5"
                    // (explanation 2).
                    val firstNumberTen = firstNumberDigits[0] * 10
                    val secondNumberTen = secondNumberDigits[0] * 10

                    isCorrectAnswers += CourseTwoPhaseQuestionAnswer(

                        answer = "$firstNumberTen + $secondNumberTen",
                        explanationIds = listOf(1),
                        index = 0,
                        isCorrect = true
                    )

                    val firstNumberUnit = firstNumberDigits[1]
                    val secondNumberUnit = secondNumberDigits[1]

                    isCorrectAnswers += CourseTwoPhaseQuestionAnswer(

                        answer = "$firstNumberUnit + $secondNumberUnit",
                        explanationIds = listOf(2),
                        index = 1,
                        isCorrect = true
                    )

                    // The wrong tens part moves the second tens up by 10, or down by 10 when that
                    // would reach 100: 30 → 40, but 90 → 80.
                    var shiftedSecondNumberTen = secondNumberTen + 10
                    if (shiftedSecondNumberTen >= 100) {
                        shiftedSecondNumberTen = secondNumberTen - 10
                    }

                    isCorrectAnswers += CourseTwoPhaseQuestionAnswer(
                        index = 2,
                        answer = "$firstNumberTen + $shiftedSecondNumberTen",
                    )

                    // The other distractor changes one unit by 1..3. It subtracts when the result
                    // stays above 0 and adds otherwise, so unit 2 with offset 3 becomes 5.
                    val offset = (1..3).random()

                    val shiftSecondUnit = Random.nextBoolean()

                    val incorrectSecondUnit: Int
                    val incorrectFirstUnit: Int

                    if (shiftSecondUnit) {
                        incorrectSecondUnit = if (secondNumberUnit - offset > 0) {
                            secondNumberUnit - offset
                        } else {
                            secondNumberUnit + offset
                        }
                        incorrectFirstUnit = firstNumberUnit
                    } else {
                        incorrectFirstUnit = if (firstNumberUnit - offset > 0) {
                            firstNumberUnit - offset
                        } else {
                            firstNumberUnit + offset
                        }
                        incorrectSecondUnit = secondNumberUnit
                    }

                    isCorrectAnswers += CourseTwoPhaseQuestionAnswer(
                        index = 3,
                        answer = "$incorrectFirstUnit + $incorrectSecondUnit",
                    )
                }


                else -> {
                    // Three-digit mode has three correct parts (hundreds, tens, units) and one
                    // wrong hundreds part, so phase one has three correct answers out of four.
                    val firstNumberHundred = firstNumberDigits[0] * 100
                    val secondNumberHundred = secondNumberDigits[0] * 100

                    isCorrectAnswers += CourseTwoPhaseQuestionAnswer(
                        answer = "$firstNumberHundred + $secondNumberHundred",
                        explanationIds = listOf(1),
                        index = 0,
                        isCorrect = true
                    )


                    // The tens digit may be 0, which gives a part such as "0 + 40".
                    val firstNumberDozen = firstNumberDigits[1] * 10
                    val secondNumberDozen = secondNumberDigits[1] * 10

                    isCorrectAnswers += CourseTwoPhaseQuestionAnswer(
                        answer = "$firstNumberDozen + $secondNumberDozen",
                        explanationIds = listOf(2),
                        index = 1,
                        isCorrect = true
                    )

                    val firstNumberUnit = firstNumberDigits[2]
                    val secondNumberUnit = secondNumberDigits[2]

                    isCorrectAnswers += CourseTwoPhaseQuestionAnswer(

                        answer = "$firstNumberUnit + $secondNumberUnit",
                        explanationIds = listOf(3),
                        index = 2,
                        isCorrect = true
                    )

                    // The wrong hundreds part moves up by 100 (300 → 400), or down when that would
                    // reach 1000 (900 → 800).
                    var shiftedSecondNumberHundred = secondNumberHundred + 100
                    if (shiftedSecondNumberHundred >= 1000) {
                        shiftedSecondNumberHundred = secondNumberHundred - 100
                    }

                    isCorrectAnswers += CourseTwoPhaseQuestionAnswer(
                        index = 3,
                        answer = "$firstNumberHundred + $shiftedSecondNumberHundred",
                    )
                }
            }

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
            // Shuffled after indexes were assigned, so index keeps the pre-shuffle position while
            // the list order is random.
            isCorrectAnswers.shuffle()

            val question = CourseTwoPhasesQuestion(
                questionType =
                    if (isTwoDigitNumbers) CourseTwoPhasesQuestionType.TWO_DIGIT_NUMBERS_ADDITION
                    else CourseTwoPhasesQuestionType.THREE_DIGIT_NUMBERS_ADDITION,
                task = "$firstNumberRaw + $secondNumberRaw = ?",
                firstNumber = firstNumberRaw,
                secondNumber = secondNumberRaw,
                answers = isCorrectAnswers,
                resultOptions = allOptions,
            )
            questions.add(question)
        }
        return questions
    }

    /**
     * Filters out the multiples, then picks one remaining value at random. random() throws if no
     * value in the range qualifies.
     */
    private fun IntRange.pickNonMultiple(of: Int) = filter { it % of != 0 }.random()

    /**
     * Collects digits least significant first using mod and integer division, then reverses them:
     * 305 → 5, 0, 3 → [3, 0, 5]. Zero gives an empty list.
     */
    private fun Int.splitIntoDigits(): MutableList<Int> {
        val resultList = mutableListOf<Int>()
        var term = this
        while (term != 0) {
            resultList += term.mod(10)
            term /= 10
        }
        resultList.reverse()
        return resultList
    }
}
