/*
 * Produces one question at a time for the game mode chosen at creation, and supplies wrong options
 * for it. produceQuestion dispatches on the sealed Mode, building questions through OperationMath,
 * BalanceMath or the hard-expression engine, while buildQuestion handles the shared balance, plain
 * and true/false layouts. Each call stores the right answer in answer, resets
 * useRandomWrongAnswers and, for buildQuestion modes and Learn, keeps the underlying
 * OperationQuestion in currentQuestion. wrongAnswers reads that state, so it must follow
 * produceQuestion for the same question. createSession maps a MathGame to the Mode and session
 * that serve it.
 */
package com.aldatra.base.math.v2

import java.util.Random

import kotlin.random.asKotlinRandom

class BaseMathSession(val mode: Mode) {

    /**
     * Last operation built by buildQuestion or a Learn factor question; other modes leave the
     * previous value in place, and wrongAnswers derives targeted options from it.
     */
    private var currentQuestion: OperationQuestion? = null
    /**
     * Recomputed at the start of every produceQuestion; when true, wrong values come from random
     * picks instead of the targeted list.
     */
    private var useRandomWrongAnswers: Boolean = false

    /**
     * Right answer of the latest produced question; 0 before the first call and for OtherBalance,
     * whose result is held in its balance state.
     */
    var answer: Int = 0
        private set

    fun produceQuestion(level: Int): ProducedQuestion {
        // True for multiplication-only Operations, Learn and QuickMultiplication, false for every
        // other mode.
        useRandomWrongAnswers = when (mode) {
            is Mode.Operations -> mode.isMultiplicationOnly
            is Mode.Learn, is Mode.QuickMultiplication -> true
            else -> false
        }

        // Operations picks one of its operations uniformly per question; FixedOperation,
        // LevelTrueFalse and ArenaBalance pass -1 for both bounds and differ only in where the
        // operation comes from and in presentation.
        val question = when (mode) {
            is Mode.Operations -> buildQuestion(
                op = mode.operations.run { get(Random().nextInt(size)) },
                level = level,
                minNumber = mode.minFactor,
                maxNumber = mode.maxFactor,
                presentation = mode.presentation,
                multiplicationOnly = mode.isMultiplicationOnly,
            )

            is Mode.FixedOperation -> buildQuestion(
                op = mode.operation,
                level = level,
                minNumber = -1,
                maxNumber = -1,
                presentation = MathPresentation.TEST,
                multiplicationOnly = false,
            )

            is Mode.LevelTrueFalse -> buildQuestion(
                op = OperationMath.randomOperation(level),
                level = level,
                minNumber = -1,
                maxNumber = -1,
                presentation = MathPresentation.TRUE_FALSE,
                multiplicationOnly = false,
            )

            is Mode.Learn -> {
                // remainingFactors is the mutable list held by the Mode, so each question
                // permanently consumes one factor for this session.
                val remaining = mode.remainingFactors
                val division = mode.isDivision
                val number = mode.number

                // Once every factor is used, a closing question is returned with hasNext false:
                // number ÷ number = 1 for division, number × 1 = number for multiplication;
                // currentQuestion is left unchanged.
                if (remaining.isEmpty()) {
                    val completion = if (division) {
                        val op = OperationQuestion(
                            template = OperationMath.formatTemplate(number, number, "%s", "÷"),
                            rightAnswer = 1,
                            first = number,
                            second = number,
                            operation = MathOp.DIVISION,
                        )
                        ProducedQuestion(
                            template = op.template,
                            returnedText = op.template,
                            rightAnswer = op.rightAnswer,
                            statementIsTrue = false,
                            first = op.first,
                            second = op.second,
                            operation = op.operation,
                            balance = null,
                            hasNext = false,
                        )
                    } else {
                        val op = OperationQuestion(
                            template = OperationMath.formatTemplate(number, 1, "%s", "×"),
                            rightAnswer = number,
                            first = number,
                            second = 1,
                            operation = MathOp.MULTIPLICATION,
                        )
                        ProducedQuestion(
                            template = op.template,
                            returnedText = op.template,
                            rightAnswer = op.rightAnswer,
                            statementIsTrue = false,
                            first = op.first,
                            second = op.second,
                            operation = op.operation,
                            balance = null,
                            hasNext = false,
                        )
                    }
                    completion
                } else {
                    // Factors are drawn at random without repetition; with number 7 and factor 4,
                    // division asks 28 ÷ 7 (answer 4) and multiplication asks 7 × 4 (answer 28).
                    val second = remaining.random()
                    remaining.remove(second)

                    val op = if (division) {
                        val product = number * second
                        OperationQuestion(
                            template = OperationMath.formatTemplate(product, number, "%s", "÷"),
                            rightAnswer = second,
                            first = product,
                            second = number,
                            operation = MathOp.DIVISION,
                        )
                    } else {
                        OperationQuestion(
                            template = OperationMath.formatTemplate(number, second, "%s", "×"),
                            rightAnswer = number * second,
                            first = number,
                            second = second,
                            operation = MathOp.MULTIPLICATION,
                        )
                    }

                    currentQuestion = op
                    // False after the last factor is removed, telling the caller this is the final
                    // question of the table.
                    val hasNext = remaining.isNotEmpty()
                    ProducedQuestion(
                        template = op.template,
                        returnedText = op.template,
                        rightAnswer = op.rightAnswer,
                        statementIsTrue = false,
                        first = op.first,
                        second = op.second,
                        operation = op.operation,
                        balance = null,
                        hasNext = hasNext,
                    )
                }
            }

            is Mode.Hard -> {
                val engine = mode.engine
                val generator = engine.expressionGenerator

                // Sums step counts until level fits; if the first two steps have counts 5 and 5,
                // level 7 passes 5, reaches 10 and takes the second step's attributes.
                var cumulativeLevel = 0
                var attributes: GenerationAttributes? = null
                for (step in HardMathEngine.ladderSteps) {
                    cumulativeLevel += step.count
                    if (level <= cumulativeLevel) {
                        attributes = step.attributes
                        break
                    }
                }

                // Past the last ladder step: random depth, maximum is twice the minimum
                val resolvedAttributes = attributes ?: run {
                    // Depth is 3 to 5 and minValue 300 to 499, so minValue 350 gives maxValue 700,
                    // with all four operators at 25 percent.
                    val depth = Random().nextInt(3) + 3
                    val minValue = Random().nextInt(200) + 300
                    GenerationAttributes(
                        depth = depth,
                        minValue = minValue,
                        maxValue = minValue shl 1,
                        addition = 25,
                        subtraction = 25,
                        multiplication = 25,
                        division = 25,
                    )
                }

                // The target value is drawn from [minValue, maxValue) and the tree is generated to
                // evaluate to it.
                val counter = generator.randomBetween(resolvedAttributes.minValue, resolvedAttributes.maxValue)
                val tree = generator.generate(resolvedAttributes.depth, resolvedAttributes, counter)
                val value = MathValue(counter)
                val expression = MathExpression(tree, value, MathSign.EQUALITY)

                val values = ArrayList<MathValue>()
                expression.collectValues(values)
                // One collected value is picked with the engine's own random source; it becomes
                // engine.counter and the right answer, and is passed to render.
                val resolved = values.shuffled(engine.random.asKotlinRandom()).first()
                engine.counter = resolved.value
                val text = expression.render(resolved)
                ProducedQuestion(
                    template = text,
                    returnedText = text,
                    rightAnswer = engine.counter,
                    statementIsTrue = false,
                    first = 0,
                    second = 0,
                    balance = null,
                    hasNext = false,
                )
            }

            is Mode.QuickMultiplication -> {
                // Uses fixed arguments to OperationMath.generateQuestion; currentQuestion is not
                // updated, and wrongAnswers takes its random path for this mode.
                val op = OperationMath.generateQuestion(MathOp.MULTIPLICATION, 0, 1, 0, true)
                ProducedQuestion(
                    template = op.template,
                    returnedText = op.template,
                    rightAnswer = op.rightAnswer,
                    statementIsTrue = false,
                    first = op.first,
                    second = op.second,
                    operation = op.operation,
                    balance = null,
                    hasNext = false,
                )
            }

            is Mode.ArenaBalance -> buildQuestion(
                op = OperationMath.randomOperation(level),
                level = level,
                minNumber = -1,
                maxNumber = -1,
                presentation = MathPresentation.BALANCE,
                multiplicationOnly = false,
            )

            is Mode.OtherBalance -> {
                // Works one level higher: for multiplication at level 5, adjustedLevel 6 gives
                // bounds 6 and 9; other operations get 12 and 18.
                val adjustedLevel = level + 1
                val op = OperationMath.randomOperation(adjustedLevel)
                val minFactor: Int
                val maxFactor: Int
                if (op == MathOp.MULTIPLICATION) {
                    minFactor = adjustedLevel
                    maxFactor = (adjustedLevel * 1.5).toInt()
                } else {
                    minFactor = adjustedLevel shl 1
                    maxFactor = adjustedLevel * 3
                }

                val leftQuestion = OperationMath.generateQuestion(op, adjustedLevel, minFactor, maxFactor, false)
                var leftAnswer = leftQuestion.first
                var leftText: String

                var rightText: String
                var rightAnswer: Int
                var useEquation: Boolean

                // Low levels compare plain numbers instead of expressions
                if (level <= 3) {
                    // The right side is generated at the unadjusted level, and both sides show the
                    // first field of their generated questions as plain numbers.
                    rightAnswer = OperationMath.generateQuestion(op, level, minFactor, maxFactor, false).first
                    leftText = leftAnswer.toString()
                    rightText = rightAnswer.toString()
                    useEquation = false
                } else {
                    // Above level 3 the right side is built by createNearbyQuestion from the left
                    // side's answer, and useEquation makes BalanceMath show each expression
                    // followed by its value.
                    val rightQuestion = OperationMath.createNearbyQuestion(
                        op, level, minFactor, maxFactor, OperationMath.getRightAnswer(leftQuestion)
                    )
                    leftText = OperationMath.getQuestionText(leftQuestion)
                    leftAnswer = OperationMath.getRightAnswer(leftQuestion)
                    rightText = OperationMath.getQuestionText(rightQuestion)
                    rightAnswer = OperationMath.getRightAnswer(rightQuestion)
                    useEquation = true
                }

                val state = BalanceMath.create(
                    firstQuestion = leftText,
                    secondQuestion = rightText,
                    firstAnswer = leftAnswer,
                    secondAnswer = rightAnswer,
                    useEquation = useEquation,
                )
                // returnedText is empty and rightAnswer 0, so answer becomes 0; the outcome is
                // read from balance.typeAnswer.
                ProducedQuestion(
                    template = state.questionText,
                    returnedText = "",
                    rightAnswer = 0,
                    statementIsTrue = false,
                    first = 0,
                    second = 0,
                    balance = state,
                    hasNext = false,
                )
            }
        }

        // Set for every mode after the branch, overwriting the previous answer.
        answer = question.rightAnswer
        return question
    }

    /**
     * Shared builder for the balance, plain and true/false presentations; every path stores a
     * generated question in currentQuestion before returning.
     */
    private fun buildQuestion(
        op: MathOp,
        level: Int,
        minNumber: Int,
        maxNumber: Int,
        presentation: MathPresentation,
        multiplicationOnly: Boolean,
    ): ProducedQuestion {
        if (presentation == MathPresentation.BALANCE) {
            val first = OperationMath.generateQuestion(op, level, minNumber, maxNumber, multiplicationOnly)
            // Multiplication-only sessions draw an independent second side; otherwise the second
            // side is built from the first side's answer via createNearbyQuestion.
            val secondOp = if (multiplicationOnly) {
                OperationMath.generateQuestion(op, level, minNumber, maxNumber, true)
            } else {
                OperationMath.createNearbyQuestion(op, level, minNumber, maxNumber, OperationMath.getRightAnswer(first))
            }
            val state = BalanceMath.create(
                firstQuestion = OperationMath.getQuestionText(first),
                secondQuestion = OperationMath.getQuestionText(secondOp),
                firstAnswer = OperationMath.getRightAnswer(first),
                secondAnswer = OperationMath.getRightAnswer(secondOp),
                useEquation = false,
            )
            currentQuestion = first
            // rightAnswer and operands describe the left side only; the comparison result lives in
            // state.
            return ProducedQuestion(
                template = state.questionText,
                returnedText = "",
                rightAnswer = first.rightAnswer,
                statementIsTrue = false,
                first = first.first,
                second = first.second,
                operation = op,
                balance = state,
                hasNext = false,
            )
        }

        val baseQuestion = OperationMath.generateQuestion(op, level, minNumber, maxNumber, multiplicationOnly)
        val rightAnswer = baseQuestion.rightAnswer
        val template = baseQuestion.template
        currentQuestion = baseQuestion

        // Any presentation other than TRUE_FALSE returns the unfilled template as both template
        // and returnedText.
        if (presentation != MathPresentation.TRUE_FALSE) {
            return ProducedQuestion(
                template = template,
                returnedText = template,
                rightAnswer = rightAnswer,
                statementIsTrue = false,
                first = baseQuestion.first,
                second = baseQuestion.second,
                operation = baseQuestion.operation,
                balance = null,
                hasNext = false,
            )
        }

        // Coin flip: nextInt(2) returning 0 shows the true statement, filled with the right answer
        // and marked statementIsTrue.
        val isRightAnswer = Random().nextInt(2) != 1
        val displayed = if (isRightAnswer) {
            val filled = OperationMath.fillTemplate(rightAnswer, template)
            // Returns from buildQuestion directly, so displayed only ever holds a wrong value from
            // the else branch.
            return ProducedQuestion(
                template = template,
                returnedText = filled,
                rightAnswer = rightAnswer,
                statementIsTrue = true,
                first = baseQuestion.first,
                second = baseQuestion.second,
                operation = baseQuestion.operation,
                balance = null,
                hasNext = false,
            )
        } else {
            // Random mode repeats pickWrongAnswer until the value differs from the right one.
            if (useRandomWrongAnswers) {
                var wrong: Int
                do {
                    wrong = WrongAnswerMath.pickWrongAnswer(rightAnswer, true)
                } while (wrong == rightAnswer)
                wrong
            } else {
                // Otherwise a targeted candidate is chosen uniformly from those that differ from
                // the answer and are not negative, falling back to the random loop when none
                // remain.
                val targeted = WrongAnswerMath.wrongAnswersFor(baseQuestion)
                    .filter { it != rightAnswer && it >= 0 }
                if (targeted.isNotEmpty()) {
                    targeted[Random().nextInt(targeted.size)]
                } else {
                    var wrong: Int
                    do {
                        wrong = WrongAnswerMath.pickWrongAnswer(rightAnswer, true)
                    } while (wrong == rightAnswer)
                    wrong
                }
            }
        }
        val filled = OperationMath.fillTemplate(displayed, template)
        // wrongAnswerText carries the shown wrong number as text, and statementIsTrue stays false.
        val arenaFixed = displayed.toString()
        return ProducedQuestion(
            template = template,
            returnedText = filled,
            rightAnswer = rightAnswer,
            wrongAnswerText = arenaFixed,
            statementIsTrue = false,
            first = baseQuestion.first,
            second = baseQuestion.second,
            operation = baseQuestion.operation,
            balance = null,
            hasNext = false,
        )
    }

    /**
     * Hard mode and random mode delegate to generateWrongAnswers with the stored answer; otherwise
     * exactly four distinct values are gathered in three stages from targeted, random and
     * sequential sources.
     */
    fun wrongAnswers(): ArrayList<Int> {
        if (mode is Mode.Hard) {
            return WrongAnswerMath.generateWrongAnswers(mode.engine.counter)
        }

        val question = currentQuestion
        // A null currentQuestion, as before any buildQuestion or Learn question, also takes the
        // random path using answer.
        if (useRandomWrongAnswers || question == null) {
            return WrongAnswerMath.generateWrongAnswers(answer)
        }

        val rightAnswer = question.rightAnswer
        val result = ArrayList<Int>(4)

        // Stage one keeps up to four targeted values that differ from the answer, are not negative
        // and are not already listed.
        for (number in WrongAnswerMath.wrongAnswersFor(question)) {
            if (result.size == 4) break
            if (number != rightAnswer && number >= 0 && number !in result) {
                result.add(number)
            }
        }

        // Stage two tries at most 100 random picks, so it ends even when few distinct values are
        // available.
        var attempts = 0
        while (result.size < 4 && attempts < 100) {
            attempts++
            val number = WrongAnswerMath.pickWrongAnswer(rightAnswer, false)
            if (number != rightAnswer && number >= 0 && number !in result) {
                result.add(number)
            }
        }

        // Stage three counts upward from the answer past the current size until four entries
        // exist, skipping present values: with answer 10 and two entries it adds 13 then 14.
        var offset = result.size + 1
        while (result.size < 4) {
            val fallback = rightAnswer + offset++
            if (fallback !in result) {
                result.add(fallback)
            }
        }

        return result
    }

    sealed interface Mode {
        object ArenaBalance : Mode
        object OtherBalance : Mode
        class Operations(
            val operations: List<MathOp>,
            val presentation: MathPresentation,
            val minFactor: Int,
            val maxFactor: Int,
        ) : Mode {
            /**
             * True only for a single MULTIPLICATION operation with minFactor at most 1 and
             * maxFactor from 1 to 20; it switches the session to random wrong answers and
             * independent balance sides.
             */
            val isMultiplicationOnly =
                operations.size == 1 && operations.first() == MathOp.MULTIPLICATION && minFactor <= 1 && maxFactor in 1..20
        }

        /**
         * remainingFactors is consumed by produceQuestion, so every session holding this instance
         * shares its progress.
         */
        class Learn(
            val number: Int,
            val remainingFactors: ArrayList<Int>,
            val isDivision: Boolean,
        ) : Mode

        class FixedOperation(val operation: MathOp) : Mode
        class LevelTrueFalse : Mode
        /**
         * Holds the engine whose counter keeps the latest hard answer for wrongAnswers.
         */
        class Hard internal constructor(internal val engine: HardMathEngine) : Mode
        class QuickMultiplication : Mode
    }

    companion object {
        /**
         * Maps each MathGame to a session; LevelOperation fixes one random operation, chosen from
         * the game's level, for the whole session.
         */
        fun createSession(game: MathGame): BaseMathSession {
            return when (game) {
                is MathGame.LevelOperation -> {
                    val operation = OperationMath.randomOperation(game.level)
                    BaseMathSession(Mode.FixedOperation(operation))
                }

                is MathGame.LevelTrueFalse -> BaseMathSession(Mode.LevelTrueFalse())

                is MathGame.HardMath -> BaseMathSession(Mode.Hard(HardMathEngine()))

                is MathGame.OtherBalance -> BaseMathSession(Mode.OtherBalance)

                is MathGame.ArenaBalance -> BaseMathSession(Mode.ArenaBalance)

                is MathGame.ArenaOperations -> {
                    // Plus and minus are always offered; start level 3 adds multiplication and 8
                    // adds division, so level 5 gets plus, minus and multiplication.
                    val startLevel = game.startLevel
                    val operations = mutableListOf(MathOp.PLUS, MathOp.MINUS)
                    if (startLevel >= 3) operations.add(MathOp.MULTIPLICATION)
                    if (startLevel >= 8) operations.add(MathOp.DIVISION)
                    BaseMathSession(
                        Mode.Operations(
                            operations = operations.ifEmpty { listOf(MathOp.MULTIPLICATION) },
                            presentation = MathPresentation.TEST,
                            minFactor = game.minNumber,
                            maxFactor = game.maxNumber,
                        )
                    )
                }

                is MathGame.Operations -> {
                    // An empty operation list falls back to multiplication alone.
                    BaseMathSession(
                        Mode.Operations(
                            operations = game.operations.ifEmpty { listOf(MathOp.MULTIPLICATION) },
                            presentation = game.presentation,
                            minFactor = game.minNumber,
                            maxFactor = game.maxNumber,
                        )
                    )
                }

                is MathGame.Learn -> {
                    val division = game.division
                    val number = game.staticNumber
                    val limit = game.tableSize
                    // Factors run 1 to tableSize in order; a tableSize below 1 gives an empty
                    // list, so the first question is already the closing one.
                    BaseMathSession(Mode.Learn(number, ArrayList((1..limit).toList()), division))
                }

                is MathGame.QuickMultiplication -> BaseMathSession(Mode.QuickMultiplication())
            }
        }
    }
}
