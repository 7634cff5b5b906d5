/*
 * Builds the game objects the gameplay screens play from `BaseMathSession` question sessions. The
 * factories choose a `MathGame` spec from a game type or a `Complication`, open a session with
 * `fromGame`, and wrap it in an adapter. Each call to `produceText` or `produceQuestion` pulls one
 * `ProducedQuestion` and copies its fields into the adapter's mutable fields, so those fields
 * describe the question whose text was just returned. The training adapters also replace
 * `currentGame` with a fresh slot on every call, so `getGame` reflects the newest question only
 * after `produceText` has run. Wrong-answer lists are read from the session on each access.
 */
package de.dralelia.multiplication.table.ui.gameplay.basemath

import android.content.Context
import android.text.Html
import com.aldatra.base.math.BalanceState
import com.aldatra.base.math.BaseMathSession
import com.aldatra.base.math.MathGame
import com.aldatra.base.math.MathOp
import com.aldatra.base.math.MathPresentation
import com.aldatra.base.math.ProducedQuestion
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.gameplay.model.Complication
import de.dralelia.multiplication.table.ui.gameplay.model.Complication.ComplicationType
import de.dralelia.multiplication.table.ui.gameplay.model.QuestionGame
import de.dralelia.multiplication.table.ui.gameplay.model.TrainingGame
import de.dralelia.multiplication.table.ui.gameplay.model.game.GameType
import de.dralelia.multiplication.table.ui.gameplay.model.game.SimpleBalanceGame
import de.dralelia.multiplication.table.ui.gameplay.model.game.TrueFalseGame
import de.dralelia.multiplication.table.ui.gameplay.model.game.base.BrainGame
import de.dralelia.multiplication.table.ui.other_games.balance.model.BalanceGame
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.utils.HtmlUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils

/**
 * Factory helpers that build [BrainGame] / [QuestionGame] instances backed by the
 * [BaseMathSession] engine.
 *
 * Each game shape is expressed as a [MathGame] spec, and the classes below are thin adapters
 * that pull their questions from the session.
 */
object BaseMathGames {

    // ---- Adapters onto the existing game interfaces ----

    /** Test-mode game holding the fields of a single produced question. */
    private class OperationSlot : BrainGame() {
        /**
         * Returns the template that the code filling this slot assigned; `template` must be set
         * before this is called, or the `!!` throws.
         */
        override fun produceText(gameId: Int, levelId: Int): String = template!!
    }

    /** True/false game holding the fields of a single produced question. */
    private open class TrueFalseSlot : TrueFalseGame()

    /** Balance game holding the [BalanceState] of a single produced question. */
    private class BalanceSlot : SimpleBalanceGame() {
        /**
         * Stays null until a balance question is assigned; every getter below then falls back to
         * an empty string or to type 1.
         */
        var balanceState: BalanceState? = null

        override val comparisonText: String
            get() {
                val balance = balanceState
                // Joins the two side expressions through the state's own comparison format, giving
                // an empty string when no state is set.
                return balance?.formatComparison(balance.firstQuestion, balance.secondQuestion) ?: ""
            }

        override val leftExpression: String get() = balanceState?.firstQuestion ?: ""

        /**
         * A question type of exactly 1 picks the singular label; any other value picks the plural
         * one.
         */
        override fun questionLabel(context: Context): String =
            if (questionType == 1) context.getString(R.string.balance_question_label_one_learning) else context.getString(R.string.balance_question_label_many_learning)

        override val rightExpression: String get() = balanceState?.secondQuestion ?: ""
        /**
         * The byte fields of the state are widened to Int, and the default of 1 keeps the singular
         * label when no state is set.
         */
        override val answerType: Int get() = balanceState?.typeAnswer?.toInt() ?: 1
        override val questionType: Int get() = balanceState?.typeQuestion?.toInt() ?: 1
    }

    /** Level [BrainGame] built from a [MathGame.LevelTrueFalse] session. */
    private class LevelTrueFalseGame(private val session: BaseMathSession) : TrueFalseSlot() {
        /**
         * Fields are copied before the text is returned, so reads of `isTrue` or `correctAnswer`
         * after this call match the statement being shown; `gameId` is what selects the question
         * from the session.
         */
        override fun produceText(gameId: Int, levelId: Int): String {
            val q = session.nextQuestion(gameId)
            isTrue = q.statementIsTrue
            wrongAnswerText = q.wrongAnswerText
            template = q.template
            correctAnswer = q.rightAnswer
            firstOperand = q.first
            return q.returnedText
        }

        /**
         * Read from the session on every access rather than cached.
         */
        override val operations get() = session.getWrongAnswers()
    }

    /** Level [BrainGame] built from a [MathGame.LevelOperation] (input-only) session. */
    private class FixedOperationGame(private val session: BaseMathSession) : BrainGame() {
        init {
            ProducedQuestion("", "", 0)
        }

        /**
         * Same flow as the true/false level game, without the truth and wrong-answer fields.
         */
        override fun produceText(gameId: Int, levelId: Int): String {
            val q = session.nextQuestion(gameId)
            template = q.template
            correctAnswer = q.rightAnswer
            firstOperand = q.first
            return q.returnedText
        }

        override val operations get() = session.getWrongAnswers()
    }

    // ---- Level games ----

    /**
     * Builds a [BrainGame] for the given game type, backed by the [BaseMathSession] engine.
     *
     * With [onBalance] set, the multiplication table is played as an arena balance game.
     */
    @JvmStatic
    fun createGame(type: GameType, complication: Complication, level: Int, onBalance: Boolean): BrainGame {
        // `INPUT_MATH` uses the level-based operation spec, and the multiplication table becomes a
        // training bridge that uses the arena balance spec when `onBalance` is set. Every other
        // type gets the level true/false spec, which ignores both `level` and `complication`; each
        // `!!` throws if `fromGame` returns null.
        return when (type) {
            GameType.INPUT_MATH -> FixedOperationGame(BaseMathSession.fromGame(MathGame.LevelOperation(level))!!)
            GameType.MULTIPLICATION_TABLE ->
                TrainingBridge(
                    complication,
                    BaseMathSession.fromGame(if (onBalance) MathGame.ArenaBalance else complication.toMathGame())!!
                )
            else -> LevelTrueFalseGame(BaseMathSession.fromGame(MathGame.LevelTrueFalse)!!)
        }
    }

    // ---- Other games (HARD_MATH / BALANCE) ----

    /**
     * Builds a [QuestionGame] for the given other-game type, backed by the [BaseMathSession]
     * engine (`HardMath` / `OtherBalance` specs).
     */
    @JvmStatic
    fun createOtherGame(
        type: OtherGameType,
        level: Int
    ): QuestionGame {
        // A balance game draws its single question here at `level`, while every other type shares
        // the hard-math spec, which does not use `level`.
        return when (type) {
            OtherGameType.BALANCE -> OtherBalanceGame(level)
            else -> HardMathGame(BaseMathSession.fromGame(MathGame.HardMath)!!)
        }
    }

    /**
     * Plays [createOtherGame]'s questions in the timed test screens: each round draws a new game
     * at the round's level, shown as a balance or as a question with four answers.
     */
    @JvmStatic
    fun createOtherTrainingGame(complication: Complication, type: OtherGameType): TrainingGame =
        object : TrainingGame(complication) {
            // Replaced on every round; before the first round `operations` is an empty list.
            private var game: QuestionGame? = null

            override val operations get() = game?.operations ?: arrayListOf()

            override fun produceText(gameId: Int, levelId: Int): String {
                // The round's `gameId` is passed as the level, so each round builds a new game;
                // for example, `gameId` 3 yields a balance game whose question comes from
                // `nextQuestion(3)`.
                val game = createOtherGame(type, gameId)
                this.game = game
                val text = game.produceQuestion(gameId, levelId)
                // A balance game's sides, values and counts are packed into a `BalanceState`, so
                // the slot's getters read the same data the other game holds.
                currentGame = if (game is BalanceGame) BalanceSlot().apply {
                    balanceState = BalanceState(
                        game.leftText, game.rightText, game.leftValue, game.rightValue,
                        game.leftCount.toByte(), game.rightCount.toByte(), game.questionText,
                    )
                } else OperationSlot().apply {
                    // Only the question text and answer are copied, and `firstOperand` is left
                    // unset in this slot.
                    template = game.questionText
                    correctAnswer = game.correctAnswer
                }
                return text
            }
        }

    private class HardMathGame(private val session: BaseMathSession) : QuestionGame() {
        /**
         * An empty placeholder until the first `produceQuestion`, so the getters return "" and 0
         * before then.
         */
        private var currentQuestion: ProducedQuestion = ProducedQuestion("", "", 0)

        override fun produceQuestion(gameId: Int, levelId: Int): String {
            currentQuestion = session.nextQuestion(gameId)
            return currentQuestion.returnedText
        }

        override val questionText: String get() = currentQuestion.template
        override val correctAnswer: Int get() = currentQuestion.rightAnswer
        override val operations get() = session.getWrongAnswers()

        override fun buildHtmlQuestion(context: Context): CharSequence {
            val color = HtmlUtils.getColorHex(context, R.color.colorAccent)
            // Every "?" in the template becomes a format slot that is filled with the
            // accent-coloured answer; for example, "7 × ? = 56" with answer 8 becomes "7 × <font
            // …>8</font> = 56".
            val html = currentQuestion.template.replace("?", "%s")
            val colored = "<font color=\"$color\">${currentQuestion.rightAnswer}</font>"
            return Html.fromHtml(String.format(html, colored))
        }
    }

    /** Other-games balance [QuestionGame] backed by a single-question `OtherBalance` session. */
    private class OtherBalanceGame(
        level: Int
    ) : BalanceGame() {
        /**
         * The question is drawn once, at construction, from `nextQuestion(level)`;
         * `produceQuestion` returns "" and never advances it.
         */
        private val currentQuestion: ProducedQuestion =
            BaseMathSession.fromGame(MathGame.OtherBalance)!!.nextQuestion(level)

        override fun produceQuestion(gameId: Int, levelId: Int): String = ""
        override val questionText: String get() = currentQuestion.balance?.questionText ?: ""
        override val leftValue: Int get() = currentQuestion.balance?.firstAnswer ?: 0
        override val leftText: String get() = currentQuestion.balance?.firstQuestion ?: ""
        override val rightValue: Int get() = currentQuestion.balance?.secondAnswer ?: 0
        override val rightText: String get() = currentQuestion.balance?.secondQuestion ?: ""
        /**
         * The left count is taken from `typeAnswer` and the right count from `typeQuestion`, each
         * defaulting to 0 when there is no balance.
         */
        override val leftCount: Int get() = currentQuestion.balance?.typeAnswer?.toInt() ?: 0
        override val rightCount: Int get() = currentQuestion.balance?.typeQuestion?.toInt() ?: 0

        override fun buildHtmlQuestion(context: Context): CharSequence {
            val balance = currentQuestion.balance
            // Uses the numeric answers in place of the expressions, so the rendered question shows
            // the solved comparison, and the whole result is coloured with the accent colour.
            val html = balance?.formatComparison("${balance.firstAnswer}", "${balance.secondAnswer}") ?: ""
            val color = HtmlUtils.getColorHex(context, R.color.colorAccent)
            return Html.fromHtml("<font color=\"$color\">$html</font>")
        }
    }

    // ---- Training games ----

    /**
     * Builds a [TrainingGame] backed by the [BaseMathSession] engine, honoring the complication's
     * learn/arena variants.
     */
    @JvmStatic
    fun createTrainingGame(complication: Complication): TrainingGame =
        TrainingBridge(complication, BaseMathSession.fromGame(complication.toMathGame())!!)

    /**
     * Maps a training [Complication] to the equivalent [MathGame] spec.
     *
     * Learn games use a table size of 12 when the extended table is enabled, else 10.
     */
    @JvmStatic
    fun Complication.toMathGame(): MathGame = when (type) {
        // The boolean selects the division variant, and the table size is read from preferences
        // each time this mapping runs.
        ComplicationType.MULTIPLICATION_TABLE_LEARN ->
            MathGame.Learn(false, multiplyNumber, if (PreferenceUtils.isExtendedTableEnabled()) 12 else 10)
        ComplicationType.MULTIPLICATION_TABLE_DIVISION_LEARN ->
            MathGame.Learn(true, multiplyNumber, if (PreferenceUtils.isExtendedTableEnabled()) 12 else 10)
        ComplicationType.MULTIPLICATION_TABLE_ARENA -> MathGame.ArenaOperations(startLevel, minValue, maxValue)
        else -> {
            // The result always follows the order PLUS, MINUS, MULTIPLICATION, DIVISION, whatever
            // order `typeOperations` uses; for example, [DIVISION, PLUS] maps to [PLUS, DIVISION],
            // and the list is empty when none of them match.
            val operations = ArrayList<MathOp>()
            if (typeOperations.contains(ComplicationType.PLUS)) operations.add(MathOp.PLUS)
            if (typeOperations.contains(ComplicationType.MINUS)) operations.add(MathOp.MINUS)
            if (typeOperations.contains(ComplicationType.MULTIPLICATION)) operations.add(MathOp.MULTIPLICATION)
            if (typeOperations.contains(ComplicationType.DIVISION)) operations.add(MathOp.DIVISION)
            // Code 1 maps to true/false, 3 to input and 4 to balance; any other code, such as 0 or
            // 2, falls back to test.
            val presentation = when (presentationCode) {
                1 -> MathPresentation.TRUE_FALSE
                3 -> MathPresentation.INPUT
                4 -> MathPresentation.BALANCE
                else -> MathPresentation.TEST
            }
            MathGame.Operations(operations, presentation, minValue, maxValue)
        }
    }

    /**
     * [TrainingGame] backed by a [BaseMathSession].
     *
     * Each produced question is wrapped in a game matching the complication's presentation
     * (test / true-false / balance); input games use the test-mode wrapper.
     */
    private class TrainingBridge(
        complication: Complication,
        private val session: BaseMathSession
    ) : TrainingGame(complication) {

        /**
         * Fixed at construction with the same code mapping as `toMathGame`, so every question of
         * this bridge gets the same wrapper.
         */
        private val presentation: MathPresentation = when (complication.presentationCode) {
            1 -> MathPresentation.TRUE_FALSE
            3 -> MathPresentation.INPUT
            4 -> MathPresentation.BALANCE
            else -> MathPresentation.TEST
        }

        override val operations get() = session.getWrongAnswers()

        /**
         * Non-learn sessions always report true; a learn session reports false once its remaining
         * set is empty.
         */
        override fun hasLearnMode(): Boolean {
            // Only learn sessions can run out of questions.
            val mode = session.mode
            if (mode !is BaseMathSession.Mode.Learn) return true
            return mode.remaining.isNotEmpty()
        }

        override fun produceText(gameId: Int, levelId: Int): String {
            val q = session.nextQuestion(gameId)
            val template = q.template
            val firstOperand = q.first
            val correctAnswer = q.rightAnswer

            // A new slot is built for each question; input and test presentations both land in the
            // test-mode slot.
            currentGame = when (presentation) {
                MathPresentation.TRUE_FALSE -> TrueFalseSlot().apply {
                    this.isTrue = q.statementIsTrue
                    this.wrongAnswerText = q.wrongAnswerText
                    this.template = template
                    this.correctAnswer = correctAnswer
                    this.firstOperand = firstOperand
                }
                MathPresentation.BALANCE -> BalanceSlot().apply {
                    val balance = q.balance
                    // When the question has no balance, the slot keeps a null state and default
                    // fields, so its getters yield "" and type 1.
                    if (balance != null) {
                        balanceState = balance
                        this.firstCount = balance.firstAnswer
                        this.secondCount = balance.secondAnswer
                        this.template = balance.questionText
                        this.correctAnswer = correctAnswer
                        this.firstOperand = firstOperand
                    }
                }
                else -> OperationSlot().apply {
                    ProducedQuestion("", "", 0)
                    this.template = template
                    this.correctAnswer = correctAnswer
                    this.firstOperand = firstOperand
                }
            }
            return q.returnedText
        }

        /**
         * Falls back to the superclass game until the first `produceText` has set `currentGame`.
         */
        override fun getGame(): BrainGame = currentGame ?: super.getGame()
    }
}
