/*
 * Builds arithmetic questions in which one number of a randomly generated expression is hidden and
 * must be found. generateQuestion picks generation attributes for the level and asks the Generator
 * for an expression tree. It then collects the tree's leaf values and hides one of them at random.
 * currentExpression and currentValue then drive the question text, the correct answer and the
 * highlighted answered form, so those readers rely on generateQuestion having run first. Wrong
 * answers come from a separate fixed range rather than from the level's attributes.
 */
package de.dralelia.multiplication.table.ui.other_games.core.math_game

import android.content.Context
import android.text.Html
import android.util.Log
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.gameplay.model.QuestionGame
import de.dralelia.multiplication.table.utils.HtmlUtils
import java.util.Random

internal open class SimpleMathGame : QuestionGame {

    /**
     * Fixed attributes used only for wrong answers: nextUniqueValue draws from their start..end
     * whatever the level.
     */
    private val generationAttributes = GenerationAttributes(3, 1, 20, 40, 40, 20, 0)

    /**
     * Set by generateQuestion; currentValue is one of the leaves of currentExpression and is the
     * correct answer.
     */
    private var currentExpression: Expression? = null
    private var currentValue: Value? = null

    // Difficulty steps in order; each entry covers the next classSchool levels
    private val complicationAttrs = listOf(
        ComplicationGeneratorAttr(2, GenerationAttributes(3, 5, 10, 40, 40, 10, 10)),
        ComplicationGeneratorAttr(2, GenerationAttributes(3, 10, 16, 30, 30, 25, 15)),
        ComplicationGeneratorAttr(3, GenerationAttributes(3, 14, 19, 30, 30, 25, 15)),
        ComplicationGeneratorAttr(4, GenerationAttributes(4, 12, 15, 40, 40, 10, 10)),
        ComplicationGeneratorAttr(4, GenerationAttributes(4, 15, 20, 30, 30, 20, 20)),
        ComplicationGeneratorAttr(4, GenerationAttributes(4, 20, 24, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(3, GenerationAttributes(3, 30, 36, 40, 30, 15, 15)),
        ComplicationGeneratorAttr(5, GenerationAttributes(3, 36, 45, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(6, GenerationAttributes(4, 30, 40, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(6, GenerationAttributes(5, 10, 20, 40, 40, 10, 10)),
        ComplicationGeneratorAttr(6, GenerationAttributes(5, 20, 30, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(6, GenerationAttributes(5, 30, 50, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(10, GenerationAttributes(4, 50, 60, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(10, GenerationAttributes(6, 30, 50, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(10, GenerationAttributes(5, 50, 80, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(10, GenerationAttributes(4, 80, 120, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(6, GenerationAttributes(3, 100, 140, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(20, GenerationAttributes(4, 100, 180, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(20, GenerationAttributes(5, 120, 200, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(50, GenerationAttributes(4, 150, 250, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(40, GenerationAttributes(5, 180, 280, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(40, GenerationAttributes(4, 240, 300, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(60, GenerationAttributes(5, 250, 300, 25, 25, 25, 25)),
        ComplicationGeneratorAttr(60, GenerationAttributes(4, 300, 500, 25, 25, 25, 25)),
    )
    private val random: Random
    private val generator: Generator

    /**
     * A given seed makes both the generator and the choice of hidden value repeatable; without
     * one, both use an unseeded Random.
     */
    constructor(seed: Long? = null) : super() {
        this.random = seed?.let { Random(it) } ?: Random()
        generator = Generator(random)
    }

    private fun collectValues(expression: Expression): List<Value> =
        arrayListOf<Value>().also {
            collectValuesInto(expression, it)
        }

    /**
     * Goes depth-first, left before right, adding only leaf Values. For a tree whose left side is
     * an expression of 3 and 5 and whose right side is 2, the list is 3, 5, 2.
     */
    private fun collectValuesInto(expression: Expression, list: MutableList<Value>) {
        if (expression.left is Value) {
            list.add(expression.left as Value)
        } else if (expression.left is Expression) {
            collectValuesInto(expression.left as Expression, list)
        }

        if (expression.right is Value) {
            list.add(expression.right as Value)
        } else if (expression.right is Expression) {
            collectValuesInto(expression.right as Expression, list)
        }
    }


    /**
     * Adds up the steps' classSchool counts and returns the first step whose running total reaches
     * level. Levels up to 2 use the first step, 3 and 4 the second, and 5 to 7 the third. Levels
     * of zero or below also get the first step.
     */
    private fun getGenerationAttrsByLevel(level: Int): GenerationAttributes {
        updateLevel(level)
        var startIndex = 0
        complicationAttrs.forEach { attr ->
            startIndex += attr.classSchool
            if (level <= startIndex) {
                Log.d(
                    "SimpleMathGame",
                    "getGenerationAttrsByLevelNumber level = $level startIndex = $startIndex"
                )
                return attr.attrs
            }
        }
        // Levels past the total of 387 get random attributes from new unseeded Random instances,
        // so these do not follow the constructor seed; end falls in 300..499 and the next argument
        // is twice it.
        val operands = Random().nextInt(3) + 3
        val end = 300 + Random().nextInt(200)
        return GenerationAttributes(operands, end, 2 * end, 25, 25, 25, 25)
    }

    /**
     * The numbers returned are distinct and never equal the correct answer, because each pick
     * joins the exclusion set before the next draw.
     */
    override fun generateWrongAnswers(count: Int): List<Int> {
        val valuesToExclude = mutableSetOf<Int>(getCorrectAnswer())
        val incorrectAnswers: MutableList<Int> = mutableListOf()
        repeat(count) {
            val next = nextUniqueValue(valuesToExclude)
            valuesToExclude += next
            incorrectAnswers += next
        }
        return incorrectAnswers
    }

    override fun getQuestionText(): String {
        val value = currentValue
        val expression = currentExpression
        // Both are null before the first generateQuestion, and then the else branch yields the
        // text "null".
        return if (value != null && expression != null) {
            expression.toQuestionString(value)
        } else {
            expression.toString()
        }
    }

    /**
     * Throws until generateQuestion has set currentValue.
     */
    override fun getCorrectAnswer(): Int = currentValue!!.value

    override fun getAnsweredQuestion(context: Context): CharSequence {
        val correctHexColor = HtmlUtils.getColorHex(context, R.color.answer_correct)
        val answer = getCorrectAnswer()
        // The hidden value shows as "?", which becomes the format slot that the coloured answer
        // fills.
        val question = getQuestionText().replace("?", "%s")
        return Html.fromHtml(
            String.format(question, "<font color=\"$correctHexColor\">$answer</font>"),
        )
    }

    override fun generateQuestion(level: Int, questionNumber: Int): String {

        currentExpression = generator.generate(
            getGenerationAttrsByLevel(level),
        )

        val values = collectValues(currentExpression!!)
        // Shuffling with the seeded random decides which leaf is hidden; an expression with no
        // Value leaves would throw here.
        currentValue = values.shuffled(random)[0]

        return getQuestionText()
    }

    override fun isExpressionQuestion(): Boolean = true

    /**
     * Redraws until the value is not excluded; the loop ends only while the range still holds an
     * unexcluded number.
     */
    protected fun nextUniqueValue(
        valuesToExclude: MutableSet<Int>,
    ): Int {
        var rand: Int
        do {
            rand = generator.randomBetween(generationAttributes.start, generationAttributes.end)
        } while (rand in valuesToExclude)
        return rand
    }

    companion object

}
