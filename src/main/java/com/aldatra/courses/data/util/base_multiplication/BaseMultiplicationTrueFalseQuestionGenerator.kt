/*
 * Creates true/false questions for multiplication and division drills. Multiplication picks
 * distinct first factors from 10..90 and pairs each with a random allowed factor. It then shows
 * either the real product or one shifted by 1 to 10. Division pools dividends from 10..99 for each
 * divisor, shuffles them and keeps questionsCount of them. It asks whether each is divisible by a
 * randomly drawn divisor and stores the worked quotient in taskResult.
 */
package com.aldatra.courses.data.util.base_multiplication

import android.content.Context
import de.dralelia.multiplication.table.R
import com.aldatra.courses.model.domain.games.true_false.CourseTrueFalseQuestion
import kotlin.math.roundToInt
import kotlin.random.Random

object BaseMultiplicationTrueFalseQuestionGenerator {


    fun generateMultiplicationQuestions(
        questionsCount: Int,
        multiplicationFactors: List<Int>
    ): ArrayList<CourseTrueFalseQuestion> {
        val trueFalseQuestions: ArrayList<CourseTrueFalseQuestion> = arrayListOf()

        val factorRange = 10..90

        // Shuffling all 81 values and taking a prefix gives distinct first factors. A
        // questionsCount above 81 yields only 81 questions.
        val firstFactorSamples = factorRange.toMutableList().apply {
            shuffle()
        }.take(questionsCount)


        for (firstFactor in firstFactorSamples) {
            val secondFactor = multiplicationFactors.random()
            val product = firstFactor * secondFactor
            val trueFalseQuestionValue = Random.nextBoolean()
            val shownProduct = if (trueFalseQuestionValue) {
                product
            } else {
                // Distance is at least 1, so a false question never shows the true product. For
                // example, 12 * 3 = 36 with distance 4 and a minus sign shows 32.
                val distance = (1..10).random()
                val isSign = Random.nextBoolean()
                if (isSign) {
                    product + distance
                } else {
                    product - distance
                }
            }

            val trueFalseQuestion = CourseTrueFalseQuestion(
                task = "",
                question = "$firstFactor * $secondFactor = $shownProduct",
                taskResult = "$firstFactor * $secondFactor = $product",
                answer = trueFalseQuestionValue
            )
            trueFalseQuestions.add(trueFalseQuestion)
        }

        return trueFalseQuestions
    }

    fun generateDivisionQuestions(
        context: Context,
        divisionFactors: List<Int>,
        questionsCount: Int
    ): ArrayList<CourseTrueFalseQuestion> {
        val allDividends = 10..99

        val divisibleDividends = mutableListOf<Int>()

        for (divisionFactor in divisionFactors) {
            // Each factor adds up to questionsCount multiples and questionsCount non-multiples, so
            // the pool mixes both before sampling. A factor of 0 would make % throw.
            val divisibleInCurrentFactor = allDividends.filter { it % divisionFactor == 0 }.take(
                questionsCount
            )

            val nonDivisibleInCurrentFactor =
                allDividends.filter { it % divisionFactor != 0 }.take(questionsCount)

            divisibleDividends.addAll(nonDivisibleInCurrentFactor + divisibleInCurrentFactor)
        }

        val shuffledSamples = divisibleDividends.toMutableList().apply { shuffle() }

        val randomSamples = shuffledSamples.take(questionsCount)

        val trueFalseQuestions = randomSamples.map { dividend ->
            val divisor = divisionFactors.random()
            val isDivisible = dividend % divisor == 0
            val task = context.getString(R.string.course_base_multiplication_by).format(divisor.toString())
            val question = dividend.toString()

            val quotient = if (isDivisible) {
                (dividend / divisor).toString()
            } else {
                ((dividend.toDouble() / divisor.toDouble() * 10.0).roundToInt() / 10.0).toString()
            }

            val taskResult = "$dividend ÷ $divisor = $quotient"
            val trueFalseQuestion =
                CourseTrueFalseQuestion(task, question, taskResult, isDivisible)
            trueFalseQuestion
        }
        return ArrayList(trueFalseQuestions)
    }
}
