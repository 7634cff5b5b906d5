/*
 * Turns a chosen game into a session that produces questions: fromGame maps each MathGame to a
 * Mode, and each nextQuestion call branches on that mode to build a ProducedQuestion through
 * OperationMath, BalanceMath or the HardMathEngine expression tree. The session keeps the latest
 * right answer so getWrongAnswers can build distractors for the same question, which means
 * getWrongAnswers only matches a question after nextQuestion has produced it. Learn mode consumes
 * its remaining list in place and Hard mode writes the engine's lastValue, so both carry state
 * from one question to the next.
 */
package com.aldatra.base.math

import java.util.Random
import kotlin.random.asKotlinRandom

class BaseMathSession {

    /**
     * Each variant carries the settings its nextQuestion branch reads; Learn and Hard also hold
     * state that changes with every question.
     */
    sealed interface Mode {
        class FixedOperation(val op: MathOp) : Mode
        class Operations(val ops: List<MathOp>, val presentation: MathPresentation, val minValue: Int, val maxValue: Int) : Mode
        class Learn(val number: Int, val remaining: ArrayList<Int>, val isDivision: Boolean) : Mode
        class QuickMultiplication : Mode
        class LevelTrueFalse : Mode
        object ArenaBalance : Mode
        class Hard(val engine: HardMathEngine) : Mode
        object OtherBalance : Mode
    }

    val mode: Mode
    /**
     * Right answer of the latest question, 0 before the first one; only nextQuestion writes it.
     */
    var currentAnswer: Int; private set

    constructor(mode: Mode) {
        this.mode = mode
        currentAnswer = 0
    }

    /**
     * The Learn and QuickMultiplication branches ignore level; every other branch passes it on to
     * the operation or difficulty choice.
     */
    fun nextQuestion(level: Int): ProducedQuestion {
        val question = when (val m = mode) {
            is Mode.FixedOperation -> {
                createQuestion(
                    op = m.op,
                    level = level,
                    minValue = -1,
                    maxValue = -1,
                    presentation = MathPresentation.TEST,
                )
            }
            is Mode.Operations -> {
                // Each call picks one allowed operation uniformly at random; fromGame supplies
                // multiplication when the list would be empty.
                val op = m.ops[Random().nextInt(m.ops.size)]
                createQuestion(op, level, m.minValue, m.maxValue, m.presentation)
            }
            is Mode.Learn -> {
                // Once every table entry has been asked, the session keeps returning the identity
                // question n ÷ n = 1 or n × 1 = n with hasNext false.
                if (m.remaining.isEmpty()) {
                    val number = m.number
                    val q = if (m.isDivision) {
                        OperationQuestion(OperationMath.formatEquation(number, number, "%s", "÷"), 1, number, number, MathOp.DIVISION)
                    } else {
                        OperationQuestion(OperationMath.formatEquation(number, 1, "%s", "×"), number, number, 1, MathOp.MULTIPLICATION)
                    }
                    ProducedQuestion(
                        template = q.template,
                        returnedText = q.template,
                        rightAnswer = q.rightAnswer,
                        first = q.first,
                        second = q.second,
                        operation = q.operation,
                        hasNext = false,
                    )
                } else {
                    // Picks a remaining multiplier at random and removes it by value, so each one
                    // from 1 to the table size is asked once; for number 7 and pick 3, division
                    // gives 21 ÷ 7 with answer 3, multiplication gives 7 × 3 with answer 21.
                    val i = m.remaining.random()
                    m.remaining.remove(i)
                    val number = m.number
                    val q = if (m.isDivision) {
                        val dividend = number * i
                        OperationQuestion(OperationMath.formatEquation(dividend, number, "%s", "÷"), i, dividend, number, MathOp.DIVISION)
                    } else {
                        OperationQuestion(OperationMath.formatEquation(number, i, "%s", "×"), number * i, number, i, MathOp.MULTIPLICATION)
                    }
                    ProducedQuestion(
                        template = q.template,
                        returnedText = q.template,
                        rightAnswer = q.rightAnswer,
                        first = q.first,
                        second = q.second,
                        operation = q.operation,
                        hasNext = m.remaining.isNotEmpty(),
                    )
                }
            }
            is Mode.QuickMultiplication -> {
                // The arguments are fixed, so these questions do not depend on level.
                val q = OperationMath.generateQuestion(MathOp.MULTIPLICATION, 0, 1, 0)
                ProducedQuestion(
                    template = q.template,
                    returnedText = q.template,
                    rightAnswer = q.rightAnswer,
                    first = q.first,
                    second = q.second,
                    operation = q.operation,
                )
            }
            is Mode.LevelTrueFalse -> {
                val op = OperationMath.pickOperation(level)
                createQuestion(op, level, -1, -1, MathPresentation.TRUE_FALSE)
            }
            is Mode.ArenaBalance -> {
                val op = OperationMath.pickOperation(level)
                createQuestion(op, level, -1, -1, MathPresentation.BALANCE)
            }
            is Mode.Hard -> {
                val ladder = m.engine
                val generator = ladder.generator
                // The first step whose cumulative count reaches the level wins
                var right = 0
                // The step counts add up to 387; with counts 2, 2, 3, level 5 passes totals 2 and
                // 4 and lands on the third step, and level 0 or below takes the first step.
                val attributes =
                    HardMathEngine.steps
                        .firstOrNull {
                            right += it.count
                            level <= right
                        }
                        ?.attributes ?: run {
                        // Past the ladder, depth is 3 to 5, the minimum 300 to 499 and the maximum
                        // twice the minimum, with all four operators weighted 25.
                        val randomDepth = Random().nextInt(3) + 3
                        val randomValue = Random().nextInt(200) + 300
                        GenerationAttributes(randomDepth, randomValue, randomValue shl 1, 25, 25, 25, 25)
                    }

                // The target comes from the step's range with the maximum excluded, and the
                // generated left side evaluates to it, so the equation reads left = target.
                val target = generator.randomInRange(attributes.minValue, attributes.maxValue)
                val expression = MathExpression(
                    left = generator.generateExpression(
                        level = attributes.depth,
                        attributes = attributes,
                        target = target,
                    ),
                    right = MathValue(target),
                    sign = MathSign.EQUALITY,
                )
                val filteredValues = ArrayList<Any>()
                expression.collectValues(filteredValues)

                // One collected value is chosen with the engine's own Random and stored in
                // lastValue, which becomes the right answer and the base for getWrongAnswers.
                val value = filteredValues.shuffled(ladder.random.asKotlinRandom()).first() as MathValue
                ladder.lastValue = value.value
                val text = expression.describe(value)
                ProducedQuestion(template = text, returnedText = text, rightAnswer = ladder.lastValue)
            }
            is Mode.OtherBalance -> {
                // OtherBalance works one level above the caller's; at level 4 effLevel is 5, so
                // multiplication allows numbers up to 5 and answers up to 7 (5 × 1.5 truncated),
                // and the other operations 10 and 15.
                val effLevel = level + 1

                val op = OperationMath.pickOperation(effLevel)

                val maxNumber = if (op == MathOp.MULTIPLICATION) effLevel else effLevel shl 1
                val maxAnswer = if (op == MathOp.MULTIPLICATION) {
                    (effLevel * 1.5).toInt()
                } else {
                    effLevel * 3
                }
                val q1 = OperationMath.generateQuestion(op, effLevel, maxNumber, maxAnswer)
                var a1 = q1.first

                // The second side uses the caller's level rather than effLevel, so the two sides
                // come from different levels.
                val q2 = OperationMath.generateQuestion(op, level, maxNumber, maxAnswer)
                var a2 = q2.first

                // Up to level 3 the sides are just each question's first operand; above it they
                // are the question texts compared by their parsed right answers, and typed mode
                // shows each text with its value.
                val useNumbers = level <= 3

                val firstText: String
                val secondText: String
                if (useNumbers) {
                    firstText = a1.toString()
                    secondText = a2.toString()
                } else {
                    firstText = OperationMath.getQuestionText(q1)
                    a1 = OperationMath.parseRightAnswer(q1)
                    secondText = OperationMath.getQuestionText(q2)
                    a2 = OperationMath.parseRightAnswer(q2)
                }
                val q = BalanceMath.createBalanceState(firstText, secondText, a1, a2, !useNumbers)
                // The outcome lives in the BalanceState, so rightAnswer is 0 here and
                // currentAnswer becomes 0 too.
                ProducedQuestion(template = q.questionText, returnedText = "", rightAnswer = 0, balance = q)
            }
        }
        // Stored for getWrongAnswers; in Hard mode this equals the engine's lastValue.
        currentAnswer = question.rightAnswer
        return question
    }

    /**
     * Distractors for the latest question; Hard mode reads the engine's lastValue, which
     * nextQuestion also copied into currentAnswer.
     */
    fun getWrongAnswers(): ArrayList<Int> = when (val m = mode) {
        is Mode.Hard -> WrongAnswerMath.generateWrongAnswers(m.engine.lastValue)
        else -> WrongAnswerMath.generateWrongAnswers(currentAnswer)
    }

    companion object {
        /**
         * Every branch builds a fresh session, and Hard mode gets its own engine and Random.
         */
        fun fromGame(game: MathGame): BaseMathSession? = when (game) {
            is MathGame.LevelOperation -> {
                val op = OperationMath.pickOperation(game.level)
                BaseMathSession(Mode.FixedOperation(op))
            }
            is MathGame.LevelTrueFalse -> BaseMathSession(Mode.LevelTrueFalse())
            is MathGame.HardMath -> BaseMathSession(Mode.Hard(HardMathEngine()))
            is MathGame.OtherBalance -> BaseMathSession(Mode.OtherBalance)
            is MathGame.ArenaBalance -> BaseMathSession(Mode.ArenaBalance)
            is MathGame.ArenaOperations -> {
                val startLevel: Int = game.startLevel
                // Plus and minus are always offered, multiplication joins from start level 3 and
                // division from 8, so start level 5 gives plus, minus and multiplication.
                val op = mutableListOf(MathOp.PLUS, MathOp.MINUS)
                if (startLevel >= 3) {
                    op.add(MathOp.MULTIPLICATION)
                }
                if (startLevel >= 8) {
                    op.add(MathOp.DIVISION)
                }
                BaseMathSession(Mode.Operations(op.ifEmpty { listOf(MathOp.MULTIPLICATION) }, MathPresentation.TEST, game.minNumber, game.maxNumber))
            }
            is MathGame.Operations -> {
                // An empty operation list falls back to multiplication so the random pick in
                // nextQuestion has something to choose.
                val op = game.operations.ifEmpty { listOf(MathOp.MULTIPLICATION) }
                BaseMathSession(Mode.Operations(op, game.presentation, game.minNumber, game.maxNumber))
            }
            is MathGame.QuickMultiplication -> BaseMathSession(Mode.QuickMultiplication())
            is MathGame.Learn -> BaseMathSession(Mode.Learn(game.staticNumber, ArrayList((1..game.tableSize).toList()), game.division))
        }

        /**
         * minValue and maxValue go to OperationMath unchanged; the callers in nextQuestion pass -1
         * for both except in Operations mode.
         */
        private fun createQuestion(
            op: MathOp,
            level: Int,
            minValue: Int,
            maxValue: Int,
            presentation: MathPresentation,
        ): ProducedQuestion {
            // Balance builds two independent questions with the same operation and compares their
            // parsed right answers; every returned field except balance describes only the first
            // question.
            if (presentation == MathPresentation.BALANCE) {
                val q1 = OperationMath.generateQuestion(op, level, minValue, maxValue)
                val q2 = OperationMath.generateQuestion(op, level, minValue, maxValue)
                val q = BalanceMath.createBalanceState(
                    OperationMath.getQuestionText(q1), OperationMath.getQuestionText(q2),
                    OperationMath.parseRightAnswer(q1), OperationMath.parseRightAnswer(q2),
                    typed = false,
                )
                return ProducedQuestion(
                    template = q.questionText,
                    returnedText = "",
                    rightAnswer = q1.rightAnswer,
                    first = q1.first,
                    second = q1.second,
                    operation = op,
                    balance = q,
                )
            }

            val q = OperationMath.generateQuestion(op, level, minValue, maxValue)
            val right = q.rightAnswer
            val template = q.template
            return when (presentation) {
                MathPresentation.TRUE_FALSE -> {
                    // On a coin flip the statement shows a wrong result; the loop redraws until
                    // the fake differs from the right answer, so a false statement never shows it.
                    if (Random().nextInt(2) == 1) {
                        var fake: Int
                        do {
                            fake = WrongAnswerMath.randomWrongAnswer(right, true)
                        } while (fake == right)
                        ProducedQuestion(
                            template = template,
                            returnedText = OperationMath.formatTemplate(fake, template),
                            rightAnswer = right,
                            wrongAnswerText = fake.toString(),
                            statementIsTrue = false,
                            first = q.first,
                            second = q.second,
                            operation = q.operation,
                        )
                    } else {
                        ProducedQuestion(
                            template = template,
                            returnedText = OperationMath.formatTemplate(right, template),
                            rightAnswer = right,
                            first = q.first,
                            second = q.second,
                            operation = q.operation,
                            statementIsTrue = true,
                        )
                    }
                }
                else -> ProducedQuestion(
                    template = template,
                    returnedText = template,
                    rightAnswer = right,
                    first = q.first,
                    second = q.second,
                    operation = q.operation,
                )
            }
        }
    }
}
